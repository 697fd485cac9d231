// Stand-in for Bukkit's CommandSender; it keeps and prints what it is sent.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final List<String> rights;

	public CommandSender(String... rights) {
		this.rights = List.of(rights);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return rights.contains(name);
	}

	/**
	 * Op status comes only from a right named op here.
	 */
	public boolean isOp() {
		return rights.contains("op");
	}
}
