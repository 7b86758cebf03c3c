// Stand-in for the Bukkit API.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.NamespacedKey;

public abstract class Enchantment {
    private static final Map<NamespacedKey, Enchantment> registered = new HashMap<>();
    private final NamespacedKey key;

    public Enchantment(NamespacedKey key) {
        this.key = key;
    }

    public NamespacedKey getKey() {
        return key;
    }

    public static void registerEnchantment(Enchantment enchantment) {
        // Replaces an existing key silently, where Bukkit throws for an already registered key.
        registered.put(enchantment.getKey(), enchantment);
    }

    public static Enchantment getByKey(NamespacedKey key) {
        return registered.get(key);
    }
}
