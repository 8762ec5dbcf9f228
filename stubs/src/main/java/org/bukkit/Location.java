// Stands in for Bukkit's Location.
package org.bukkit;

public class Location {

    private double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location clone() {
        return new Location(x, y, z);
    }

    public Location add(double x, double y, double z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    /**
     * Bare x y z, unlike Bukkit's fuller form.
     */
    public String toString() {
        return x + " " + y + " " + z;
    }
}
