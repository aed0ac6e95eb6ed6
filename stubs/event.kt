// Stand-in for the Bukkit API
package org.bukkit.event

/**
 * Bukkit's version also carries priority and ignoreCancelled.
 */
annotation class EventHandler

interface Listener
