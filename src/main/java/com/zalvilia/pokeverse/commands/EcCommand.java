/*
 * Opens an ender chest for a player: with no argument the sender's own, with one argument the
 * named online player's. Own access needs verse.enderchest or verse.enderchest.*, and another
 * player's chest needs verse.enderchest.*; console senders and two or more arguments are refused.
 * The live ender-chest inventory is opened, so moving items changes the owner's chest directly.
 */
package com.zalvilia.pokeverse.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.jetbrains.annotations.NotNull;

public class EcCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player) {
            if (args.length == 0) {
                if (sender.hasPermission("verse.enderchest") || sender.hasPermission("verse.enderchest.*")) {
                    Player s = (Player) sender;
                    Inventory ec = s.getEnderChest();
                    s.openInventory(ec);
                    // Returning true here keeps Bukkit from printing the usage text after success.
                    return true;
                } else {
                    sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Error! No permission!");
                }
            } else if (args.length == 1) {
                // The own-chest permission alone does not allow viewing another player's chest.
                if (sender.hasPermission("verse.enderchest.*")) {
                    // Only online players resolve; any other name yields null.
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target == null) {
                        sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Target not found.");
                        return false;
                    }
                    Player s = (Player) sender;
                    Inventory ec = target.getEnderChest();
                    s.openInventory(ec);
                    return true;
                } else {
                    sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Error! No permission!");
                }
            } else {
                // Two or more arguments land here.
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Error! Too many args!");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "[VERSE] Error! Try growing a body first!");
        }
        // Every refusal returns false, so Bukkit also shows the command's usage text after the
        // plugin's own message.
        return false;
    }
}
