// Server stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	Server server;
	File folder;
	public final void init(Server server, File folder) { this.server = server; this.folder = folder; }
	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return folder; }
	public Server getServer() { return server; }
	public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }

	public void saveResource(String path, boolean replace) {
		File f = new File(folder, path);
		if (f.exists() && !replace) return;
		f.getParentFile().mkdirs();
		// A missing resource ends in a NullPointerException here, whereas Bukkit throws
		// IllegalArgumentException.
		try (InputStream in = getClass().getResourceAsStream("/" + path)) {
			Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
