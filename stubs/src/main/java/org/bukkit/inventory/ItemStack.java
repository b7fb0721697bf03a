// Server stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.*;

public class ItemStack {
	final Material type;
	ItemMeta meta;
	public ItemStack(Material type) { this.type = type; meta = type == Material.WRITABLE_BOOK ? new BookMeta() : new ItemMeta(); }
	public Material getType() { return type; }
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public ItemStack clone() {
		ItemStack i = new ItemStack(type);
		// Shares the meta instead of copying it, as Bukkit's clone does.
		i.meta = meta;
		return i;
	}
}
