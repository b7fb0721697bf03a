// Server stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends Event {
	final HumanEntity player;
	final Inventory inv;
	/**
	 * Bukkit builds this event from an InventoryView instead.
	 */
	public InventoryCloseEvent(HumanEntity player, Inventory inv) { this.player = player; this.inv = inv; }
	public HumanEntity getPlayer() { return player; }
	public Inventory getInventory() { return inv; }
}
