// Server stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.entity.HumanEntity;

public class Inventory {
	final ItemStack[] items;
	public final List<HumanEntity> viewers = new ArrayList<>();
	public Inventory(int size) { items = new ItemStack[size]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public List<HumanEntity> getViewers() { return new ArrayList<>(viewers); }
}
