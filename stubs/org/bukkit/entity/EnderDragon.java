// Stand-in for Bukkit's EnderDragon.
package org.bukkit.entity;

public class EnderDragon extends Entity {

	/**
	 * Health is ignored in this stub; Bukkit sets it.
	 */
	public void setHealth(double health) {
	}
}
