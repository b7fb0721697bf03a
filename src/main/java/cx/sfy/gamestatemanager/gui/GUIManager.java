/*
 * Startup hook for the GUI system: it registers menus only on a first enable, not on reload, and
 * then logs that GUIs are loaded.
 */
package cx.sfy.gamestatemanager.gui;

import org.bukkit.Bukkit;

public class GUIManager {

	public static void Enabler(boolean reload) {
		if(!reload) {
			registerGUIs();
		}
		Bukkit.getLogger().info("    §e[§a✔§e] §fGUIs loaded");
	}
	private static void registerGUIs() {
		
	}
}
