// Stand-in for the Bukkit API: a player clicked a slot of the menu on their screen.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {

	private final InventoryView view;
	private final Player whoClicked;
	private final int slot;
	private final ClickType click;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, Player whoClicked, int slot, ClickType click) {
		this.view = view;
		this.whoClicked = whoClicked;
		this.slot = slot;
		this.click = click;
	}

	public InventoryView getView() {
		return view;
	}

	public Inventory getInventory() {
		return view.getTopInventory();
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	/** The item in the clicked slot, or null for an empty slot or one outside the menu. */
	public ItemStack getCurrentItem() {
		return slot >= 0 && slot < getInventory().getSize() ? getInventory().getItem(slot) : null;
	}

	public ClickType getClick() {
		return click;
	}

	/** A click that is not cancelled takes the item out of the menu. */
	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
