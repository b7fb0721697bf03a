// Server stand-in.
package net.minecraft.server.v1_15_R1;

public interface Packet {
}
