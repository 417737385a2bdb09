// Stand-in for Bukkit's Bukkit.
package org.bukkit;

import java.util.List;

public class Bukkit {

	static final Server server = new Server();
	static final World world = new World();

	public static Server getServer() {
		return server;
	}

	/**
	 * Always one fixed world here, unlike Bukkit's list of loaded worlds.
	 */
	public static List<World> getWorlds() {
		return List.of(world);
	}
}
