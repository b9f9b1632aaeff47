// Stand-in for the Bukkit API: an item of a material, with its meta (a SkullMeta for heads).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		if (type == null) {
			throw new IllegalArgumentException("Material cannot be null");
		}
		// The amount is dropped here, unlike Bukkit, which keeps it.
		this.type = type;
		this.meta = type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	/** As the stand-in server shows it: MATERIAL "NAME" lore [..] textures VALUE. */
	@Override
	public String toString() {
		return type + (meta == null ? "" : meta.toString());
	}
}
