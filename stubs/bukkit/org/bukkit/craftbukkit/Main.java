// Stand-in for the Minecraft server's start, not the real server: it loads the plug-in from the
// plugin.yml on the class path, enables it, and lets a person act as a player on standard input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public final class Main {

	private Main() {
	}

	/**
	 * args[0] is the server's Bukkit version, e.g. 1.16.5-R0.1-SNAPSHOT.
	 */
	public static void main(String[] args) throws Exception {
		PluginManager pluginManager = new Server(args[0]).getPluginManager();
		Plugin plugin = pluginManager.loadPlugin(new File("plugins"));
		pluginManager.enablePlugin(plugin);
		Player player = new Player(System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split("\\s+");
			switch (words[0]) {
			case "hit":
				// AIR leaves the main hand empty.
				player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1])));
				System.out.println("damage " + damage(pluginManager, player, words[2]));
				break;
			case "mob":
				System.out.println("damage " + damage(pluginManager, new Entity(), words[1]));
				break;
			case "swap":
				System.out.println("cancelled " + cancelled(pluginManager, new PlayerSwapHandItemsEvent()));
				break;
			case "offhand":
				// Slot 40 of the player's inventory is the off-hand slot.
				System.out.println("cancelled " + cancelled(pluginManager, new InventoryClickEvent(player.getInventory(), 40)));
				break;
			default:
				System.out.println("Commands: hit <MATERIAL> <damage>, mob <damage>, swap, offhand, stop");
			}
		}
		pluginManager.disablePlugin(plugin);
	}

	private static double damage(PluginManager pluginManager, Entity damager, String damage) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, Double.parseDouble(damage));
		pluginManager.callEvent(event);
		return event.getDamage();
	}

	private static <E extends Event & Cancellable> boolean cancelled(PluginManager pluginManager, E event) {
		pluginManager.callEvent(event);
		return event.isCancelled();
	}
}
