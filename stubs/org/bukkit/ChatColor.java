// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
	AQUA, BOLD, DARK_GREEN, GOLD, GRAY, GREEN, RED, YELLOW;

	// Each value has the code at its place in the string.
	public String toString() {
		return "\u00a7" + "bl267ace".charAt(ordinal());
	}

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Code letters keep their case here, unlike Bukkit, which lowercases them.
		return text.replaceAll("(?i)" + altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
