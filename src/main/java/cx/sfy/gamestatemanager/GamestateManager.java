/*
 * Runs the gamestate command. It checks the sender's three arguments, builds a game-state-change
 * packet by reflection for the running server version and sends it through the target player's
 * connection. getClass expands package placeholders using the version segment from
 * getServerVersion, and getNmsPlayer unwraps a Bukkit player into its server-side handle.
 * sendPlayerPacket uses both to reach the connection's sendPacket method. Reflection failures are
 * printed to the console and reported to the sender instead of being thrown out of runGamestate.
 */
package cx.sfy.gamestatemanager;

import cx.sfy.gamestatemanager.utils.MathUtils;

import java.lang.reflect.Method;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamestateManager
{
	public static String getServerVersion()
	{
	    // Drops the 23-character "org.bukkit.craftbukkit." prefix from the server class's package,
	    // which leaves only the trailing version segment.
	    return Bukkit.getServer().getClass().getPackage().getName().substring(23);
	}
	public static Class<?> getClass(String classname)
	{
		String version = getServerVersion();
		try
		{
			// Placeholders become full package names, so "{nms}.Packet" turns into
			// "net.minecraft.server.<version>.Packet". A class that cannot be loaded prints its
			// trace and yields null.
			String path = classname.replace("{nms}", "net.minecraft.server." + version)
					.replace("{nm}", "net.minecraft." + version)
					.replace("{cb}", "org.bukkit.craftbukkit." + version)
					.replace("{b}", "org.bukkit");
			return Class.forName(path);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	public static Object getNmsPlayer(Player p) 
	{
		if(p == null) return null;
		try {
			Method getHandle = p.getClass().getMethod("getHandle");
			return getHandle.invoke(p);
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
}
	public static void sendPlayerPacket(Player p, Object packet) throws Exception
	{
		Object nmsPlayer = getNmsPlayer(p);
		// An offline target arrives here as a null handle, so this lookup throws and runGamestate
		// reports the failure to the sender.
		Object connection = nmsPlayer.getClass().getField("playerConnection").get(nmsPlayer);
		connection.getClass().getMethod("sendPacket", GamestateManager.getClass("{nms}.Packet"))
		.invoke(connection, packet);
	}
	public static boolean runGamestate(CommandSender sender, String[] args)
	{
		if(args.length < 3)
		{
			sender.sendMessage(Main.PREFIX + "Valid args: [PLAYER] [arg1] [arg2]");
			return true;
		}
		// Senders without the permission may still target themselves with "me". Returning false
		// lets Bukkit show the command's usage.
		if(!sender.hasPermission("gamestatemanager.use") && !args[0].equalsIgnoreCase("me")) {
			sender.sendMessage(Main.PREFIX + "NOPERM");
			return false;
		}
		if(!MathUtils.isInt(args[1]))
		{
			sender.sendMessage(Main.PREFIX + "Argument 1 must be int");
			return true;
		}
		if(!MathUtils.isFloat(args[2]))
		{
			sender.sendMessage(Main.PREFIX + "Argument 2 must be float");
			return true;
		}
		if(args[0].equalsIgnoreCase("me") && !(sender instanceof Player))
		{
			sender.sendMessage(Main.PREFIX + "Only players can use me");
			return true;
		}
		// Bukkit.getPlayer can return null for an unknown name, and that case ends in the send
		// error below.
		Player gamestated = args[0].equalsIgnoreCase("me") ? ((Player)sender) : Bukkit.getPlayer(args[0]);
		Object gamestatepacket = null;
		try {
			// The constructor takes (int, float), matching the two checked arguments. If the class
			// is missing, getClass returns null and this call throws into the catch.
			gamestatepacket = GamestateManager.getClass("{nms}.PacketPlayOutGameStateChange").getConstructor(int.class, float.class)
				.newInstance(Integer.valueOf(args[1]), Float.valueOf(args[2]));
		} catch(Exception e) {
			sender.sendMessage(Main.PREFIX + "An error occured instantiating the gamestate packet. Check console");
			e.printStackTrace();
			return true;
		}
		try {
			GamestateManager.sendPlayerPacket(gamestated, gamestatepacket);
		} catch(Exception e) {
			sender.sendMessage(Main.PREFIX + "An error occured while gamestate-packeting. Check console.");
			e.printStackTrace();
			return true;
		}
		sender.sendMessage(Main.PREFIX + gamestated.getName() + " was gamestate-packeted succesfully.");
		return true;
	}
}
