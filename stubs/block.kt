// Stand-in for the Bukkit API
package org.bukkit.event.block

/**
 * Bukkit also has left-click and physical actions.
 */
enum class Action { RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK }
