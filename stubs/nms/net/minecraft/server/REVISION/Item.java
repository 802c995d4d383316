// Stand-in for the Minecraft server's internals of revision @R@, not the real ones: a template in stubs/nms that the build stamps for each revision.
package net.minecraft.server.@R@;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import org.bukkit.Material;

public class Item {

	private static final UUID ATTACK_SPEED = UUID.fromString("fa233e1c-4180-4865-b01b-bcce9785aca3");
	private static final UUID ATTACK_DAMAGE = UUID.fromString("cb3f55d3-645c-4f38-a497-9c13a33db5cf");

	private final Material material;

	public Item(Material material) {
		this.material = material;
	}

	/**
	 * The item's modifiers in the main hand: attack speed first, then attack damage; none for an
	 * item that is no weapon.
	 */
	public Multimap<String, AttributeModifier> a(EnumItemSlot slot) {
		Multimap<String, AttributeModifier> modifiers = LinkedHashMultimap.create();
		if (null != material.attackDamage) {
			modifiers.put("generic.attackSpeed", new AttributeModifier(ATTACK_SPEED, material.attackSpeed));
			modifiers.put("generic.attackDamage", new AttributeModifier(ATTACK_DAMAGE, material.attackDamage));
		}
		return modifiers;
	}
}
