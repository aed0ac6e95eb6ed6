// Stand-in for the Bukkit API
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.event.block.Action
import org.bukkit.inventory.ItemStack

class PlayerInteractEvent(val player: Player, val action: Action, val item: ItemStack?) {
	var isCancelled = false
}
