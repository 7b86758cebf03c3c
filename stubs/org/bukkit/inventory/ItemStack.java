// Stand-in for the Bukkit API; getItemMeta gives a copy.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private List<String> lore;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    public ItemMeta getItemMeta() {
        // Returns a meta even for AIR, where Bukkit gives null, and it carries only the lore.
        ItemMeta meta = new ItemMeta();
        meta.setLore(lore);
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        lore = meta.getLore();
        return true;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }
}
