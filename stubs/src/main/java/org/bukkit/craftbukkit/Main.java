// Server stand-in.
package org.bukkit.craftbukkit;

import java.io.*;
import org.bukkit.*;
import org.bukkit.craftbukkit.v1_15_R1.CraftServer;

public class Main {
	/**
	 * Reads stdin instead of running a server: a trailing tab asks for completion, "name: /cmd"
	 * runs as that player, and anything else runs as console.
	 */
	public static void main(String[] players) throws Exception {
		Server s = new CraftServer(new File("target/plugins"));
		for (String name : players) s.addPlayer(name);
		s.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			int i = line.indexOf(": /");
			try {
				if (line.endsWith("\t")) System.out.println(String.join(" ", s.tabComplete(s.getConsoleSender(), line.substring(0, line.length() - 1))));
				else if (i > 0) s.dispatchCommand(s.getPlayer(line.substring(0, i)), line.substring(i + 3));
				else s.dispatchCommand(s.getConsoleSender(), line);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			Bukkit.getScheduler().tick();
		}
	}
}
