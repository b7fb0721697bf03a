// Server stand-in.
package org.bukkit.inventory.meta;

public class ItemMeta {
	String name;
	public void setDisplayName(String name) { this.name = name; }
}
