// Stands in for the Minecraft server: loads the plugin, then plays the actions read from standard input.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerSwapHandItemsEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {

    private static final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("[console] " + message);
        }

        public boolean hasPermission(String permission) {
            return true;
        }
    };

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = JavaPlugin.load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                act(plugin, line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }

    public static void act(JavaPlugin plugin, String[] words) {
        switch (words[0]) {
            case "join":
                // Adds the player without a join event, which a real server fires.
                Bukkit.getOnlinePlayers().add(new Player(words[1], Arrays.asList(words).subList(2, words.length)));
                return;
            case "ignite":
                // Ignite and burn events here carry no block, unlike a server's, which always name
                // one.
                fire(new BlockIgniteEvent(words.length > 1 ? Bukkit.getPlayerExact(words[1]) : null));
                return;
            case "burn":
                fire(new BlockBurnEvent());
                return;
        }
        CommandSender sender = words[0].equals("console") ? console : Bukkit.getPlayerExact(words[0]);
        if (sender == null) throw new IllegalArgumentException(words[0] + " is not online");
        if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
            return;
        }
        Player player = (Player) sender;
        PlayerInventory inventory = player.getInventory();
        switch (words[1]) {
            case "item":
                inventory.setItemInMainHand(new ItemStack(Material.valueOf(words[2])));
                break;
            case "click":
                Block block = words.length > 4 ? new Block(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])) : null;
                player.lookAt(block);
                fire(new PlayerInteractEvent(player, block));
                break;
            case "slot":
                if (!fire(new PlayerItemHeldEvent(player))) inventory.setHeldItemSlot(Integer.parseInt(words[2]));
                break;
            case "move":
                fire(new InventoryClickEvent(player, inventory, inventory.getItem(Integer.parseInt(words[2]))));
                break;
            case "swap":
                fire(new PlayerSwapHandItemsEvent(player));
                break;
            case "drop":
                if (inventory.getItemInMainHand() == null) break;
                if (!fire(new PlayerDropItemEvent(player, new Item(inventory.getItemInMainHand())))) inventory.setItemInMainHand(null);
                break;
            case "damage":
                fire(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.valueOf(words[2])));
                break;
            case "quit":
                fire(new PlayerQuitEvent(player));
                Bukkit.getOnlinePlayers().remove(player);
                break;
            case "inv":
                System.out.println("held slot " + inventory.getHeldItemSlot());
                ItemStack[] contents = inventory.getContents();
                for (int slot = 0; slot < contents.length; slot++) {
                    if (contents[slot] != null) System.out.println("slot " + slot + ": " + contents[slot].getType() + " " + contents[slot].getItemMeta().getDisplayName());
                }
                break;
            default:
                throw new IllegalArgumentException("unknown action " + words[1]);
        }
    }

    private static boolean fire(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) System.out.println("cancelled");
        return event.isCancelled();
    }
}
