// Server stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

public class BookMeta extends ItemMeta {
	final List<String> pages = new ArrayList<>();
	/**
	 * Bukkit throws IllegalArgumentException for bad numbers instead.
	 */
	public String getPage(int page) { return pages.get(page - 1); }
	public void addPage(String... page) { pages.addAll(Arrays.asList(page)); }
}
