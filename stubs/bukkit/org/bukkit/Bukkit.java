// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit;

public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static String getBukkitVersion() {
		return server.getBukkitVersion();
	}
}
