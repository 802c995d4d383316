/*
 * Enables a plug-in in a fixed order and casts itself to PersistencePlugin and VersionedPlugin, so
 * a subclass must implement both or onEnable throws ClassCastException. configDeclarations
 * registers configurations through addConfig, and each one is then loaded in registration order.
 * versionDeclarations then fills the list of supported versions. If the server's version is not in
 * that list, the plug-in disables itself and stops. Otherwise it calls onUnversionedEnable, then
 * one revision callback chosen from the minor version and patch, then onVersionedEnable.
 */
package dev.dornevan.persist;

import dev.dornevan.persist.configuration.Configuration;
import dev.dornevan.persist.version.Version;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The base of a plug-in that is both a PersistencePlugin and a VersionedPlugin.
 */
public abstract class PersistenceJavaPlugin extends JavaPlugin {

    /**
     * Keyed by exact runtime class, so a second config of the same class replaces the first but
     * keeps its place in the load order.
     */
    private final Map<Class<?>, Configuration> configs = new LinkedHashMap<>();
    private final List<String> supportedVersions = new ArrayList<>();

    public void addConfig(Configuration config) {
        configs.put(config.getClass(), config);
    }

    /**
     * The registered configuration of exactly this class, or null.
     */
    public Configuration getConfig(Class<?> type) {
        return configs.get(type);
    }

    public void addSupportedVersion(String version) {
        supportedVersions.add(version);
    }

    @Override
    public void onEnable() {

        final VersionedPlugin versionedPlugin = (VersionedPlugin) this;

        ((PersistencePlugin) this).configDeclarations();

        for (Configuration config : configs.values()) config.load();

        versionedPlugin.versionDeclarations();

        final Version version = new Version();

        // The declared strings are compared as given, so they must have the same form that
        // getFullMinor returns, like the switch labels below (e.g. 1.16).
        if (!supportedVersions.contains(version.getFullMinor())) {
            getLogger().severe("Unsupported server version " + version.getCurrent() + ", disabling.");
            getServer().getPluginManager().disablePlugin(this);
            // The return is needed because disabling does not end this method, and the callbacks
            // below would still run.
            return;
        }

        versionedPlugin.onUnversionedEnable();

        enableRevision(versionedPlugin, version);

        versionedPlugin.onVersionedEnable();

    }

    /**
     * Calls the callback of the server's revision; a version with no patch part counts as patch 0.
     */
    private void enableRevision(VersionedPlugin plugin, Version version) {

        // A non-numeric patch part throws NumberFormatException here.
        final int patch = null == version.getSub() ? 0 : Integer.parseInt(version.getSub());

        // A declared minor with no case here, e.g. 1.8, runs no revision callback, but
        // onVersionedEnable still follows.
        switch (version.getFullMinor()) {
            case "1.9":
                if (patch < 4) plugin.v1_9_R1(); else plugin.v1_9_R2();
                break;
            case "1.10":
                plugin.v1_10();
                break;
            case "1.11":
                plugin.v1_11();
                break;
            case "1.12":
                plugin.v1_12();
                break;
            case "1.13":
                if (patch < 1) plugin.v1_13_R1(); else plugin.v1_13_R2();
                break;
            case "1.14":
                plugin.v1_14();
                break;
            case "1.15":
                plugin.v1_15();
                break;
            case "1.16":
                // Example: 1.16.3 gives patch 3, which is not below 2 but is below 4, so R2.
                // 1.16.4 and later give R3.
                if (patch < 2) plugin.v1_16_R1(); else if (patch < 4) plugin.v1_16_R2(); else plugin.v1_16_R3();
                break;
        }

    }

}
