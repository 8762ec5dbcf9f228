// Stands in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.World;

public class Entity {

    private static final World world = new World();

    public World getWorld() {
        return world;
    }

    public void setFireTicks(int ticks) {
    }
}
