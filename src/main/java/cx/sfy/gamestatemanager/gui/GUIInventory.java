/*
 * Pairs a Bukkit inventory with the GUIItems placed in it, so a clicked slot can be mapped back to
 * its item. addGUIItem records the item and writes a copy of its stack into the slot.
 */
package cx.sfy.gamestatemanager.gui;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.Inventory;

public class GUIInventory {

	public Inventory inv = null;
	public List<GUIItem> items = new ArrayList<GUIItem>();
	
	public GUIItem getGUIItem(int slot) {
		for(GUIItem itm : items) {
			// Linear search, so if two items share a slot the one added first wins.
			if(itm.getSlot() == slot) {
				return itm;
			}
		}
		return null;
	}
	public void addGUIItem(GUIItem itm) {
		items.add(itm);
		// A clone is placed, so later changes to the item's own stack do not change what is shown.
		inv.setItem(itm.getSlot(), itm.getItm().clone());
	}
	public void reset() {
		items.clear();
	}
	public GUIInventory(Inventory inv) {
		super();
		this.inv = inv;
	}
	public GUIInventory(Inventory inv, List<GUIItem> items) {
		super();
		this.inv = inv;
		for(GUIItem itm : items) {
			addGUIItem(itm);
		}
	}
}
