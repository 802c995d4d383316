// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {

	File getDataFolder();

	void onEnable();

	void onDisable();
}
