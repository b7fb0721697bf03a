// Server stand-in.
package org.bukkit;

public enum Material {
	/**
	 * Only these two constants exist, unlike Bukkit's full list.
	 */
	STONE, WRITABLE_BOOK;

	public static Material getMaterial(String name) {
		try { return valueOf(name); } catch (IllegalArgumentException e) { return null; }
	}
}
