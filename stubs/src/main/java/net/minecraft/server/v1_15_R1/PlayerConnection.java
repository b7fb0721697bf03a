// Server stand-in.
package net.minecraft.server.v1_15_R1;

import java.util.*;

public class PlayerConnection {
	final String name;
	public final List<Packet> packets = new ArrayList<>();
	public PlayerConnection(String name) { this.name = name; }

	/**
	 * Records and prints the packet instead of sending it to a client.
	 */
	public void sendPacket(Packet packet) {
		packets.add(packet);
		System.out.println(name + " <- " + packet);
	}
}
