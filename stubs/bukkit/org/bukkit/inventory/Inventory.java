// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.inventory;

public class Inventory {
}
