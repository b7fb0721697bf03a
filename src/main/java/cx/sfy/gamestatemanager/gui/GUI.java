/*
 * Base for chest menus that keep one inventory per player UUID and listen for clicks and closes
 * themselves. getInventory reuses a stored inventory or builds one; when building, subclasses
 * first decorate it and then add clickable items. Clicks inside that inventory are cancelled and
 * sent to the item at the clicked slot. A non-persistent menu forgets the player's inventory on
 * close, so the next open builds a fresh one.
 */
package cx.sfy.gamestatemanager.gui;

import cx.sfy.gamestatemanager.Main;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public abstract class GUI implements Listener {

	/*!
	 *
	 * Core class for the GUI Sys
	 * All GUIs have the inventories saved on their own means and also have their own handler on inventory related events
	 *
	 */
	
	private int size;
	private String title;
	private boolean persistent;
	public Map<UUID, GUIInventory> invs = null;

	public abstract void decorateInventory(Inventory inv);
	public abstract void setGUIItems(GUIInventory ginv, UUID u);
	protected boolean isPersistent() {
		return this.persistent;
	}
	public GUI getCurrentInstance() {
		return this;
	}

	public GUI(String title, int size, boolean persistent) {
		super();
		this.title = title;
		this.size = size;
		this.persistent = persistent;
		this.invs = new HashMap<UUID, GUIInventory>();
		// Each instance registers itself, so every menu receives all click and close events and
		// filters them by player and inventory.
		Bukkit.getPluginManager().registerEvents(this, Main.p);
	}

	@SuppressWarnings("deprecation")
	public void openInventory(Player p) {
		p.openInventory(getInventory(p));
	}

	public Inventory getInventory(Player p) {
		UUID u = p.getUniqueId();
		if (invs.containsKey(u)) {
			return invs.get(u).inv;
		}
		return createInventory(u);
	}

	private Inventory createInventory(UUID u) {
		final Inventory inv = Bukkit.createInventory(null, size, title);
		decorateInventory(inv);

		GUIInventory ginv = new GUIInventory(inv);
		// Stored before setGUIItems runs, so subclasses can already find this inventory in invs.
		invs.put(u, ginv);

		setGUIItems(ginv, u);
		return inv;
	}
	public void refreshInventory(UUID u) {
		GUIInventory ginv = invs.get(u);
		if(ginv == null) {
			return;
		}
		// reset only empties the item list. The slots keep their stacks until decorateInventory
		// and setGUIItems write over them.
		ginv.reset();
		decorateInventory(ginv.inv);
		setGUIItems(ginv, u);
	}
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(e.isCancelled()) return;
		Player p = (Player) e.getWhoClicked();
		Inventory inv = e.getClickedInventory();
		ItemStack hand = e.getCursor();
		UUID u = p.getUniqueId();
		if(!invs.containsKey(u)) return;
		GUIInventory ginv = invs.get(u);
		// Clicks in the player's own lower inventory report a different clicked inventory, so they
		// are not cancelled.
		if(!ginv.inv.equals(inv)) return;
		// Cancelled even when the slot has no item, so nothing can be taken out of the menu.
		e.setCancelled(true);
		GUIItem gitem = ginv.getGUIItem(e.getSlot());
		if(gitem == null) return;
		if(e.isRightClick())
			gitem.onRightClick(p, inv, hand);
		if(e.isLeftClick())
			gitem.onLeftClick(p, inv, hand);
		// Middle clicks are read from the click type because isLeftClick and isRightClick are both
		// false for them.
		if(e.getClick() == ClickType.MIDDLE)
			gitem.onMiddleClick(p, inv, hand);
	}
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		Player p = (Player) e.getPlayer();
		Inventory inv = e.getInventory();
		UUID u = p.getUniqueId();
		if(!invs.containsKey(u)) return;
		GUIInventory ginv = invs.get(u);
		if(!ginv.inv.equals(inv)) return;
		if(isPersistent()) return;
		invs.remove(u);
	}
}
