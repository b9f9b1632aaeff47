// Stand-in for the Bukkit API: how a slot was clicked.
package org.bukkit.event.inventory;

public enum ClickType {
	/**
	 * Only two of Bukkit's click types.
	 */
	LEFT, RIGHT;

	public boolean isLeftClick() {
		return this == LEFT;
	}

	public boolean isRightClick() {
		return this == RIGHT;
	}
}
