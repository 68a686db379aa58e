/*
 * Heals the sender or one named online player to the value of their max-health attribute. Healing
 * oneself needs verse.heal.own or verse.heal.* and also fills food and saturation. Healing another
 * needs verse.heal.* and changes health only. Success returns true; refusals return false, so
 * Bukkit adds the usage text.
 */
package com.zalvilia.pokeverse.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Both permission checks run under |; the result equals ||.
        if (sender.hasPermission("verse.heal.own") | sender.hasPermission("verse.heal.*")) {
            if (args.length == 0) {
                if (!(sender instanceof Player)) {
                    // A console sender with no argument gets no message of its own.
                    return false;
                }
                Player p = (Player) sender;
                // A self-heal sets a fixed 20 for saturation and food, and health to the player's
                // max-health value.
                p.setSaturation(20);
                p.setFoodLevel(20);
                p.setHealth(p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
                p.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] Fully Healed.");
                return true;
            } else if (args.length == 1) {
                // Healing another player needs the wildcard permission; verse.heal.own is not
                // enough.
                if (sender.hasPermission("verse.heal.*")) {
                    Player target = Bukkit.getPlayer(args[0]);
                    if (target != null) {
                        AttributeInstance maxattr = target.getAttribute(Attribute.GENERIC_MAX_HEALTH);
                        // Without the attribute the health is left as is, yet both messages still
                        // go out and the command reports success.
                        if (maxattr != null) {
                            target.setHealth(maxattr.getValue());
                        }
                        target.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] " + sender.getName() + " healed you.");
                        sender.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] " + target.getName() + " is healed.");
                        return true;
                    } else {
                        sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Target not found.");
                    }
                } else {
                    sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Missing Permission to do so!");
                }
            } else {
                // Two or more arguments land here.
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Too many args!");
            }
        } else {
            sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Missing Permission to do so!");
        }
        return false;
    }
}
