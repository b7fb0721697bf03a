// Server stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;

public class HumanEntity {
	final String name;
	final UUID id = UUID.randomUUID();
	Inventory open;
	ItemStack hand;
	public HumanEntity(String name) { this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return id; }
	/**
	 * Null until set, while the server gives an air stack instead.
	 */
	public ItemStack getItemInHand() { return hand; }
	public void setItemInHand(ItemStack item) { hand = item; }

	public void openInventory(Inventory inv) {
		closeInventory();
		(open = inv).viewers.add(this);
	}

	public void closeInventory() {
		if (open == null) return;
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, open));
		open.viewers.remove(this);
		open = null;
	}
}
