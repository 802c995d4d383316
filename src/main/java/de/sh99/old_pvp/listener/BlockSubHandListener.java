package de.sh99.old_pvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.PlayerInventory;

public class BlockSubHandListener implements Listener {

    @EventHandler(priority = EventPriority.NORMAL)
    public void onInventoryClick(InventoryClickEvent event) {
        // Slot 40 of a player's own inventory is the off-hand slot; nothing may be put there.
        if (event.getClickedInventory() instanceof PlayerInventory && event.getSlot() == 40) {
            event.setCancelled(true);
        }
    }

}
