/*
 * A configuration that can load itself; PersistenceJavaPlugin calls load on each registered one
 * while enabling.
 */
package dev.dornevan.persist.configuration;

public interface Configuration {

    void load();

}
