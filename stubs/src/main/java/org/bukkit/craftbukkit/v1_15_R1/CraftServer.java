// Server stand-in.
package org.bukkit.craftbukkit.v1_15_R1;

import java.io.File;
import org.bukkit.Server;

public class CraftServer extends Server {
	public CraftServer(File folder) { super(folder); }
}
