package calvevex.betterfarmingplugin.commands;

import calvevex.betterfarmingplugin.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandHelp implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The base text always lists /bfreload, whatever the config says.
        String reply = ChatColor.GREEN
                + "Better Farming help:\n/bfreload - reloads configuration";

        /*
         * if you are allowed to have this command, list it on the help text
         * else do not
         */
        if (Main.getPlugin().getConfig().getBoolean("allowCommand")) {
            // Listed only while allowCommand is true, and the list follows the current config on
            // each call.
            reply += "\n/replantEnch - enchants a hoe you are holding if possible";
        }

        sender.sendMessage(reply);
        return true;
    }
}
