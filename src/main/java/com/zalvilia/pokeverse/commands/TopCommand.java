package com.zalvilia.pokeverse.commands;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class TopCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        setHighestBlock(sender,getHighestBlock(sender));
        return false;
    }

    /**
     * Sends the reason and returns null when the sender is not a player or lacks verse.top.
     */
    public Integer getHighestBlock(CommandSender sender) {
        if (sender instanceof Player) {
            if (sender.hasPermission("verse.top")) {
                Player player = (Player) sender;
                // intValue truncates toward zero, so x = -3.7 probes column -3.
                Double plx = player.getLocation().getX();
                Double plz = player.getLocation().getZ();
                // The probe starts at y = 255.
                if (player.getWorld().getBlockAt(plx.intValue(), 255, plz.intValue()).getType() == Material.AIR) {
                    Integer i = 255;
                    if (i == 0) {
                        if (player.getWorld().getBlockAt(plx.intValue(), i, plz.intValue()).getType() == Material.AIR) {
                            return i - 1;
                        } else {
                            return i;
                        }
                    }
                }
            } else {
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Not enough permissions.");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "[VERSE] You're not a human! Get a body first!");
        }
        return null;
    }

    public void setHighestBlock(CommandSender sender, Integer i) {
        Player p = (Player) sender;
        p.getLocation().setY(i+0.5);
    }

}
