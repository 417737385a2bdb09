// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {

	/**
	 * Grants every permission here, unlike Bukkit.
	 */
	default boolean hasPermission(String permission) {
		return true;
	}

	default void sendMessage(String message) {
		System.out.println(message);
	}
}
