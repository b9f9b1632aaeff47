// Stand-in for the Bukkit API: the materials that LinksGUI and its default config name.
package org.bukkit;

public enum Material {
	/**
	 * Only these five: any other name gives null here, unlike Bukkit.
	 */
	ARROW, IRON_DOOR, PAPER, PINK_STAINED_GLASS_PANE, PLAYER_HEAD;

	/** The material of that name, or null if there is none. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
