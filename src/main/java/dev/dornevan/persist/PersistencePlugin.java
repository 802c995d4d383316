package dev.dornevan.persist;

public interface PersistencePlugin {

    boolean needSql();

    /**
     * Adds the plug-in's configurations with addConfig; each is loaded right after.
     */
    void configDeclarations();

    PersistenceJavaPlugin definePlugin();

}
