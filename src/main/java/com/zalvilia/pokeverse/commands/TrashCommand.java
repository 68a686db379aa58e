/*
 * Opens a disposal inventory: a player with verse.trash gets a new 9-slot inventory with no
 * holder, created on every call. The command keeps no reference to it, so this class stores
 * nothing placed inside. Non-players and players without the permission get a message and a false
 * return.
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

public class TrashCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("verse.trash")) {
                Inventory trash = Bukkit.createInventory(null, 9, ChatColor.RED + "[VERSE] Trash!");
                Player player = (Player) sender;
                player.openInventory(trash);
                // True suppresses Bukkit's usage text.
                return true;
            } else {
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] You don't have the permission to do so!");
            }
        } else {
            sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Not human-enough to do so! Try growing a body!");
        }
        return false;
    }
}
