// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), GOLD('6'), GRAY('7'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
