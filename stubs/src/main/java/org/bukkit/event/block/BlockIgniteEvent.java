// Stands in for Bukkit's BlockIgniteEvent.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Unlike Bukkit's event, this one cannot be cancelled.
 */
public class BlockIgniteEvent extends Event {

    private final Player player;

    public BlockIgniteEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
