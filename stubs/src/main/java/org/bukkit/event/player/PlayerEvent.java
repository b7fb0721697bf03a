// Server stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerEvent extends Event {
	final Player player;
	public PlayerEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
