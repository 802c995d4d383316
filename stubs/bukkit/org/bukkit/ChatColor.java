// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit;

public enum ChatColor {
	LIGHT_PURPLE('d'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
