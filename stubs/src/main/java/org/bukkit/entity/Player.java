// Server stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	boolean op;
	public Player(String name) { super(name); }
	/**
	 * Every permission equals op status here, whereas Bukkit also applies permission defaults and
	 * attachments.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void setOp(boolean op) { this.op = op; }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
