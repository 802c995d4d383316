// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	private final Server server;
	private final Set<Plugin> enabled = new HashSet<>();
	private final Map<Plugin, List<Map.Entry<Method, Listener>>> handlers = new LinkedHashMap<>();

	public PluginManager(Server server) {
		this.server = server;
	}

	/**
	 * Creates the main class named by the plugin.yml on the class path, with the data folder
	 * pluginsFolder/name.
	 */
	public Plugin loadPlugin(File pluginsFolder) throws Exception {
		Map<String, Object> description;
		// Unlike Bukkit, which loads a plug-in jar, this stub reads plugin.yml from the class path
		// and takes the plugins folder.
		try (InputStream in = PluginManager.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, new File(pluginsFolder, name), Logger.getLogger(name));
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		if (enabled.add(plugin)) {
			plugin.onEnable();
		}
	}

	public void disablePlugin(Plugin plugin) {
		if (enabled.remove(plugin)) {
			plugin.onDisable();
			handlers.remove(plugin);
		}
	}

	public boolean isPluginEnabled(Plugin plugin) {
		return enabled.contains(plugin);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Unlike Bukkit, this stub does not require the plug-in to be enabled, and it ignores the
		// priority.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.computeIfAbsent(plugin, p -> new ArrayList<>()).add(new SimpleEntry<>(method, listener));
			}
		}
	}

	/**
	 * Calls every registered handler whose parameter takes this event.
	 */
	public void callEvent(Event event) {
		for (List<Map.Entry<Method, Listener>> pluginHandlers : handlers.values()) {
			for (Map.Entry<Method, Listener> handler : pluginHandlers) {
				if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
					try {
						handler.getKey().invoke(handler.getValue(), event);
					} catch (ReflectiveOperationException e) {
						// Bukkit logs a handler's exception and continues; this stub throws
						// instead.
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
					}
				}
			}
		}
	}
}
