// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.BookMeta;

public class PlayerEditBookEvent extends PlayerEvent {
	final BookMeta meta;
	public PlayerEditBookEvent(Player player, BookMeta meta) { super(player); this.meta = meta; }
	/**
	 * Returns the same object, while Bukkit returns a copy.
	 */
	public BookMeta getNewBookMeta() { return meta; }
}
