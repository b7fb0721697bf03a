/*
 * Loads a YAML file, first copying the bundled resource of the same name into the plugin's data
 * folder if the file is missing. Only the file's name is used for the copy, so the file must sit
 * directly in that folder.
 */
package cx.sfy.gamestatemanager.utils;

import cx.sfy.gamestatemanager.Main;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Others {

	public static FileConfiguration getConfig(File file, int version) {
		if(!file.exists()) {
			Main.p.saveResource(file.getName(), false);
		}
		FileConfiguration config = YamlConfiguration.loadConfiguration(file);
		// A differing version, or a missing one read as 0, overwrites the file with the bundled
		// copy and reloads it, which discards local edits.
		if(config.getInt("version") != version) {
			Main.p.saveResource(file.getName(), true);
			config = YamlConfiguration.loadConfiguration(file);
		}
		return config;
	}
}
