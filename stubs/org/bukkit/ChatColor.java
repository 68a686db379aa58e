// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit;

public enum ChatColor {
    DARK_GREEN('2'), AQUA('b'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public net.md_5.bungee.api.ChatColor asBungee() {
        return net.md_5.bungee.api.ChatColor.getByChar(code);
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
