// Stand-in for the Essentials plugin
package com.earth2me.essentials

import java.math.BigDecimal
import org.bukkit.entity.Player
import org.bukkit.plugin.java.JavaPlugin

class Essentials : JavaPlugin() {
	val users = HashMap<Player, User>()
	fun getUser(player: Player) = users.getOrPut(player, ::User)
}

class User {
	var money = BigDecimal.ZERO
	fun giveMoney(amount: BigDecimal) { money += amount }
	fun takeMoney(amount: BigDecimal) { money -= amount }
}
