// Stand-in for Bukkit's ChatColor: the colours the plug-in uses, each printing its chat code.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), DARK_PURPLE('5'), AQUA('b'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
