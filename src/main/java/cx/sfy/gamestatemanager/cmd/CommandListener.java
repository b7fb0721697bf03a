/*
 * Forwards every gamestatemanager command to GamestateManager.runGamestate. Its boolean becomes
 * the command result, so false makes Bukkit print the usage text.
 */
package cx.sfy.gamestatemanager.cmd;

import cx.sfy.gamestatemanager.GamestateManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandListener implements CommandExecutor {

	@SuppressWarnings("unused")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		return GamestateManager.runGamestate(sender, args);
	}
}
