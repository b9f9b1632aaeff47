// Stand-in for the Bukkit API: the sounds that LinksGUI's default config names.
package org.bukkit;

public enum Sound {
	/**
	 * Only two sounds, unlike Bukkit, which defines many more.
	 */
	BLOCK_COMPARATOR_CLICK, ENTITY_EXPERIENCE_ORB_PICKUP
}
