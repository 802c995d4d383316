/*
 * Holds the plugin's settings as plain fields with defaults and getter/setter pairs, bound to a
 * path and an owning plugin through AbstractConfiguration. OldPvpPlugin reads the two disable
 * flags to decide which listeners to register, and passes the whole object to the damage listener.
 */
package de.sh99.old_pvp.configuration;

import dev.dornevan.persist.configuration.AbstractConfiguration;
import dev.dornevan.persist.configuration.Configuration;

import org.bukkit.plugin.Plugin;

public class OldpvpConfiguration extends AbstractConfiguration implements Configuration {

	/**
	 * Off by default. None of the plugin code shown reads it.
	 */
	private boolean debug = false;
	
	/**
	 * The three disable flags all default to true, so an untouched configuration registers both
	 * the off hand and the swap hands listeners.
	 */
	private boolean disableOffhand = true;
	private boolean disableSwapHands = true;
	private boolean disableAttackCooldown = true;
	
	/**
	 * Both multipliers default to 1.0. The setters check no range, so zero or negative values are
	 * stored exactly as given.
	 */
	private double damageMultiplierItem = 1d;
	private double damageMultiplierHand = 1d;
	
	public OldpvpConfiguration(String path, Plugin plugin) {
		super(path, plugin);
	}
	
	public boolean isDebug() {
		return debug;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}
	
	public boolean isDisableOffhand() {
		return this.disableOffhand;
	}

	public void setDisableOffhand(boolean disableOffhand) {
		this.disableOffhand = disableOffhand;
	}

	public boolean isDisableSwapHands() {
		return this.disableSwapHands;
	}

	public void setDisableSwapHands(boolean disableSwapHands) {
		this.disableSwapHands = disableSwapHands;
	}

	public boolean isDisableAttackCooldown() {
		return this.disableAttackCooldown;
	}

	public void setDisableAttackCooldown(boolean disableAttackCooldown) {
		this.disableAttackCooldown = disableAttackCooldown;
	}
	
	public double getDamageMultiplierHand() {
		return damageMultiplierHand;
	}

	public void setDamageMultiplierHand(double damageMultiplierHand) {
		this.damageMultiplierHand = damageMultiplierHand;
	}

	public double getDamageMultiplierItem() {
		return damageMultiplierItem;
	}

	public void setDamageMultiplierItem(double damageMultiplierItem) {
		this.damageMultiplierItem = damageMultiplierItem;
	}
}
