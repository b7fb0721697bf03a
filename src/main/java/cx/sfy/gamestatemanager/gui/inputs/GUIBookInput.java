/*
 * Collects text from a menu's viewers by closing the menu and opening a writable book for each of
 * them. The first edit by any of those players is cancelled, the menu is reopened for all of them,
 * and the listener unregisters itself. The first page's lines are then passed to onResult, so each
 * instance handles one answer.
 */
package cx.sfy.gamestatemanager.gui.inputs;

import cx.sfy.gamestatemanager.Main;
import cx.sfy.gamestatemanager.utils.VersionMgr;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

public abstract class GUIBookInput extends GUIInput<List<String>>
{
	private Inventory inv;
	private Set<HumanEntity> ents = new HashSet<HumanEntity>();

	private static ItemStack editbook = new ItemStack(VersionMgr.getWritableBook());

	static
	{
		// The name is set once in this static block, and the same stack is opened for every
		// viewer.
		BookMeta bmeta = (BookMeta) editbook.getItemMeta();
		bmeta.setDisplayName("§d§4EdItB00k");
		editbook.setItemMeta(bmeta);
	}

	public Inventory getInv() {
		return inv;
	}
	public void setInv(Inventory inv) {
		this.inv = inv;
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onEditBook(PlayerEditBookEvent e)
	{
		if(e.isCancelled())
		{
			return;
		}
		Player p = e.getPlayer();
		if(!ents.contains(p))
		{
			return;
		}
		// Cancelling stops the edit from being applied to the book item.
		e.setCancelled(true);
		
		for(HumanEntity ent : ents)
		{
			ent.openInventory(inv);
		}
		
		// Unregistering before onResult means a later edit is ignored. The page is split on
		// newlines, and String.split drops trailing empty strings, so "a\nb\n\n" gives ["a", "b"].
		HandlerList.unregisterAll(this);
		// book pages are numbered from 1
		onResult(Arrays.asList(e.getNewBookMeta().getPage(1).split("\n")));
	}
	
	public GUIBookInput(Inventory inv) {
		super();
		this.setInv(inv);
		// Each current viewer is recorded, has the menu closed and is shown the book.
		for(HumanEntity ent : inv.getViewers())
		{
			this.ents.add(ent);
			ent.closeInventory();
			Player p = (Player) ent;
			VersionMgr.openBook(p, editbook);
		}
		Bukkit.getPluginManager().registerEvents(this, Main.p);
	}

}
