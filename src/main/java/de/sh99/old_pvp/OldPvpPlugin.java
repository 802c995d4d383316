/*
 * Sets the plugin up on the persistence framework. It declares one YAML configuration and lists
 * the supported server versions. A per-revision v method picks an item inspector. It then
 * registers the damage listener, plus an off hand listener and a hand swap listener when the
 * config flags allow them. State moves through two fields: onUnversionedEnable fills the
 * configuration and a v method fills the inspector. onVersionedEnable needs both set first,
 * because it reads the flags and hands both objects to NormalizeDamageListener.
 */
package de.sh99.old_pvp;

import de.sh99.old_pvp.configuration.OldpvpConfiguration;
import de.sh99.old_pvp.inspector.ItemInspector;
import de.sh99.old_pvp.inspector.ItemInspector1_10;
import de.sh99.old_pvp.inspector.ItemInspector1_11;
import de.sh99.old_pvp.inspector.ItemInspector1_12;
import de.sh99.old_pvp.inspector.ItemInspector1_13_R1;
import de.sh99.old_pvp.inspector.ItemInspector1_13_R2;
import de.sh99.old_pvp.inspector.ItemInspector1_14;
import de.sh99.old_pvp.inspector.ItemInspector1_15;
import de.sh99.old_pvp.inspector.ItemInspector1_16_R1;
import de.sh99.old_pvp.inspector.ItemInspector1_16_R2;
import de.sh99.old_pvp.inspector.ItemInspector1_16_R3;
import de.sh99.old_pvp.inspector.ItemInspector1_9_R1;
import de.sh99.old_pvp.inspector.ItemInspector1_9_R2;
import de.sh99.old_pvp.listener.BlockSubHandListener;
import de.sh99.old_pvp.listener.BlockSwapHandsListener;
import de.sh99.old_pvp.listener.NormalizeDamageListener;

import dev.dornevan.persist.PersistenceJavaPlugin;
import dev.dornevan.persist.PersistencePlugin;
import dev.dornevan.persist.VersionedPlugin;

public class OldPvpPlugin extends PersistenceJavaPlugin implements VersionedPlugin, PersistencePlugin {

	/**
	 * Written by whichever v method runs. Until one runs it is null, and it is passed to
	 * NormalizeDamageListener as is.
	 */
	private ItemInspector itemInspector;
	/**
	 * Assigned in onUnversionedEnable. onVersionedEnable dereferences it, so running that method
	 * first throws NullPointerException.
	 */
	private OldpvpConfiguration oldpvpConfig;
	
	@Override
	public boolean needSql() {
		return false;
	}

	@Override
	public void configDeclarations() {
		// This instance is what getConfig is asked for by class in onUnversionedEnable, so the two
		// class names must stay in step.
		this.addConfig(new OldpvpConfiguration("/oldpvp.yml", this));
	}

	@Override
	public PersistenceJavaPlugin definePlugin() {
		return this;
	}

	@Override
	public void versionDeclarations() {
		// Versions are declared only by major and minor number. The methods below split 1.9, 1.13
		// and 1.16 further into R1, R2 and R3 inspectors.
		this.addSupportedVersion("1.16");
		this.addSupportedVersion("1.15");
		this.addSupportedVersion("1.14");
		this.addSupportedVersion("1.13");
		this.addSupportedVersion("1.12");
		this.addSupportedVersion("1.11");
		this.addSupportedVersion("1.10");
		this.addSupportedVersion("1.9");
	}
	
	@Override
	public void onUnversionedEnable() {
		// The cast assumes the object registered in configDeclarations is an OldpvpConfiguration.
		this.oldpvpConfig = (OldpvpConfiguration)this.getConfig(OldpvpConfiguration.class);
	}
	
	@Override
	public void onVersionedEnable() {
		// Registered whatever the flags say. The inspector and the configuration are shared with
		// the listener by reference.
		this.getServer().getPluginManager().registerEvents(new NormalizeDamageListener(this.itemInspector, this.oldpvpConfig), this);
		
		// The flags are read only here, so changing them later does not add or remove these
		// listeners during this enable.
		if (this.oldpvpConfig.isDisableOffhand()) {
			this.getServer().getPluginManager().registerEvents(new BlockSubHandListener(), this);
		}
		if (this.oldpvpConfig.isDisableSwapHands()) {
			this.getServer().getPluginManager().registerEvents(new BlockSwapHandsListener(), this);
		}
	}	

	@Override
	public void onDisable() {		
	}
	
	/**
	 * Each v method only builds the inspector for its revision. All of them write the same field,
	 * so the last one called wins.
	 */
	@Override
	public void v1_16_R3() {
		this.itemInspector = new ItemInspector1_16_R3();
	}

	@Override
	public void v1_16_R2() {
		this.itemInspector = new ItemInspector1_16_R2();
	}

	@Override
	public void v1_16_R1() {
		this.itemInspector = new ItemInspector1_16_R1();
	}

	@Override
	public void v1_15() {
		this.itemInspector = new ItemInspector1_15();
	}

	@Override
	public void v1_14() {
		this.itemInspector = new ItemInspector1_14();
	}

	@Override
	public void v1_13_R2() {
		this.itemInspector = new ItemInspector1_13_R2();
	}

	@Override
	public void v1_13_R1() {
		this.itemInspector = new ItemInspector1_13_R1();
	}

	@Override
	public void v1_12() {
		this.itemInspector = new ItemInspector1_12();
	}

	@Override
	public void v1_11() {
		this.itemInspector = new ItemInspector1_11();
	}

	@Override
	public void v1_10() {
		this.itemInspector = new ItemInspector1_10();
	}

	@Override
	public void v1_9_R2() {
		this.itemInspector = new ItemInspector1_9_R2();
	}

	@Override
	public void v1_9_R1() {
		this.itemInspector = new ItemInspector1_9_R1();
	}
}
