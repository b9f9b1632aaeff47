// Stand-in for the Bukkit API: a player's location, which the stand-in does not track.
package org.bukkit;

/**
 * Holds no world or coordinates, unlike Bukkit's Location.
 */
public class Location {
}
