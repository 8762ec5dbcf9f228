// Stands in for Bukkit's LightningStrike.
package org.bukkit.entity;

public class LightningStrike extends Entity {
}
