/*
 * Covers differences between server builds: Paper is detected by whether one of its classes loads,
 * and the writable book material is looked up under its newer name first, then its older one.
 */
package cx.sfy.gamestatemanager.utils;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class VersionMgr {

	public static boolean isPaper() {
		try {
			Class.forName("com.destroystokyo.paper.PaperConfig");
			return true;
		} catch(ClassNotFoundException e) {
			return false;
		}
	}
	public static Material getWritableBook() {
		Material book = Material.getMaterial("WRITABLE_BOOK");
		return book != null ? book : Material.getMaterial("BOOK_AND_QUILL");
	}
	public static void openBook(Player p, ItemStack book) {
		// Replaces whatever the player was holding.
		p.setItemInHand(book);
	}
}
