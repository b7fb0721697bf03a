package cx.sfy.gamestatemanager;

import static org.junit.Assert.*;

import cx.sfy.gamestatemanager.cmd.*;
import cx.sfy.gamestatemanager.gui.*;
import cx.sfy.gamestatemanager.gui.inputs.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_15_R1.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.BookMeta;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();
	Server server;
	CraftPlayer steve, alex;
	List<String> got = new ArrayList<String>();

	@Before
	public void enable() throws Exception {
		server = new CraftServer(dir.getRoot());
		steve = (CraftPlayer) server.addPlayer("Steve");
		alex = (CraftPlayer) server.addPlayer("Alex");
		server.loadPlugin();
	}

	String run(Player p, String line) {
		server.dispatchCommand(p, line);
		return p.messages.get(p.messages.size() - 1).replace(Main.PREFIX, "");
	}

	<E extends Event> E fire(E e) {
		server.getPluginManager().callEvent(e);
		return e;
	}

	@Test
	public void enabling() throws Exception {
		assertEquals(1, Main.config.getInt("version"));
		Files.write(new File(dir.getRoot(), "GamestateManager/server.yml").toPath(), "version: 0".getBytes());
		server.loadPlugin();
		assertEquals(1, Main.config.getInt("version"));
		assertFalse(Main.paper);
		PluginCommand c = Main.p.getCommand("gamestatemanager");
		assertTrue(c.getExecutor() instanceof CommandListener && c.getTabCompleter() instanceof CommandTabListener);
	}

	@Test
	public void command() {
		alex.setOp(true);
		assertEquals("Steve was gamestate-packeted succesfully.", run(alex, "gamestatemanager Steve 2 0.5"));
		assertEquals("[PacketPlayOutGameStateChange(2, 0.5)]", steve.getHandle().playerConnection.packets.toString());
		assertEquals("Valid args: [PLAYER] [arg1] [arg2]", run(alex, "gamestatemanager Steve 2"));
		alex.setOp(false);
		assertEquals("NOPERM", run(alex, "gamestatemanager Steve 2 0.5"));
		assertEquals("Alex was gamestate-packeted succesfully.", run(alex, "gamestatemanager me 7 1"));
		assertEquals("Argument 1 must be int", run(alex, "gamestatemanager me 2147483648 1"));
		assertEquals("Argument 2 must be float", run(alex, "gamestatemanager me 1 x"));
	}

	@Test
	public void tabCompletion() {
		assertEquals(Arrays.asList("Steve"), server.tabComplete(alex, "gamestatemanager s"));
		assertEquals(Arrays.asList("me", "Steve", "Alex"), server.tabComplete(alex, "gamestatemanager "));
		assertEquals(Arrays.asList(), server.tabComplete(alex, "gamestatemanager Steve "));
	}
}
