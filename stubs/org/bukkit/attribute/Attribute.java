// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.attribute;

public enum Attribute {
    GENERIC_MAX_HEALTH
}
