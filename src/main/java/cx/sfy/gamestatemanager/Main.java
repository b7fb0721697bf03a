/*
 * Plugin entry point. On enable it stores the instance for other classes, loads server.yml,
 * records whether the server is Paper, logs and enables the GUI system, and binds the
 * gamestatemanager command to its executor and tab completer.
 */
package cx.sfy.gamestatemanager;

import cx.sfy.gamestatemanager.cmd.CommandListener;
import cx.sfy.gamestatemanager.cmd.CommandTabListener;
import cx.sfy.gamestatemanager.gui.GUIManager;
import cx.sfy.gamestatemanager.utils.Others;
import cx.sfy.gamestatemanager.utils.VersionMgr;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public static String USER = "%%__USER__%%";
	/**
	 * Uses section-sign colour codes and is put in front of every message sent to senders.
	 */
	public static final String PREFIX = "§8§lGamestate§f§lManager §e» §f";
	public static JavaPlugin p;
	public static boolean paper = false;

	private static File file;
	public static FileConfiguration config = new YamlConfiguration();

	@Override
	public void onEnable() {
		// Set first because GUI and input constructors register their listeners against Main.p.
		p = this;
		file = new File(getDataFolder(), "server.yml");
		config = Others.getConfig(file, 1);
		paper = VersionMgr.isPaper();

		Bukkit.getLogger().info(PREFIX + "Enabling Systems:");
		GUIManager.Enabler(false);
		getServer().getPluginManager().registerEvents(this, this);

		getCommand("gamestatemanager").setExecutor(new CommandListener());
		getCommand("gamestatemanager").setTabCompleter(new CommandTabListener());
	}

	@Override
	public void onDisable() {

	}
}
