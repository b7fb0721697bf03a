// Server stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	/**
	 * Replaces any earlier server, whereas Bukkit's setServer throws once one is set.
	 */
	public static void setServer(Server s) { server = s; }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static BukkitScheduler getScheduler() { return server.scheduler; }
	public static Inventory createInventory(InventoryHolder h, int size, String title) { return server.createInventory(h, size, title); }
	public static Logger getLogger() { return server.getLogger(); }
}
