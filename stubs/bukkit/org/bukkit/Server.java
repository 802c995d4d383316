// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {

	private final String bukkitVersion;
	private final PluginManager pluginManager = new PluginManager(this);

	/**
	 * The server of the given version, e.g. 1.16.5-R0.1-SNAPSHOT; it becomes the one that Bukkit answers for.
	 */
	public Server(String bukkitVersion) {
		this.bukkitVersion = bukkitVersion;
		Bukkit.setServer(this);
	}

	public String getBukkitVersion() {
		return bukkitVersion;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
