// Stands in for Bukkit's World.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public class World {

    public LightningStrike strikeLightning(Location location) {
        // Only prints; Bukkit spawns lightning.
        System.out.println("lightning at " + location);
        return new LightningStrike();
    }
}
