// Stand-in for Bukkit's Server and a Minecraft server.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit ties each listener to the plugin that
	 * registered it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		World world = Bukkit.world;
		JavaPlugin plugin = (JavaPlugin) Class.forName(JavaPlugin.description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Player player = world.spawn(new Location(world, 0, 64, 0), Player.class);
		for (Scanner input = new Scanner(System.in); input.hasNextLine();) {
			String line = input.nextLine();
			if (line.equals("explode")) {
				for (Entity entity : List.copyOf(world.getEntities())) {
					Location at = entity.getLocation();
					Block block = new Block(new Location(world, at.x(), at.y() - 1, at.z()), "STONE", 0);
					EntityExplodeEvent event = new EntityExplodeEvent(entity, new ArrayList<>(List.of(block)));
					for (Listener listener : Bukkit.server.listeners) {
						for (Method method : listener.getClass().getMethods()) {
							// Every @EventHandler method gets every event here, whereas Bukkit
							// matches the handler's event parameter type.
							if (method.isAnnotationPresent(EventHandler.class)) {
								method.invoke(listener, event);
							}
						}
					}
					System.out.println("Broken " + event.blockList());
				}
			} else {
				plugin.onCommand(line.startsWith("/") ? player : new CommandSender() {}, new Command(), line.replaceFirst("^/", "").split(" ")[0], new String[0]);
			}
		}
		plugin.onDisable();
	}
}
