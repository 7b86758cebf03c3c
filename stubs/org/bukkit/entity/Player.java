// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    private final PlayerInventory inventory = new PlayerInventory();
    private int level;

    @Override
    public void sendMessage(String message) {
        // Prints to standard output instead of sending chat to the player.
        System.out.println(message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
