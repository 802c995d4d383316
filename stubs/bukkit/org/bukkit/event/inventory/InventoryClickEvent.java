// Stand-in for the Minecraft server's Bukkit API, not the real one: only what this project calls.
package org.bukkit.event.inventory;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event implements Cancellable {

	private final Inventory clickedInventory;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Inventory clickedInventory, int slot) {
		this.clickedInventory = clickedInventory;
		this.slot = slot;
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public int getSlot() {
		return slot;
	}

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
