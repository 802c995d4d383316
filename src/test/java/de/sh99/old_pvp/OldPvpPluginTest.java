/*
 * Each test builds a fresh Server of a given Bukkit version, loads the plug-in from plugin.yml
 * into a temporary plugins folder and enables it. It then fires events through the PluginManager
 * and checks the resulting damage, cancellation and the player's chat. Settings are written to
 * oldpvp.yml before start, since the plug-in reads them while enabling.
 */
package de.sh99.old_pvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The plug-in as the stand-in server loads it from plugin.yml, enables it and hands it events.
 */
class OldPvpPluginTest {

	/**
	 * A declared version whose patch 5 is at least 4, so the 1.16 branch picks the v1_16_R3
	 * callback.
	 */
	private static final String SERVER = "1.16.5-R0.1-SNAPSHOT";

	/**
	 * JUnit gives each test a new folder, so one test's oldpvp.yml never reaches another.
	 */
	@TempDir
	File plugins;

	/**
	 * Set by start; the hit and cancelled helpers use it, so they work only after start.
	 */
	private PluginManager pluginManager;
	private final ByteArrayOutputStream screen = new ByteArrayOutputStream();
	/**
	 * The player's chat goes into screen, which lets tests check the debug report.
	 */
	private final Player player = new Player(new PrintStream(screen, true));

	private Path settingsFile() {
		return plugins.toPath().resolve("OldPvp/oldpvp.yml");
	}

