// Stands in for Bukkit's Material: the stick and one ordinary item.
package org.bukkit;

public enum Material {
    STICK, DIRT
}
