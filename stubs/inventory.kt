// Stand-in for the Bukkit API
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.inventory.meta.ItemMeta

data class ItemStack @JvmOverloads constructor(val type: Material, var amount: Int, var itemMeta: ItemMeta = ItemMeta())

class PlayerInventory {
	val items = arrayOfNulls<ItemStack>(36)
	val heldItemSlot = 0
	fun setItem(index: Int, item: ItemStack) { items[index] = item.takeIf { it.type != Material.AIR } }
	fun addItem(item: ItemStack) = HashMap<Int, ItemStack>().apply {
		val stack = items.find { it?.copy(amount = item.amount) == item }
		// Merging ignores Bukkit's 64-item stack limit for paper.
		if (stack != null) stack.amount += item.amount else if (null in items) items[items.indexOf(null)] = item else put(0, item)
	}
}
