/*
 * Reloads config.yml from disk when the command runs, so later reads of settings use the new
 * values, then confirms to the sender in gold text.
 */
package calvevex.betterfarmingplugin.commands;

import calvevex.betterfarmingplugin.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandReload implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label,
            String[] args) {
        // reloads config.yml
        Main.getPlugin().reloadConfig();
        // message to let player know it was reloaded
        sender.sendMessage(ChatColor.GOLD + "Reloaded config.yml for Better Farming");
        // Returning true marks the command as handled, so Bukkit does not print the command's
        // usage text.
        return true;
    }
}
