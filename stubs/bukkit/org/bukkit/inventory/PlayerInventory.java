// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	private ItemStack itemInMainHand = new ItemStack(Material.AIR);

	public ItemStack getItemInMainHand() {
		return itemInMainHand;
	}

	public void setItemInMainHand(ItemStack item) {
		this.itemInMainHand = item;
	}
}
