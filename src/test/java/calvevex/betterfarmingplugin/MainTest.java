/*
 * JUnit tests that enable the plugin in a fresh temporary plugins folder and run its commands by
 * name with no arguments. They check console replies, player level and the held item's enchantment
 * and lore. Between steps they rewrite config.yml and apply it through /bfreload, reloadConfig or
 * a new enable.
 */
package calvevex.betterfarmingplugin;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    @Before
    public void enable() throws Exception {
        // The folder is new for each test, so onEnable copies the bundled config.yml before
        // reading it.
        JavaPlugin.enable(plugins.getRoot().toPath());
    }

    private void writeConfig(String text) throws Exception {
        // Overwrites the whole file, so any key left out reads as false or 0.
        Files.writeString(plugins.getRoot().toPath().resolve("BetterFarming/config.yml"), text);
    }

    private static boolean run(CommandSender sender, String name) {
        // Gives false when no executor is bound to the command.
        return Main.getPlugin().getCommand(name).execute(sender, name, new String[0]);
    }

    private static Player enchant(int level, Material item) {
        Player player = new Player();
        player.setLevel(level);
        player.getInventory().setItemInMainHand(new ItemStack(item));
        run(player, "replantEnch");
        return player;
    }

    @Test
    public void helpFollowsReloadedConfig() throws Exception {
        StringBuilder replies = new StringBuilder();
        // Collects every message with no separator, so the expected text below is one plain
        // concatenation.
        CommandSender console = replies::append;
        run(console, "bfhelp");
        writeConfig("allowCommand: false");
        run(console, "bfreload");
        run(console, "bfhelp");
        String help = ChatColor.GREEN + "Better Farming help:\n/bfreload - reloads configuration";
        assertEquals(help + "\n/replantEnch - enchants a hoe you are holding if possible"
                + ChatColor.GOLD + "Reloaded config.yml for Better Farming" + help, replies.toString());
    }

    @Test
    public void enchantChargesOnce() {
        // With the bundled config, 12 levels drop to 7 over two runs, so only the first run
        // charged and the enchantment stays at level I.
        Player player = enchant(12, Material.DIAMOND_HOE);
        run(player, "replantEnch");
        ItemStack hoe = player.getInventory().getItemInMainHand();
        assertEquals(1, hoe.getEnchantmentLevel(Main.replantEnch));
        assertEquals(List.of(ChatColor.BLUE + "Replant I"), hoe.getItemMeta().getLore());
        assertEquals(7, player.getLevel());
    }

    @Test
    public void enchantRules() throws Exception {
        assertEquals(4, enchant(4, Material.DIAMOND_HOE).getLevel());
        assertEquals(12, enchant(12, Material.WHEAT_SEEDS).getLevel());
        // allowCommand is left out here, but the executor bound at enable stays in place.
        writeConfig("commandCost: 0\ncommandMinLevel: 10");
        Main.getPlugin().reloadConfig();
        assertEquals(7, enchant(7, Material.IRON_HOE).getLevel());
        assertEquals(7, enchant(12, Material.IRON_HOE).getLevel());
        writeConfig("allowCommand: false");
        // The new plugin reads allowCommand false in onEnable, so replantEnch gets no executor and
        // execute returns false.
        enable();
        assertEquals(false, run(new Player(), "replantEnch"));
    }
}
