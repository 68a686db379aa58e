/*
 * Lets a player with verse.inv open another online player's inventory. It checks, in this order,
 * that the sender is a player, that exactly one name is given, the permission, and that the name
 * belongs to an online player. It then opens the target's own inventory object rather than a copy,
 * so items moved in that view change the target's inventory.
 */
package com.zalvilia.pokeverse.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

/**
 * Opens the inventory of one named online player, which needs verse.inv.
 */
public class InvCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player) {
            if (args.length == 1) {
                if (sender.hasPermission("verse.inv")) {
                    // Only online players are found, and null means no match.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Target not found.");
                        // This path also returns false, like the others, so a usage line may
                        // follow the message.
                        return false;
                    }
                    Player s = (Player) sender;
                    s.openInventory(target.getInventory());
                } else {
                    sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Error! No permission!");
                }
            } else {
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Error! Name one player!");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "[VERSE] Error! Try growing a body first!");
        }
        return false;
    }
}
