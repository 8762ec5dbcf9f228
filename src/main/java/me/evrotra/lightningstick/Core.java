/*
 * Plugin entry point: on enable it registers StickListener for events and sends the lightningstick
 * command to LightningstickCommand. The static collections below are shared state that both of
 * those classes read and change.
 */
package me.evrotra.lightningstick;

import java.util.ArrayList;
import java.util.HashMap;

import me.evrotra.lightningstick.cmd.LightningstickCommand;
import me.evrotra.lightningstick.event.StickListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

    /**
     * Players currently given a stick; being listed is what enables striking, locks the held slot
     * and grants damage immunity in StickListener.
     */
    public static ArrayList<Player> stickPlayers = new ArrayList<>();
    public static HashMap<Player, Integer> heldSlots = new HashMap<>();
    public static HashMap<Player, ItemStack> savedItems = new HashMap<>();

    public void onEnable() {

        Bukkit.getPluginManager().registerEvents(new StickListener(), this);
        this.getCommand("lightningstick").setExecutor(new LightningstickCommand());

    }

    public void onDisable() {

    }
}
