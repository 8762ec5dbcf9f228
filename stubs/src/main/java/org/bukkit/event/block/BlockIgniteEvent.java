// Stands in for Bukkit's BlockIgniteEvent; the player is null for an ignition by no player.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event {

    private final Player player;

    public BlockIgniteEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
