/*
 * Splits a dotted version string into major, minor and an optional sub part when constructed. The
 * string is either given or taken from the server's Bukkit version.
 */
package dev.dornevan.persist.version;

import org.bukkit.Bukkit;

public class Version {

    private String current;
    private String major;
    private String minor;
    private String sub;

    public Version(String current) {

        this.current = current;

        extract();

    }

    public Version() {

        // Only the text before the first hyphen is kept.
        this.current = Bukkit.getBukkitVersion().split("-")[0]; // e.g 1.13.2-R0.1-SNAPSHOT

        extract();

    }

    private void extract() {

        // The dot is escaped because split takes a regular expression.
        final String[] vParts = current.split("\\.");

        major = vParts[0];
        minor = vParts[1];

        // A two-part version such as "1.14" leaves sub null.
        if (vParts.length <= 2) return;

        sub = vParts[2];

    }

    public String getCurrent() {
        return current;
    }

    public String getMajor() {
        return major;
    }

    public String getMinor() {
        return minor;
    }

    public String getSub() {
        return sub;
    }

    /**
     * For "1.13.2" this gives "1.13".
     */
    public String getFullMinor() {
        return major + "." + minor;
    }

}
