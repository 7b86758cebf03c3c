// Stand-in for the Bukkit API and server: enable() loads what plugin.yml names.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private String name;
    private Path configFile;
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public abstract void onEnable();

    public String getName() {
        return name;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void saveDefaultConfig() {
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(in, configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void reloadConfig() {
        try {
            // Missing keys stay unset and a missing file throws, where Bukkit adds the bundled
            // config.yml as defaults and reads a missing file as an empty config.
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Calls onEnable only, so Bukkit's onLoad is skipped and no earlier instance is disabled
     * first.
     */
    public static JavaPlugin enable(Path pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.configFile = pluginsFolder.resolve(plugin.name + "/config.yml");
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
        plugin.onEnable();
        return plugin;
    }

    // args: a player's level and held Material; standard input: its commands, one a line
    public static void main(String[] args) throws ReflectiveOperationException {
        JavaPlugin plugin = enable(Path.of("plugins"));
        Player player = new Player();
        player.setLevel(Integer.parseInt(args[0]));
        player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(args[1])));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String label = in.nextLine().replaceFirst("^/", "");
            plugin.commands.getOrDefault(label, new Command()).execute(player, label, new String[0]);
            System.out.println("level " + player.getLevel() + ", lore "
                    + player.getInventory().getItemInMainHand().getItemMeta().getLore());
        }
    }
}
