// Stand-in for the Bukkit API
package org.bukkit.entity

import org.bukkit.command.CommandSender
import org.bukkit.inventory.PlayerInventory

class Player(val name: String) : CommandSender {
	val inventory = PlayerInventory()
	/**
	 * Empty here, while Bukkit resends the inventory.
	 */
	fun updateInventory() {}
	override fun sendMessage(message: String) = println(message)
}
