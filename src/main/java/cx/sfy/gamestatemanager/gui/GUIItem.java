/*
 * A clickable menu entry that holds the stack to display and its slot. GUI.onClick calls its three
 * click handlers with the clicking player, the menu inventory and the cursor stack. The handlers
 * do nothing by default, and subclasses override the ones they need.
 */
package cx.sfy.gamestatemanager.gui;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class GUIItem {

	private ItemStack itm;
	private int slot;
	
	public void onLeftClick(Player p, Inventory inv, ItemStack hand) {}
	public void onRightClick(Player p, Inventory inv, ItemStack hand) {}
	public void onMiddleClick(Player p, Inventory inv, ItemStack hand) {}

	
	public ItemStack getItm() {
		return itm;
	}
	public void setItm(ItemStack itm) {
		this.itm = itm;
	}
	public int getSlot() {
		return slot;
	}
	public void setSlot(int slot) {
		this.slot = slot;
	}
	
	public GUIItem(final ItemStack itm, final int slot) {
		this.setSlot(slot);
		this.setItm(itm);
	}
}
