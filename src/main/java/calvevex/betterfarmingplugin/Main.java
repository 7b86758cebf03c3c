/*
 * Enables the plugin: keeps the instance for static access, writes the bundled config.yml if it is
 * absent, and registers the replant enchantment under this plugin's namespace. It then binds
 * executors for /bfhelp, /bfreload and, when allowCommand is true, /replantEnch.
 */
package calvevex.betterfarmingplugin;

import calvevex.betterfarmingplugin.commands.CommandEnchant;
import calvevex.betterfarmingplugin.commands.CommandHelp;
import calvevex.betterfarmingplugin.commands.CommandReload;

import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static Enchantment replantEnch;
    private static Main plugin;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        replantEnch = new Enchantment(new NamespacedKey(this, "replant")) {
        };
        Enchantment.registerEnchantment(replantEnch);
        getCommand("bfhelp").setExecutor(new CommandHelp());
        getCommand("bfreload").setExecutor(new CommandReload());
        // the help lists /replantEnch only when it is allowed
        if (getConfig().getBoolean("allowCommand")) {
            // allowCommand is read only here, which is why the tests switch the command off by
            // enabling the plugin again.
            getCommand("replantEnch").setExecutor(new CommandEnchant());
        }
    }

    public static Main getPlugin() {
        return plugin;
    }
}
