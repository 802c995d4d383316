// Stand-in for the Minecraft server's internals of revision @R@, not the real ones: a template in stubs/nms that the build stamps for each revision.
package org.bukkit.craftbukkit.@R@.inventory;

import net.minecraft.server.@R@.Item;
import net.minecraft.server.@R@.ItemStack;

public class CraftItemStack {

	public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
		return new ItemStack(new Item(original.getType()));
	}
}
