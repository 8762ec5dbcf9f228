/*
 * Handles /lightningstick: with no argument the sender gives themself a stick, and with one
 * argument it resets everyone, prints help, gives a stick to every online player, or gives one to
 * a named player. giveStickTo and removeSticks keep Core.stickPlayers and Core.savedItems in step:
 * giving records the player and the item displaced from the held slot, and removing puts that item
 * back. Every path returns true, so Bukkit never prints the command's usage text from the plugin
 * description.
 */
package me.evrotra.lightningstick.cmd;

import java.util.ArrayList;
import java.util.List;

import me.evrotra.lightningstick.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LightningstickCommand implements CommandExecutor {

    /**
     * Builds a new stick with the display name and lore that StickListener matches on, saves what
     * the held slot held, and puts the stick in the main hand. Callers check Core.stickPlayers
     * first; calling it again for a listed player would add a second list entry and overwrite the
     * saved item with the first stick.
     */
    private void giveStickTo(Player player) {
        ItemStack stick = new ItemStack(Material.STICK);

        ItemMeta meta = stick.getItemMeta();

        meta.setDisplayName("§b§lLightning Stick");

        List<String> lore = new ArrayList<>();

        lore.add("§r");
        lore.add("§7Tesla would enjoy these for sure.");
        lore.add("§r");

        meta.setLore(lore);

        stick.setItemMeta(meta);

        Core.stickPlayers.add(player);
        // The main hand is the held hotbar slot, so reading this slot gets exactly the item that
        // setItemInMainHand will replace; an empty slot may be saved as null.
        int slot = player.getInventory().getHeldItemSlot();

        // Remember the item the stick replaces so it can be given back later
        ItemStack old = player.getInventory().getItem(slot);

        Core.savedItems.put(player, old);

        player.getInventory().setItemInMainHand(stick);
    }

    /**
     * Reverses giveStickTo: unlists the player and, if an item was saved, removes every stack
     * equal to the current main-hand item and restores the saved one there. This relies on
     * StickListener blocking held-slot changes, so the main hand should still hold the stick.
     */
    private void removeSticks(Player player) {
        if (Core.stickPlayers.contains(player)) {
            Core.stickPlayers.remove(player);
        }

        if (Core.savedItems.containsKey(player)) {
            player.getInventory().remove(player.getInventory().getItemInMainHand());
            player.getInventory().setItemInMainHand(Core.savedItems.get(player));

            Core.savedItems.remove(player);
        }
    }



    /**
     * Checks run in a fixed order: the base lightningstick.use permission for every form, then
     * branching on the argument count, with each branch adding its own permission check.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!sender.hasPermission("lightningstick.use")) {
            sender.sendMessage(ChatColor.RED + "You cannot do this.");

            return true;
        }

        // The self-give form needs a Player because it uses the sender's own inventory; the
        // console gets a refusal instead.
        if (args.length == 0) {
            if (!(sender instanceof Player)) {
                sender.sendMessage("§9This fun ain't for you my friend, only players.. :(");
                return true;
            }

            Player player = (Player) sender;
            // Giving to oneself needs lightningstick.give.self on top of lightningstick.use.
            if (!player.hasPermission("lightningstick.give.self")) {
                sender.sendMessage(ChatColor.RED + "You cannot do this.");

                return true;
            }

            // Refusing a second give keeps savedItems holding the real displaced item rather than
            // a stick.
            if (Core.stickPlayers.contains(player)) {
                player.sendMessage("§cYou already have a Lightning Stick! ");
                player.sendMessage("§7Need help? Use /lightningstick help");

                return true;
            }

            giveStickTo(player);

            player.sendMessage("§aLightningstick added to your inventory!");

            return true;
        } else if (args.length == 1) {
            // Only online players are visited; players who quit were already restored and unlisted
            // by StickListener.quit.
            if (args[0].equalsIgnoreCase("reset")) {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    if (Core.savedItems.containsKey(player)) {

                        removeSticks(player);

                        sender.sendMessage(ChatColor.GREEN + "Removed lightningstick from " + player.getName());
                    } else sender.sendMessage("§cThere shouldn't be anybody left with the Lightning Stick?");

                }

                return true;
            }

            // The keywords reset, help and all are tested before the player-name lookup, so they
            // are never treated as player names.
            if (args[0].equalsIgnoreCase("help")) {
                sender.sendMessage("§eUsage:");
                sender.sendMessage("§a/lightningstick §r- Give a stick to yourself.");
                sender.sendMessage("§a/lightningstick <player> §r- Give a stick to someone else.");
                sender.sendMessage("§a/lightningstick all §r- Give a stick to everyone.");
                sender.sendMessage("§a/lightningstick reset §r- Take stick from everyone.");
                sender.sendMessage("§a/lightningstick help §r- Displays this help message.");
                return true;
            }

            // Needs lightningstick.give.all and skips players already listed; the sender gets one
            // confirmation line for each player who actually received a stick.
            if (args[0].equalsIgnoreCase("all")) {
                if (!sender.hasPermission("lightningstick.give.all")) {
                    sender.sendMessage(ChatColor.RED + "You do not have permission to use this command!");
                    return true;
                }

                for (Player player : Bukkit.getOnlinePlayers()) {
                    if (!Core.stickPlayers.contains(player)) {
                        giveStickTo(player);

                        sender.sendMessage(ChatColor.GREEN + "Given a lightningstick to " + player.getName());
                    }
                }

                return true;
            }

            // Any other single argument is looked up as an exact online player name, so a partial
            // name gives null and the not-online reply.
            Player target = Bukkit.getPlayerExact(args[0]);

            if (target == null) {
                sender.sendMessage("§cThat player is not online.");

                return true;
            }

            if (!sender.hasPermission("lightningstick.give.other")) {
                sender.sendMessage("§cYou do not have permission to use this command!");
                return true;
            }

            // Same guard as the self form: a listed target keeps their first stick and saved item
            // untouched.
            if (Core.stickPlayers.contains(target)) {

                sender.sendMessage("§cThis person already has a Lightning Stick!");
                return true;
            }

            giveStickTo(target);

            sender.sendMessage("§aGiven a lightningstick to " + target.getName());

            return true;
        } else {
            sender.sendMessage("§eUsage:");
            sender.sendMessage("§a/lightningstick §r- Give a stick to yourself.");
            sender.sendMessage("§a/lightningstick <player> §r- Give a stick to someone else.");
            sender.sendMessage("§a/lightningstick all §r- Give a stick to everyone.");
            sender.sendMessage("§a/lightningstick reset §r- Take stick from everyone.");
            sender.sendMessage("§a/lightningstick help §r- Displays this help message.");
            return true;
        }

    }
}
