// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.command;

import java.util.Set;

import net.md_5.bungee.api.ChatColor;

public class CommandSender {
    private final String name;
    private final Set<String> permissions;

    public CommandSender(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String node) {
        return permissions == null || permissions.contains(node);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + ChatColor.stripColor(message));
    }
}
