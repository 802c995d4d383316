// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit;

public enum Material {
	AIR, VOID_AIR, STICK,
	// The game's attack damage and attack speed modifiers of each weapon, which the stand-in
	// server internals (stubs/nms) hand out as the item's attributes.
	DIAMOND_SWORD(6d, -2.4), IRON_SWORD(5d, -2.4), DIAMOND_AXE(8d, -3d);

	public final Double attackDamage;
	public final Double attackSpeed;

	Material() {
		this(null, null);
	}

	Material(Double attackDamage, Double attackSpeed) {
		this.attackDamage = attackDamage;
		this.attackSpeed = attackSpeed;
	}
}
