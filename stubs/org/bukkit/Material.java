// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
    AIR, WHEAT_SEEDS, WOODEN_HOE, STONE_HOE, IRON_HOE, GOLDEN_HOE, DIAMOND_HOE, NETHERITE_HOE
}
