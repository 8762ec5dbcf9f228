// Stands in for Bukkit's ConsoleCommandSender: no player, and every permission.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {

    public void sendMessage(String message) {
        System.out.println("[console] " + message);
    }

    public boolean hasPermission(String permission) {
        return true;
    }
}
