/*
 * Recomputes the melee damage a player deals from the held item or the bare hand, scaled by
 * configured multipliers. The item's damage comes from the item inspector, the bare-hand damage
 * from the player's attack damage attribute. The result replaces the event's damage only when the
 * configuration disables the attack cooldown.
 */
package de.sh99.old_pvp.listener;

import de.sh99.old_pvp.configuration.OldpvpConfiguration;
import de.sh99.old_pvp.inspector.ItemInspector;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;

public class NormalizeDamageListener implements Listener {

    private ItemInspector itemInspector;
    private OldpvpConfiguration oldpvpConfig;

    public NormalizeDamageListener(ItemInspector itemInspector, OldpvpConfiguration oldpvpConfig) {
        this.itemInspector = itemInspector;
        this.oldpvpConfig = oldpvpConfig;
    }

    @EventHandler(priority = EventPriority.NORMAL)
    public void onEntityHit(EntityDamageByEntityEvent event) {
        // Only hits whose damager is a player are handled, so damage from mobs or projectile
        // entities is never changed.
        if (!(event.getDamager() instanceof Player)) {
            return;
        }
        final Player player = ((Player) event.getDamager());
        ItemStack itemStack = player.getInventory().getItemInMainHand();

        // The bare-hand value is computed first as the default, so with an attribute of 1.0 and a
        // hand multiplier of 2 the damage is 2.0.
        double attr = player.getAttribute(Attribute.GENERIC_ATTACK_DAMAGE).getValue() * oldpvpConfig.getDamageMultiplierHand();
        // Both AIR and VOID_AIR count as an empty hand.
        if (!(itemStack.getType().equals(Material.AIR) || itemStack.getType().equals(Material.VOID_AIR))) {
            // The item's damage replaces the bare-hand value rather than adding to it.
            attr = itemInspector.getAttribute(itemStack, "generic.attackDamage") * oldpvpConfig.getDamageMultiplierItem();
        }
        // With the attack cooldown kept, the damage is left as is. Debug reports the damage either way.
        if (oldpvpConfig.isDisableAttackCooldown()) {
            event.setDamage(attr);
        }
        if(oldpvpConfig.isDebug()){
            player.sendMessage(ChatColor.LIGHT_PURPLE + "DEBUG: " + ChatColor.YELLOW + "Damage " + event.getDamage());
        }

    }

}
