package de.sh99.old_pvp.inspector;

import com.google.common.collect.Multimap;

import org.bukkit.inventory.ItemStack;

/**
 * Reads an item's attributes through the server internals of one revision.
 */
public interface ItemInspector {

	@SuppressWarnings("rawtypes")
	Multimap getAttributes(ItemStack itemStack);

	double getAttribute(ItemStack itemStack, String attribute);
}
