// Stand-in for the Bukkit API
package org.bukkit.command

/**
 * Bukkit's Command is abstract; this stub only holds a name.
 */
class Command(val name: String)

interface CommandSender { fun sendMessage(message: String) }
