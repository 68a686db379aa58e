/*
 * Gives a player holding verse.craft a crafting grid anywhere, with no crafting table needed. It
 * sends a red refusal otherwise, and turns the console away before the permission is checked.
 */
package com.zalvilia.pokeverse.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Opens a crafting table that is bound to no block.
 */
public class CraftCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("verse.craft")) {
                Player player = (Player) sender;
                // A null location means the player's own location, and force true opens the grid
                // even though no crafting table stands there.
                player.openWorkbench(null, true);
            } else {
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] You don't have the permission to do so!");
            }
        } else {
            sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Not human-enough to do so! Try growing a body!");
        }
        // Returning false on every path lets Bukkit add the usage line from plugin.yml when one is
        // set.
        return false;
    }
}
