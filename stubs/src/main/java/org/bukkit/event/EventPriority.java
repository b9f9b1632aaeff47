// Stand-in for the Bukkit API: handlers run from the lowest priority to the highest.
package org.bukkit.event;

public enum EventPriority {
	/**
	 * Only two of Bukkit's six priorities.
	 */
	LOWEST, NORMAL
}
