// Stand-in for Bukkit's Location.
package org.bukkit;

/**
 * Coordinates are ints here; Bukkit's Location holds doubles plus yaw and pitch.
 */
public record Location(World world, int x, int y, int z) {
}
