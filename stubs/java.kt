// Stand-in for the Bukkit API
package org.bukkit.plugin.java

import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.command.CommandSender

open class JavaPlugin {
	val server get() = Bukkit.pluginManager
	open fun onEnable() {}
	open fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) = false
}
