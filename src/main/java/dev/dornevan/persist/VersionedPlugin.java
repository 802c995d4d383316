package dev.dornevan.persist;

/**
 * On enable: versionDeclarations, then, on a supported server, onUnversionedEnable, the callback of
 * the server's revision and onVersionedEnable.
 */
public interface VersionedPlugin {

    /**
     * Adds the supported major.minor versions with addSupportedVersion.
     */
    void versionDeclarations();

    void onUnversionedEnable();

    void onVersionedEnable();

    void v1_9_R1();

    void v1_9_R2();

    void v1_10();

    void v1_11();

    void v1_12();

    void v1_13_R1();

    void v1_13_R2();

    void v1_14();

    void v1_15();

    void v1_16_R1();

    void v1_16_R2();

    void v1_16_R3();

}
