// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity {

	private final PlayerInventory inventory = new PlayerInventory();
	private final AttributeInstance attackDamage = new AttributeInstance(1d);
	private final PrintStream screen;

	/**
	 * A player whose chat is printed on the given stream, one message a line.
	 */
	public Player(PrintStream screen) {
		this.screen = screen;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// GENERIC_ATTACK_DAMAGE, the only attribute here, is 1.0 as in the game.
	public AttributeInstance getAttribute(Attribute attribute) {
		return attackDamage;
	}

	public void sendMessage(String message) {
		screen.println(message);
	}
}
