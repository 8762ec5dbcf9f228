/*
 * Enforces the stick's behaviour for players listed in Core.stickPlayers. An interaction that
 * involves a block, made with the named stick, strikes lightning one block above the targeted
 * block. The stick stays in the main hand because slot changes, inventory clicks on it, hand swaps
 * and drops are all cancelled. Dropping it or quitting undoes the give the same way
 * LightningstickCommand.removeSticks does. Listed players also take no lightning, fire or thorns
 * damage, ignitions they cause are cancelled, and block burning is cancelled everywhere while
 * anyone is listed.
 */
package me.evrotra.lightningstick.event;

import java.util.Set;

import me.evrotra.lightningstick.Core;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;

public class StickListener implements Listener {

    @EventHandler
    public void onStick(PlayerInteractEvent event) {

        // Item type, exact display name and list membership must all match, so a renamed stick
        // held by an unlisted player does nothing.
        Player player = event.getPlayer();

        if (player.getInventory().getItemInMainHand() == null) return;

        // A non-null clicked block means the interaction involved a block, so clicks into the air
        // never strike.
        if (event.getClickedBlock() != null) {
            if (player.getInventory().getItemInMainHand().getType() == Material.STICK) {

                if ("§b§lLightning Stick".equals(player.getInventory().getItemInMainHand().getItemMeta().getDisplayName())) {
                    if (Core.stickPlayers.contains(player)) {
                        // Strike the block above the one the player is looking at
                        Location target = player.getTargetBlock((Set) null, 200).getLocation().clone().add(0, 1, 0);
                        LightningStrike lightning = player.getWorld().strikeLightning(target);

                        lightning.setFireTicks(0);
                    }

                }
            }
        }


    }

    // Players holding a stick cannot switch their held slot
    @EventHandler
    public void onItemHeld(PlayerItemHeldEvent event) {
        // Keeping the held slot fixed is what lets drop, quit and removeSticks find the stick with
        // getItemInMainHand.
        if (Core.stickPlayers.contains(event.getPlayer())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onMove(InventoryClickEvent event) {
        // Clicks outside any inventory window have no clicked inventory, and only players are
        // handled.
        if (event.getClickedInventory() == null) return;
        if (!(event.getWhoClicked() instanceof Player)) return;
        if (event.getCurrentItem() == null || event.getCurrentItem().getItemMeta() == null) return;

        Player player = (Player) event.getWhoClicked();

        // Matching is by display name alone, so any item carrying this name is locked in place,
        // whether or not the clicker is listed.
        if ("§b§lLightning Stick".equals(event.getCurrentItem().getItemMeta().getDisplayName())) {
            event.setCancelled(true);

            player.sendMessage("§cYou cannot move your lightning stick.");

            return;
        }
    }


    @EventHandler
    public void onSwap(PlayerSwapHandItemsEvent event) {
        // Only the main-hand item is checked, so swaps are blocked only while the stick itself is
        // in the main hand.
        if (Core.stickPlayers.contains(event.getPlayer())) {
            if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().contains("§b§lLightning Stick")) {
                event.setCancelled(true);
            }
        }
    }

        @EventHandler
        public void onDrop(PlayerDropItemEvent event) {
            if ("§b§lLightning Stick".equals(event.getItemDrop().getItemStack().getItemMeta().getDisplayName())) {
                if (Core.stickPlayers.contains(event.getPlayer())) {
                    // For a listed player dropping the stick, the drop is cancelled and the same
                    // restore steps as removeSticks run inline.
                    event.setCancelled(true);
                    Player player = event.getPlayer();
                    if (Core.stickPlayers.contains(player)) {
                        Core.stickPlayers.remove(player);
                    }

                    if (Core.savedItems.containsKey(player)) {
                        player.getInventory().remove(player.getInventory().getItemInMainHand());
                        player.getInventory().setItemInMainHand(Core.savedItems.get(player));

                        Core.savedItems.remove(player);
                    }

                    event.getItemDrop().setItemStack(null);

                    event.getPlayer().sendMessage("§cYou dropped your stick!");

                    return;
                }
            }
        }

        @EventHandler
        public void onIgnite(BlockIgniteEvent event) {
            if (Core.stickPlayers.contains(event.getPlayer())) {
                event.setCancelled(true);
            }
        }

        @EventHandler
        public void onBurn(BlockBurnEvent event) {
            // This is not tied to where the stick was used: any block burn anywhere is cancelled
            // while at least one player is listed.
            if (Core.stickPlayers.size() > 0) {
                event.setCancelled(true);
            }
        }

        @EventHandler
        public void onDamage(EntityDamageEvent event) {
            if (!(event.getEntity() instanceof Player)) return;

            // Exactly four causes are covered: thorns, lightning, fire and fire tick, which
            // protects players striking close to themselves.
            if (event.getCause() == EntityDamageEvent.DamageCause.THORNS || event.getCause() == EntityDamageEvent.DamageCause.LIGHTNING || event.getCause() == EntityDamageEvent.DamageCause.FIRE || event.getCause() == EntityDamageEvent.DamageCause.FIRE_TICK) {
                Player player = (Player) event.getEntity();
                if (Core.stickPlayers.contains(player)) {
                    event.setCancelled(true);
                }
            }
        }

        @EventHandler
        public void quit(PlayerQuitEvent event) {
            // Restoring on quit means the player leaves with their saved item in the main hand
            // instead of the stick, and no Player key is left behind in the static collections.
            Player player = event.getPlayer();
            if (Core.stickPlayers.contains(player)) {
                Core.stickPlayers.remove(player);
            }

            if (Core.savedItems.containsKey(player)) {
                player.getInventory().remove(player.getInventory().getItemInMainHand());
                player.getInventory().setItemInMainHand(Core.savedItems.get(player));

                Core.savedItems.remove(player);
            }
        }
}
