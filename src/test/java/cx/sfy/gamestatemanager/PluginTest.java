/*
 * JUnit tests that run the plugin inside a minimal in-memory Bukkit server. Before each test a new
 * server is built in a temporary folder with players Steve and Alex, and the plugin is loaded.
 * Tests then dispatch commands, request tab completions or fire events directly. They check the
 * messages, the recorded packets, the inventory viewers and the callback output. GUI and input
 * callbacks append to the got list, which starts empty in each test because JUnit creates a new
 * instance for every test method.
 */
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
		// Constructing the server also registers it as the one Bukkit's static methods return, so
		// plugin code reaches this instance.
		server = new CraftServer(dir.getRoot());
		steve = (CraftPlayer) server.addPlayer("Steve");
		alex = (CraftPlayer) server.addPlayer("Alex");
		// Reads plugin.yml from the classpath, creates its main class, registers its commands and
		// calls onEnable.
		server.loadPlugin();
	}

	String run(Player p, String line) {
		server.dispatchCommand(p, line);
		// Returns the last message the player received, with the plugin prefix removed. If the
		// command sent nothing, an older message is returned, or an exception is thrown when the
		// list is empty.
		return p.messages.get(p.messages.size() - 1).replace(Main.PREFIX, "");
	}

	<E extends Event> E fire(E e) {
		// Returns the same event so a test can check whether a listener cancelled it.
		server.getPluginManager().callEvent(e);
		return e;
	}

	@Test
	public void enabling() throws Exception {
		assertEquals(1, Main.config.getInt("version"));
		// Writing version 0 makes the file outdated, and the test expects the reload to bring back
		// version 1.
		Files.write(new File(dir.getRoot(), "GamestateManager/server.yml").toPath(), "version: 0".getBytes());
		server.loadPlugin();
		assertEquals(1, Main.config.getInt("version"));
		// The test classpath has no Paper class, so the Paper flag is expected to be false.
		assertFalse(Main.paper);
		PluginCommand c = Main.p.getCommand("gamestatemanager");
		assertTrue(c.getExecutor() instanceof CommandListener && c.getTabCompleter() instanceof CommandTabListener);
	}

	@Test
	public void command() {
		alex.setOp(true);
		// The arguments are the target, an int and a float, and 0.5 reaches the packet unchanged.
		assertEquals("Steve was gamestate-packeted succesfully.", run(alex, "gamestatemanager Steve 2 0.5"));
		assertEquals("[PacketPlayOutGameStateChange(2, 0.5)]", steve.getHandle().playerConnection.packets.toString());
		// Only two of the three arguments gives the usage text.
		assertEquals("Valid args: [PLAYER] [arg1] [arg2]", run(alex, "gamestatemanager Steve 2"));
		alex.setOp(false);
		// Without op, every permission check fails and targeting another player is refused, yet
		// "me" below still succeeds.
		assertEquals("NOPERM", run(alex, "gamestatemanager Steve 2 0.5"));
		assertEquals("Alex was gamestate-packeted succesfully.", run(alex, "gamestatemanager me 7 1"));
		// 2147483648 is one more than Integer.MAX_VALUE, so int parsing fails.
		assertEquals("Argument 1 must be int", run(alex, "gamestatemanager me 2147483648 1"));
		assertEquals("Argument 2 must be float", run(alex, "gamestatemanager me 1 x"));
	}

	@Test
	public void tabCompletion() {
		assertEquals(Arrays.asList("Steve"), server.tabComplete(alex, "gamestatemanager s"));
		// With an empty prefix everything is kept: "me", then the players in the order they were
		// added, because the server keeps them in a LinkedHashMap.
		assertEquals(Arrays.asList("me", "Steve", "Alex"), server.tabComplete(alex, "gamestatemanager "));
		// The trailing space creates a second, empty argument, which gets no suggestions.
		assertEquals(Arrays.asList(), server.tabComplete(alex, "gamestatemanager Steve "));
	}

	/**
	 * Builds a nine-slot GUI with one stone item in slot 3 whose handlers log to got. The
	 * persistent flag decides whether guiClicks expects a player's inventory to survive a close.
	 */
	GUI gui(boolean persistent) {
		return new GUI("Test", 9, persistent) {
			public void decorateInventory(Inventory inv) {}
			public void setGUIItems(GUIInventory ginv, UUID u) {
				ginv.addGUIItem(new GUIItem(new ItemStack(Material.STONE), 3) {
					public void onLeftClick(Player p, Inventory inv, ItemStack hand) { got.add("left " + p.getName()); }
					public void onRightClick(Player p, Inventory inv, ItemStack hand) { got.add("right"); }
					public void onMiddleClick(Player p, Inventory inv, ItemStack hand) { got.add("middle"); }
				});
			}
		};
	}

	@Test
	public void guiClicks() {
		GUI gui = gui(false), kept = gui(true);
		gui.openInventory(steve);
		Inventory inv = gui.getInventory(steve);
		// Each player gets a separate inventory.
		assertNotSame(inv, gui.getInventory(alex));
		// Every click type on slot 3 must be cancelled, and LEFT, RIGHT and MIDDLE reach the three
		// handlers in that order.
		for(ClickType c : ClickType.values()) {
			assertTrue(fire(new InventoryClickEvent(steve, inv, 3, c, null)).isCancelled());
		}
		// A click in an inventory that belongs to no GUI stays uncancelled and adds nothing to
		// got.
		assertFalse(fire(new InventoryClickEvent(steve, new Inventory(9), 3, ClickType.LEFT, null)).isCancelled());
		assertEquals("[left Steve, right, middle]", got.toString());
		// Opening the second GUI closes Steve's first one, and after that the non-persistent GUI
		// gives him a new inventory.
		kept.openInventory(steve);
		assertNotSame(inv, gui.getInventory(steve));
		inv = kept.getInventory(steve);
		// Closing fires an InventoryCloseEvent, yet the persistent GUI keeps the same inventory.
		steve.closeInventory();
		assertSame(inv, kept.getInventory(steve));
	}

	@Test
	public void chatInput() {
		Inventory inv = Bukkit.createInventory(null, 9, "Chat");
		steve.openInventory(inv);
		// Creating the input closes the player's open inventory at once, as the next assertion
		// checks.
		new GUIChatInput(inv) {
			public void onResult(String result) { got.add(result); }
		};
		assertTrue(inv.getViewers().isEmpty());
		// While the input waits, commands are cancelled and the player is told why.
		assertTrue(fire(new PlayerCommandPreprocessEvent(steve, "/help")).isCancelled());
		assertEquals("You can't execute commands while inputting in a GUI.", steve.messages.get(0));
		fire(new AsyncPlayerChatEvent(steve, "hello"));
		// The first message is taken as the answer, so a second one is no longer intercepted.
		assertFalse(fire(new AsyncPlayerChatEvent(steve, "again")).isCancelled());
		assertTrue(got.isEmpty() && inv.getViewers().isEmpty());
		// The result callback and the reopening wait for a scheduler tick, so nothing is seen
		// before this call.
		Bukkit.getScheduler().tick();
		assertEquals("[hello]", got.toString());
		assertEquals(Arrays.asList(steve), inv.getViewers());
	}

	@Test
	public void bookInput() {
		Inventory inv = Bukkit.createInventory(null, 9, "Book");
		steve.openInventory(inv);
		new GUIBookInput(inv) {
			public void onResult(List<String> result) { got.addAll(result); }
		};
		// Creating the input puts a writable book in the player's hand.
		assertEquals(Material.WRITABLE_BOOK, steve.getItemInHand().getType());
		BookMeta edit = new BookMeta();
		// Page one holds two lines and page two holds "c".
		edit.addPage("a\nb", "c");
		fire(new PlayerEditBookEvent(steve, edit));
		// The expected result is page one split at its line break, without the second page.
		assertEquals("[a, b]", got.toString());
		// Steve is viewing the inventory right after the edit, with no scheduler tick.
		assertEquals(Arrays.asList(steve), inv.getViewers());
	}
}
