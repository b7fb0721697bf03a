// Server stand-in.
package net.minecraft.server.v1_15_R1;

public class PacketPlayOutGameStateChange implements Packet {
	final String text;
	public PacketPlayOutGameStateChange(int reason, float value) { text = "PacketPlayOutGameStateChange(" + reason + ", " + value + ")"; }
	/**
	 * Readable text here, while the server class keeps Object's default toString.
	 */
	public String toString() { return text; }
}
