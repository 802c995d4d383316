package de.sh99.old_pvp.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

public class BlockSwapHandsListener implements Listener {

    @EventHandler(priority = EventPriority.NORMAL)
    public void onSwapHands(PlayerSwapHandItemsEvent event) {
        // The swap-hands key would move the main-hand item into the off hand.
        event.setCancelled(true);
    }

}
