// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {

	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() {
		return entities;
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.getConstructor().newInstance();
			entity.location = location;
			entities.add(entity);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns nothing and adds a plain Entity, unlike Bukkit, which returns a FallingBlock.
	 */
	public void spawnFallingBlock(Location location, String material, int data) {
		spawn(location, Entity.class);
		System.out.printf("Falling %s at %d %d %d%n", material, location.x(), location.y(), location.z());
	}
}
