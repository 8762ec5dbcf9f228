// Stands in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Collection;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

    private final String name;
    private final Collection<String> permissions;
    private final PlayerInventory inventory = new PlayerInventory();
    private Block targetBlock;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        // "*" grants everything here; Bukkit has no such wildcard.
        return permissions.contains(permission) || permissions.contains("*");
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void lookAt(Block block) {
        targetBlock = block;
    }

    /**
     * Ignores both arguments; returns what lookAt last set.
     */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        return targetBlock;
    }
}
