// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private final UUID uuid = UUID.randomUUID();
	/**
	 * Public and set by World.spawn, unlike Bukkit's Entity.
	 */
	public Location location;

	public UUID getUniqueId() {
		return uuid;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.world();
	}

	public void remove() {
		getWorld().getEntities().remove(this);
	}
}
