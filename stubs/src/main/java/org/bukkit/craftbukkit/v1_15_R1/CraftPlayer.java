// Server stand-in.
package org.bukkit.craftbukkit.v1_15_R1;

import net.minecraft.server.v1_15_R1.EntityPlayer;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	/**
	 * Built here from the name, while CraftBukkit wraps the server's existing entity.
	 */
	final EntityPlayer handle = new EntityPlayer(getName());
	public CraftPlayer(String name) { super(name); }
	public EntityPlayer getHandle() { return handle; }
}
