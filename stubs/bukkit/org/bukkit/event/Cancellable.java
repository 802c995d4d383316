// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.event;

public interface Cancellable {

	boolean isCancelled();

	void setCancelled(boolean cancel);
}
