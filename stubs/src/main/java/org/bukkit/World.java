// Stands in for Bukkit's World: a strike of lightning is printed with its location.
package org.bukkit;

import org.bukkit.entity.LightningStrike;

public class World {

    public LightningStrike strikeLightning(Location location) {
        System.out.println("lightning at " + location);
        return new LightningStrike();
    }
}
