// Stand-in for the Bukkit API: a task the server runs on its main thread.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	/** Runs this task after delay ticks. */
	public void runTaskLater(JavaPlugin plugin, long delay) {
		// The plugin argument is ignored here.
		Bukkit.getServer().runTaskLater(this, delay);
	}
}
