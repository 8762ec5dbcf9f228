// Stands in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    RED("§c"), GREEN("§a");

    private final String code;

    ChatColor(String code) {
        this.code = code;
    }

    public String toString() {
        return code;
    }
}
