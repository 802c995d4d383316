/*
 * Reads main-hand attribute modifiers of a Bukkit item on v1_13_R2 internals. getAttributes
 * converts the stack with asNMSCopy and returns the item's a result for MAINHAND. getAttribute
 * returns d() of the first modifier whose a() text is not the fixed identifier.
 */
package de.sh99.old_pvp.inspector;

import com.google.common.collect.Multimap;

import net.minecraft.server.v1_13_R2.AttributeModifier;
import net.minecraft.server.v1_13_R2.EnumItemSlot;

import org.bukkit.craftbukkit.v1_13_R2.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

public class ItemInspector1_13_R2 extends AbstractItemInspector implements ItemInspector {

	public ItemInspector1_13_R2() {
		super();
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Multimap getAttributes(ItemStack itemStack) {
		// convert to NMS item
		net.minecraft.server.v1_13_R2.ItemStack nmsItemStack = CraftItemStack.asNMSCopy(itemStack);
		// get info
		return nmsItemStack.getItem().a(EnumItemSlot.MAINHAND);
	}

	@Override
	public double getAttribute(ItemStack itemStack, String attribute) {
		Multimap attr = this.getAttributes(itemStack);
		// A null multimap gives 0, the same as a multimap with no eligible modifier.
		if (null == attr) {
			return 0d;
		}
		for(Object obj : attr.values()) {
			if(!(obj instanceof AttributeModifier)) {
				continue;
			}
			net.minecraft.server.v1_13_R2.AttributeModifier attributeModifier = 
					(net.minecraft.server.v1_13_R2.AttributeModifier)obj;
			// Only the first modifier that gets past this check counts. For example, an excluded
			// modifier followed by ones with d() of 4.0 and 7.0 returns 4.0.
			if(attributeModifier.a().toString().equals("fa233e1c-4180-4865-b01b-bcce9785aca3")) {
				continue;
			}
			return attributeModifier.d();
		}
		return 0d;
	}
}