	/**
	 * Starts the server as the console does, with these lines in oldpvp.yml if any are given.
	 */
	private Plugin start(String version, String... settings) throws Exception {
		// Without settings no file is written, so the plug-in creates it with every default.
		if (settings.length > 0) {
			Files.createDirectories(settingsFile().getParent());
			Files.write(settingsFile(), Arrays.asList(settings));
		}
		// Creating a Server also makes it the one Bukkit answers for, so the plug-in's version
		// check sees this version.
		pluginManager = new Server(version).getPluginManager();
		Plugin plugin = pluginManager.loadPlugin(plugins);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	private double hit(Material material, double damage) {
		// The same player is reused, so each hit first sets the weapon in the main hand.
		player.getInventory().setItemInMainHand(new ItemStack(material));
		return hit(player, damage);
	}

	private double hit(Entity damager, double damage) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, damage);
		pluginManager.callEvent(event);
		return event.getDamage();
	}

	/**
	 * The intersection bound accepts any event that can be cancelled and reads the flag after
	 * every handler has run.
	 */
	private <E extends Event & Cancellable> boolean cancelled(E event) {
		pluginManager.callEvent(event);
		return event.isCancelled();
	}

	// Load and enable, settings

	@Test
	void enablesFromPluginYmlAndWritesTheDefaults() throws Exception {
		Plugin plugin = start(SERVER);
		assertTrue(plugin instanceof OldPvpPlugin);
		assertTrue(pluginManager.isPluginEnabled(plugin));
		// The file holds every setting with its default after the first enable.
		assertEquals(Arrays.asList("debug: false", "disableOffhand: true", "disableSwapHands: true",
				"disableAttackCooldown: true", "damageMultiplierItem: 1.0", "damageMultiplierHand: 1.0"),
				Files.readAllLines(settingsFile()));
	}

	@Test
	void usesTheFileAndKeepsTheDefaultOfAMissingKey() throws Exception {
		// Only two keys are given; the others keep their defaults, and the rewritten file gains
		// them, as the last assertion checks.
		start(SERVER, "damageMultiplierItem: 2", "damageMultiplierHand: 3");
		// The expected values match the sword's attack damage of 6 times 2 and the player's base
		// 1.0 times 3; the damage passed in does not show up in either result.
		assertEquals(12d, hit(Material.DIAMOND_SWORD, 3));
		assertEquals(3d, hit(Material.AIR, 2));
		assertTrue(cancelled(new PlayerSwapHandItemsEvent()));
		assertTrue(Files.readAllLines(settingsFile()).contains("disableOffhand: true"));
	}

	// Server version check and revision choice

	@Test
	void disablesOnAnUnsupportedVersion() throws Exception {
		// The stub's enablePlugin marks the plug-in enabled before onEnable, so the disablePlugin
		// call inside onEnable takes effect.
		Plugin plugin = start("1.8.8-R0.1-SNAPSHOT");
		assertFalse(pluginManager.isPluginEnabled(plugin));
		assertEquals(3d, hit(Material.DIAMOND_SWORD, 3));
		assertFalse(cancelled(new PlayerSwapHandItemsEvent()));
	}

	/**
	 * Each row pairs a version with the class name expected in itemInspector. 1.13 has no patch,
	 * counts as patch 0 and gets R1. 1.16.2 and 1.16.3 both fall in R2.
	 */
	@ParameterizedTest
	@CsvSource({"1.9.2, ItemInspector1_9_R1", "1.9.4, ItemInspector1_9_R2", "1.10.2, ItemInspector1_10",
			"1.11.2, ItemInspector1_11", "1.12.2, ItemInspector1_12", "1.13, ItemInspector1_13_R1",
			"1.13.1, ItemInspector1_13_R2", "1.14.4, ItemInspector1_14", "1.15.2, ItemInspector1_15",
			"1.16.1, ItemInspector1_16_R1", "1.16.2, ItemInspector1_16_R2", "1.16.3, ItemInspector1_16_R2",
			"1.16.4, ItemInspector1_16_R3"})
	void picksTheInspectorOfTheRevision(String version, String inspector) throws Exception {
		Plugin plugin = start(version + "-R0.1-SNAPSHOT");
		// The field is private, so it is read by reflection.
		Field field = OldPvpPlugin.class.getDeclaredField("itemInspector");
		field.setAccessible(true);
		assertEquals(inspector, field.get(plugin).getClass().getSimpleName());
		// Every revision gives the same damage for the same sword.
		assertEquals(6d, hit(Material.DIAMOND_SWORD, 3));
	}

	// A player's hit and its debug report

	@Test
	void normalizesOnlyAPlayersHit() throws Exception {
		start(SERVER);
		assertEquals(6d, hit(Material.DIAMOND_SWORD, 3));
		// A stick has no attack modifiers and gives 0.
		assertEquals(0d, hit(Material.STICK, 3));
		assertEquals(1d, hit(Material.AIR, 2));
		// VOID_AIR is treated like AIR, an empty hand.
		assertEquals(1d, hit(Material.VOID_AIR, 2));
		// A hit from an entity that is no player keeps its damage.
		assertEquals(4d, hit(new Entity(), 4));
		// With debug off nothing is sent to the player.
		assertEquals("", screen.toString());
	}

	@Test
	void reportsTheNewDamageWithDebug() throws Exception {
		start(SERVER, "debug: true");
		assertEquals(6d, hit(Material.DIAMOND_SWORD, 3));
		// The section-sign codes are LIGHT_PURPLE and YELLOW from ChatColor.
		assertEquals("\u00a7dDEBUG: \u00a7eDamage 6.0", screen.toString().trim());
	}

	@Test
	void keepsTheDamageWhenTheAttackCooldownIsKept() throws Exception {
		start(SERVER, "disableAttackCooldown: false");
		// Keeping the cooldown leaves the damage as passed in.
		assertEquals(3d, hit(Material.DIAMOND_SWORD, 3));
		assertEquals("", screen.toString());
	}

	@Test
	void onlyReportsWhenTheAttackCooldownIsKept() throws Exception {
		start(SERVER, "debug: true", "disableAttackCooldown: false");
		assertEquals(3d, hit(Material.DIAMOND_SWORD, 3));
		// The report is still sent, showing the unchanged damage.
		assertEquals("\u00a7dDEBUG: \u00a7eDamage 3.0", screen.toString().trim());
	}

	// Off hand and hand swapping

	@Test
	void blocksTheOffHandSlotAndSwapping() throws Exception {
		start(SERVER);
		assertTrue(cancelled(new PlayerSwapHandItemsEvent()));
		assertTrue(cancelled(new InventoryClickEvent(player.getInventory(), 40)));
		// Only slot 40 is blocked.
		assertFalse(cancelled(new InventoryClickEvent(player.getInventory(), 39)));
		// Slot 40 of an inventory that is no PlayerInventory is left alone.
		assertFalse(cancelled(new InventoryClickEvent(new Inventory(), 40)));
	}

	@Test
	void blocksNeitherWithTheFlagsOff() throws Exception {
		start(SERVER, "disableOffhand: false", "disableSwapHands: false");
		assertFalse(cancelled(new PlayerSwapHandItemsEvent()));
		assertFalse(cancelled(new InventoryClickEvent(player.getInventory(), 40)));
	}
}
