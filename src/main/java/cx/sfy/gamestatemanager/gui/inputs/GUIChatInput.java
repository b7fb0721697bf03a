/*
 * Collects one chat line from a menu's viewers. The constructor closes the menu for each viewer
 * and starts listening, and commands from those players are blocked until they answer. Their first
 * chat message is cancelled and handed back. Because chat events arrive asynchronously, reopening
 * the menu and calling onResult are scheduled onto the server thread.
 */
package cx.sfy.gamestatemanager.gui.inputs;

import cx.sfy.gamestatemanager.Main;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;

public abstract class GUIChatInput extends GUIInput<String>
{
	private Inventory inv;
	private Set<HumanEntity> ents = new HashSet<HumanEntity>();

	public Inventory getInv() {
		return inv;
	}
	public void setInv(Inventory inv) {
		this.inv = inv;
	}
	@EventHandler(priority = EventPriority.LOW)
	public void onCommand(PlayerCommandPreprocessEvent e)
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
		e.setCancelled(true);
		// Commands stay blocked until a chat message ends the input and unregisters the handlers.
		p.sendMessage("You can't execute commands while inputting in a GUI.");
	}
	@EventHandler(priority = EventPriority.LOW)
	public void onChat(AsyncPlayerChatEvent e)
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
		String chat = e.getMessage();
		e.setCancelled(true);
		// Unregistered right away, so a second message sent before the scheduled task runs is not
		// captured.
		HandlerList.unregisterAll(this);
		
		// runTask moves reopening the inventory and the callback onto the main server thread, on a
		// later tick.
		Bukkit.getScheduler().runTask(Main.p, () -> {
			for(HumanEntity ent : ents)
			{
				ent.openInventory(inv);
			}
			
			onResult(chat);
		});
	}
	
	public GUIChatInput(Inventory inv) {
		super();
		this.setInv(inv);
		for(HumanEntity ent : inv.getViewers())
		{
			this.ents.add(ent);
			ent.closeInventory();
		}
		Bukkit.getPluginManager().registerEvents(this, Main.p);
	}

}
