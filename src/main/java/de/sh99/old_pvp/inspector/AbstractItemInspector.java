/*
 * An abstract base for item inspectors that adds no members to ItemInspector.
 */
package de.sh99.old_pvp.inspector;

public abstract class AbstractItemInspector implements ItemInspector {
}
