// Server stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	final HumanEntity who;
	final Inventory inv;
	final int slot;
	final ClickType click;
	final ItemStack cursor;

	public InventoryClickEvent(HumanEntity who, Inventory inv, int slot, ClickType click, ItemStack cursor) {
		this.who = who;
		this.inv = inv;
		this.slot = slot;
		this.click = click;
		this.cursor = cursor;
	}

	public HumanEntity getWhoClicked() { return who; }
	public Inventory getClickedInventory() { return inv; }
	public int getSlot() { return slot; }
	public ItemStack getCursor() { return cursor; }
	public ClickType getClick() { return click; }
	/**
	 * Only LEFT counts, while Bukkit also counts shift and double clicks, which this enum lacks.
	 */
	public boolean isLeftClick() { return click == ClickType.LEFT; }
	public boolean isRightClick() { return click == ClickType.RIGHT; }
}
