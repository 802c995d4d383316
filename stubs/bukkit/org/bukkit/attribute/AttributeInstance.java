// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.attribute;

public class AttributeInstance {

	private final double value;

	public AttributeInstance(double value) {
		this.value = value;
	}

	public double getValue() {
		return value;
	}
}
