// Stand-in for the Bukkit API: a player head's meta, whose skin is the private profile's textures.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {

	private GameProfile profile;

	@Override
	public String toString() {
		return super.toString() + (profile == null || profile.getProperties().get("textures") == null ? ""
				: " textures " + profile.getProperties().get("textures").getValue());
	}
}
