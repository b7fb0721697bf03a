// Server stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
	CommandExecutor executor;
	TabCompleter completer;
	public PluginCommand(String name) { super(name); }
	/**
	 * Null until set, unlike Bukkit, which falls back to the owning plugin.
	 */
	public CommandExecutor getExecutor() { return executor; }
	public void setExecutor(CommandExecutor e) { executor = e; }
	public TabCompleter getTabCompleter() { return completer; }
	public void setTabCompleter(TabCompleter c) { completer = c; }
}
