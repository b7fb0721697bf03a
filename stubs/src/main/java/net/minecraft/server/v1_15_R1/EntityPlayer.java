// Server stand-in.
package net.minecraft.server.v1_15_R1;

public class EntityPlayer {
	public PlayerConnection playerConnection;
	public EntityPlayer(String name) { playerConnection = new PlayerConnection(name); }
}
