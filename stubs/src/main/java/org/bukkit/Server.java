// Server stand-in.
package org.bukkit;

import java.io.File;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_15_R1.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final File folder;
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, PluginCommand> commands = new HashMap<>();
	final PluginManager manager = new PluginManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	final CommandSender console = new CommandSender() {
		public String getName() { return "CONSOLE"; }
		public void sendMessage(String m) { System.out.println(m); }
		public boolean hasPermission(String p) { return true; }
	};

	public Server(File folder) { this.folder = folder; Bukkit.setServer(this); }
	public Player addPlayer(String name) { Player p = new CraftPlayer(name); players.put(name.toLowerCase(), p); return p; }
	/**
	 * Matches only the full name, ignoring case, whereas Bukkit's getPlayer also accepts a name
	 * prefix.
	 */
	public Player getPlayer(String name) { return players.get(name.toLowerCase()); }
	public Collection<Player> getOnlinePlayers() { return players.values(); }
	public PluginManager getPluginManager() { return manager; }
	public Logger getLogger() { return Logger.getLogger("Minecraft"); }
	/**
	 * The holder and title are ignored here, unlike in Bukkit.
	 */
	public Inventory createInventory(InventoryHolder h, int size, String title) { return new Inventory(size); }
	public CommandSender getConsoleSender() { return console; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	public void loadPlugin() throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		p.init(this, new File(folder, (String) yml.get("name")));
		for (Object c : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) c, new PluginCommand((String) c));
		p.onEnable();
	}

	public boolean dispatchCommand(CommandSender s, String line) {
		PluginCommand c = command(s, line);
		return c != null && c.getExecutor().onCommand(s, c, c.getName(), args(line.trim()));
	}

	public List<String> tabComplete(CommandSender s, String line) {
		PluginCommand c = command(s, line);
		return c == null ? new ArrayList<>() : c.getTabCompleter().onTabComplete(s, c, c.getName(), args(line));
	}

	PluginCommand command(CommandSender s, String line) {
		// Labels match case-sensitively and without aliases, unlike Bukkit's command map.
		PluginCommand c = commands.get(line.trim().split(" ")[0]);
		if (c == null) s.sendMessage("Unknown command.");
		return c;
	}

	static String[] args(String line) {
		String[] w = line.split(" ", -1);
		return Arrays.copyOfRange(w, 1, w.length);
	}
}
