// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit;

public enum Material {
    AIR, STONE, COBBLESTONE, DIRT, SAND, GLASS, IRON_ORE, IRON_INGOT, COAL, CHARCOAL, DIAMOND
}
