// Server stand-in.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
	public void runTask(JavaPlugin plugin, Runnable task) { tasks.add(task); }
	/**
	 * Queued tasks run only when tick() is called, not on every server tick as in Bukkit.
	 */
	public void tick() { for (Runnable t; (t = tasks.poll()) != null; ) t.run(); }
}
