/*
 * Suggests values for the first argument of the plugin command: "me", then each online player's
 * name, keeping only those that start with the typed text, ignoring case.
 */
package cx.sfy.gamestatemanager.cmd;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class CommandTabListener implements TabCompleter {

	@Override
	public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args)
	{
		List<String> list = new ArrayList<String>();
		// Later arguments, and an empty argument list, get no suggestions.
		if(args.length != 1) return list;
		list.add("me");
		for(Player p : Bukkit.getOnlinePlayers()) {
			list.add(p.getName());
		}
		// For the input "s", "Steve" stays while "me" and "Alex" are removed.
		list.removeIf(s -> !s.toLowerCase().startsWith(args[0].toLowerCase()));
		return list;
	}
}
