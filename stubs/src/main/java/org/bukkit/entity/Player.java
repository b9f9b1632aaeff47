// Stand-in for the Bukkit API: the one player of the stand-in server, who prints what it is sent.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player extends CommandSender {

	private final String name;
	private final UUID uniqueId = UUID.randomUUID();
	private boolean op;
	private InventoryView openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public UUID getUniqueId() {
		return uniqueId;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** An operator has every permission; no one else has any. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public InventoryView openInventory(Inventory inventory) {
		openInventory = new InventoryView(inventory);
		System.out.println("[" + name + "] opens \"" + openInventory.getTitle() + "\" (" + inventory.getSize() + " slots)");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				System.out.println("  " + slot + ": " + inventory.getItem(slot));
			}
		}
		return openInventory;
	}

	public InventoryView getOpenInventory() {
		return openInventory;
	}

	/**
	 * Bukkit fires an InventoryCloseEvent on close; this stub fires none.
	 */
	public void closeInventory() {
		if (openInventory != null) {
			System.out.println("[" + name + "] closes \"" + openInventory.getTitle() + "\"");
			openInventory = null;
		}
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("[" + name + "] hears " + sound);
	}
}
