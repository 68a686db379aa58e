package com.zalvilia.pokeverse.commands;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class TopCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        Integer highest = getHighestBlock(sender);
        if (highest != null) {
            setHighestBlock(sender, highest);
        }
        return false;
    }

    /**
     * Sends the reason and returns null when the sender is not a player or lacks verse.top. Also
     * null, with no message, when the column holds no block.
     */
    public Integer getHighestBlock(CommandSender sender) {
        if (sender instanceof Player) {
            if (sender.hasPermission("verse.top")) {
                Player player = (Player) sender;
                // The floor gives the column the player stands in, so x = -3.7 probes column -4.
                int plx = (int) Math.floor(player.getLocation().getX());
                int plz = (int) Math.floor(player.getLocation().getZ());
                // The probe starts at y = 255 and walks down to the first block that is not AIR.
                for (int i = 255; i >= 0; i--) {
                    if (player.getWorld().getBlockAt(plx, i, plz).getType() != Material.AIR) {
                        return i;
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
        Location location = p.getLocation();
        location.setY(i + 1);
        p.teleport(location);
    }

}
