/*
 * Lets a player open their own backpack. Once the sender is known to be a player holding
 * verse.backpack, it asks the plug-in's BackpackManager for the backpack kept under the player's
 * UUID, which creates an empty one on first use, and opens that backpack's inventory. The console
 * is turned away before any permission is checked.
 */
package com.zalvilia.pokeverse.commands;

import com.zalvilia.pokeverse.Pokeverse;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Opens the sender's own backpack, which needs verse.backpack.
 */
public class BackpackCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("verse.backpack")) {
                Player player = (Player) sender;
                player.openInventory(Pokeverse.getInstance().getBackpackManager().getBackpack(player.getUniqueId()).getInventory());
            } else {
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] You don't have the permission to do so!");
            }
        } else {
            sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Not human-enough to do so! Try growing a body!");
        }
        // Every path returns false, success included, so Bukkit may follow up with the command's
        // usage line from plugin.yml if one is set.
        return false;
    }
}
