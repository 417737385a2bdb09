/*
 * Keeps a list of ender dragons spawned through the sdragon command and saves their UUIDs to
 * enderdragons.yml so they stay tracked across restarts. onEnable reads the saved UUIDs and
 * matches them against loaded entities. UUIDs with no loaded entity go into a separate list, so
 * onDisable can write them back unchanged. When a tracked dragon explodes, the blocks it destroys
 * become falling blocks instead of breaking.
 */
package me.johnny.enderdragon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class MPlugin extends JavaPlugin implements Listener {

	/**
	 * Static list shared by the event handler, the commands and the save logic; it holds live
	 * entity references, not UUIDs.
	 */
	private static ArrayList<EnderDragon> enderdragons = new ArrayList<EnderDragon>();
	private final ArrayList<UUID> unloaded = new ArrayList<UUID>();
	
	private final File file = new File(getDataFolder(), "enderdragons.yml");
	private final FileConfiguration config = YamlConfiguration.loadConfiguration(file);
	
	// Blocks hit by a tracked dragon's explosion are spawned as falling blocks
	@EventHandler
	public void stopDragonDamage(EntityExplodeEvent e) {
		Entity ed = e.getEntity();

		if(ed instanceof EnderDragon && enderdragons.contains(ed)) {
			for(Block block : e.blockList()) {
				ed.getWorld().spawnFallingBlock(block.getLocation(), block.getType(), block.getData());
			}
			// Emptying the list stops the explosion from breaking these blocks, so only the
			// falling copies remain.
			e.blockList().clear();
		}	
	}

	public void onEnable(){
		getServer().getPluginManager().registerEvents(this, this);

		ConfigurationSection section = config.getConfigurationSection("enderdragons");

		if(section != null) {
			for(String key : section.getKeys(false)) {
	
				// Reads the stored value, not the key, because saved keys are either list indexes
				// or UUID strings.
				UUID uuid = UUID.fromString(config.getString("enderdragons." + key));
				Entity entity = getEntityFromUUID(uuid);
				if(entity != null) {
					enderdragons.add((EnderDragon) entity);
				}else{
					// A dragon in an unloaded chunk cannot be resolved yet, so its UUID is kept
					// and saved again on shutdown.
					unloaded.add(uuid);
				}
	
			}
		}
	}

	public void onDisable(){
		getDataFolder().mkdirs();
		try {
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Removing the whole section first drops stale keys, such as dragons killed since the last
		// save.
		config.set("enderdragons", null);
		for(int i = 0; i < enderdragons.size(); i++) {	
			// With two loaded dragons and one unloaded, the keys become "0", "1" and that dragon's
			// UUID.
			config.set("enderdragons." + i, enderdragons.get(i).getUniqueId().toString());
		}
		for(UUID uuid : unloaded) {
			config.set("enderdragons." + uuid, uuid.toString());
		}

		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args){

		if(label.equalsIgnoreCase("sdragon")){

			if(sender.hasPermission("ed.spawn")){
				if(sender instanceof Player){
					Player player = (Player) sender;

					EnderDragon dragon = player.getWorld().spawn(player.getLocation(), EnderDragon.class);
					enderdragons.add(dragon);
					player.sendMessage("§aYou have spawn an enderdragon.");
				}else{
					sender.sendMessage("You have to be a player to execute this command!");
				}
			}
			// Senders without permission also get true, so they receive no usage message and no
			// reply.
			return true;

		}else if(label.equalsIgnoreCase("kdragons")){

			if(sender.hasPermission("ed.kill")){
				Iterator<EnderDragon> i = enderdragons.iterator();
				while(i.hasNext()) {
					EnderDragon e = i.next();
					e.setHealth(0D);
					e.remove();
					// Removing through the iterator avoids a ConcurrentModificationException while
					// looping over the list.
					i.remove();
				}
				sender.sendMessage("§aDragons succesfully killed.");
			}
			return true;

		}else if(label.equalsIgnoreCase("ldragons")){

			if(sender.hasPermission("ed.list")){
				sender.sendMessage("§aThere are " + enderdragons.size() + " ender dragons alive.");
			}
			return true;

		}

		// Returning false for other labels makes Bukkit show the command's usage text.
		return false;
	}

	/**
	 * Linear scan over every entity in every loaded world; returns null when no loaded entity has
	 * this UUID.
	 */
	public static Entity getEntityFromUUID(UUID uuid) {

		for (World world : Bukkit.getWorlds()) {
			for (Entity entity : world.getEntities()) {

				if (entity.getUniqueId().equals(uuid)) {
					return entity;
				}

			}
		}

		return null;
	}

	
}
