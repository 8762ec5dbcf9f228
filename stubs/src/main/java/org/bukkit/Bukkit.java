// Stands in for Bukkit's static access to the server: its plugin manager and online players.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static final PluginManager pluginManager = new PluginManager();
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    // The live list: the server adds players who join and removes those who quit.
    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static Player getPlayerExact(String name) {
        for (Player player : onlinePlayers) {
            if (player.getName().equals(name)) return player;
        }
        return null;
    }
}
