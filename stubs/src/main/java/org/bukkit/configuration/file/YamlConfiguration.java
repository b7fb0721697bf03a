// Server stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = new FileReader(file)) {
			Map<String, Object> m = new Yaml().load(r);
			if (m != null) c.values = m;
		} catch (IOException e) {
			// A missing file also prints a trace here, while Bukkit ignores it silently.
			e.printStackTrace();
		}
		return c;
	}
}
