// Stand-in for authlib: a player profile with its properties, such as a head's skin textures.
package com.mojang.authlib;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.properties.Property;

public class GameProfile {

	private final Map<String, Property> properties = new HashMap<>();

	/**
	 * Ignores id and name, which authlib's GameProfile keeps.
	 */
	public GameProfile(UUID id, String name) {
	}

	public Map<String, Property> getProperties() {
		return properties;
	}
}
