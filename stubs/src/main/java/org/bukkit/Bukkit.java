// Stands in for Bukkit's Bukkit: the server's plugin manager and online players.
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

    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    /**
     * Matches names case-sensitively; Bukkit's getPlayerExact ignores case.
     */
    public static Player getPlayerExact(String name) {
        for (Player player : onlinePlayers) {
            if (player.getName().equals(name)) return player;
        }
        return null;
    }
}
