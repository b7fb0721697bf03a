// Server stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<>();
	public int getInt(String path) {
		// Only top-level keys are found, whereas Bukkit also resolves dotted paths.
		Object v = values.get(path);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}
}
