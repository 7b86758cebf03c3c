package calvevex.betterfarmingplugin.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import calvevex.betterfarmingplugin.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Gives a held hoe the replant enchantment plus a "Replant I" lore line, charging experience
 * levels; the lore line doubles as the marker that blocks a second enchant.
 */
public class CommandEnchant implements CommandExecutor {

    /**
     * Levels are deducted only after the enchantment and lore are in place.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label,
            String[] args) {
        // allows the enchanting of a hoe if you are a valid player and held a hoe
        if (sender instanceof Player player) {
            // Get the Player's item in the main hand and checks for compatible items
            boolean isHoe = player.getInventory().getItemInMainHand().getType().equals(Material.WOODEN_HOE)
                    || player.getInventory().getItemInMainHand().getType().equals(Material.STONE_HOE)
                    || player.getInventory().getItemInMainHand().getType().equals(Material.IRON_HOE)
                    || player.getInventory().getItemInMainHand().getType().equals(Material.GOLDEN_HOE)
                    || player.getInventory().getItemInMainHand().getType().equals(Material.DIAMOND_HOE)
                    || player.getInventory().getItemInMainHand().getType().equals(Material.NETHERITE_HOE);

            /*
             * Boolean with fallbacks to check if the Player's item in the main hand is already
             * enchanted
             */
            boolean enchantedAlready = player.getInventory().getItemInMainHand().getItemMeta() != null
                    && player.getInventory().getItemInMainHand().getItemMeta().getLore() != null
                            ? player.getInventory().getItemInMainHand().getItemMeta().getLore()
                                    .contains(ChatColor.BLUE + "Replant I")
                            : false;

            // Logs on every use, including when the item is not a hoe.
            Bukkit.getLogger().log(Level.INFO, "Boolean for enchant cmd: {0}", enchantedAlready);

            // allows for config to dictate the cost in levels
            int deductLevels = Main.getPlugin().getConfig().getInt("commandCost") > 0
                    ? Main.getPlugin().getConfig().getInt("commandCost")
                    // default value 5
                    : 5;
            // plugin will let player 
            // get the enchantment if .getLevel is at least deductLevels and if 
            // minLevel is set to 0 or less
            boolean legitimatePlayerForEnch;
            // A commandMinLevel of 0 or below drops the minimum check, so only the cost matters;
            // e.g. cost 5 needs level 5 or more.
            if (Main.getPlugin().getConfig().getInt("commandMinLevel") <= 0 && player.getLevel() >= deductLevels) {
                legitimatePlayerForEnch = true;
            // checks for both the minimum level required to use the command and the deducted
            // levels
            } else {
                // Both rules apply here: with minLevel 10 and cost 5, a level 7 player is refused
                // and a level 12 player ends at 7.
                legitimatePlayerForEnch = player.getLevel() >= Main.getPlugin().getConfig().getInt("commandMinLevel")
                        && player.getLevel() >= deductLevels;
            }

            /*
             * if the player is legitimate, has a compatible item, and the item does not already
             * have an enchantment, add it
             */
            if (legitimatePlayerForEnch && isHoe && !enchantedAlready) {
                // add enchantment using unsafeEnch
                player.getInventory().getItemInMainHand().addUnsafeEnchantment(
                        Enchantment.getByKey(Main.replantEnch.getKey()),
                        1);
                // secondary placement to give text to the enchantment so players know they have
                // it
                // populates the lore with whatever exists
                List<String> lore = player.getInventory().getItemInMainHand().getItemMeta().getLore() == null
                        ? new ArrayList<>()
                        : player.getInventory().getItemInMainHand().getItemMeta().getLore();
                // adds the text
                lore.add(ChatColor.BLUE + "Replant I");
                // Set the item's meta to reflect the additional text
                ItemMeta meta = player.getInventory().getItemInMainHand().getItemMeta();
                // The lore is set on a fresh meta copy and then written back, because edits to a
                // fetched meta do not reach the item until setItemMeta.
                meta.setLore(lore);
                player.getInventory().getItemInMainHand().setItemMeta(meta);
                // Subtract the levels from the player
                player.setLevel(player.getLevel() - deductLevels);
            }
        }
        // Returns true on every path, so non-players and refused players get no usage message and
        // no feedback.
        return true;
    }
}
