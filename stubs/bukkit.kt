// Stand-in for the Bukkit API and a Minecraft server, also the start
package org.bukkit

import com.earth2me.essentials.Essentials
import org.bukkit.command.Command
import org.bukkit.entity.Player
import org.bukkit.event.*
import org.bukkit.event.block.Action
import org.bukkit.event.player.PlayerInteractEvent
import org.bukkit.plugin.java.JavaPlugin

object Bukkit { @JvmStatic lateinit var pluginManager: Server }

/**
 * This strips § with any following character, while Bukkit strips only valid colour and format
 * codes.
 */
object ChatColor { @JvmStatic fun stripColor(input: String) = input.replace(Regex("§."), "") }

enum class Material { AIR, PAPER }

class Server {
	val pluginManager get() = this
	val plugins = HashMap<String, JavaPlugin>()
	val listeners = ArrayList<Listener>()
	fun getPlugin(name: String) = plugins[name]
	/**
	 * The plugin argument is ignored here, while Bukkit records the owning plugin.
	 */
	fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

	companion object {
		@JvmStatic fun main(args: Array<String>) {
			val server = Server()
			Bukkit.pluginManager = server
			val essentials = Essentials()
			server.plugins["Essentials"] = essentials
			val yml = Server::class.java.getResource("/plugin.yml")!!.readText()
			val plugin = Class.forName(yml.substringAfter("main: ").substringBefore("\n")).newInstance() as JavaPlugin
			plugin.onEnable()
			val player = Player(args[0])
			val user = essentials.getUser(player).apply { giveMoney(args[1].toBigDecimal()) }
			for (arg in args.drop(2)) {
				val words = arg.drop(1).split(" ")
				if (arg.startsWith("/") && "\n  ${words[0]}:" in yml)
					plugin.onCommand(player, Command(words[0]), words[0], words.drop(1).toTypedArray())
				if (arg == "click") {
					val event = PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.inventory.run { items[heldItemSlot] })
					for (listener in server.listeners) for (method in listener.javaClass.methods)
						if (method.isAnnotationPresent(EventHandler::class.java)) method.invoke(listener, event)
				}
				println("$" + user.money + " " + player.inventory.items.filterNotNull())
			}
		}
	}
}
