// Stand-in for Bukkit's EntityExplodeEvent.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

/**
 * Has no cancel flag or yield, unlike Bukkit's event.
 */
public record EntityExplodeEvent(Entity getEntity, List<Block> blockList) {
}
