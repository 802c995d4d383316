// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.event.player;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class PlayerSwapHandItemsEvent extends Event implements Cancellable {

	private boolean cancelled;

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
