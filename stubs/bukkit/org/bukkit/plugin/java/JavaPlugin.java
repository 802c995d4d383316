// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private File dataFolder;
	private Logger logger;

	/**
	 * Called by the loader (PluginManager.loadPlugin) before the plug-in is enabled.
	 */
	public final void init(Server server, File dataFolder, Logger logger) {
		this.server = server;
		this.dataFolder = dataFolder;
		this.logger = logger;
	}

	public Server getServer() {
		return server;
	}

	@Override
	public File getDataFolder() {
		return dataFolder;
	}

	public Logger getLogger() {
		return logger;
	}

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}
}
