/*
 * Toggles flight for the sender or for one named online player: if allowFlight is off it turns
 * both allowFlight and flying on, otherwise both off. The self form needs verse.fly.own or
 * verse.fly.*, and the targeted form needs verse.fly.*. The targeted form also shows the target an
 * action-bar notice and messages both sides. Every path returns false, so Bukkit prints the usage
 * text even after a successful toggle.
 */
package com.zalvilia.pokeverse.commands;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender s, Command command, String label, String[] args) {
        // The non-short-circuit | evaluates both permission checks; the outcome equals ||.
        if (s.hasPermission("verse.fly.own") | s.hasPermission("verse.fly.*")) {
            if (args.length == 0) {
                if (!(s instanceof Player)) {
                    // A console sender with no argument gets no message, only Bukkit's usage text
                    // from the false return.
                    return false;
                }
                Player p = (Player) s;
                if (!p.getAllowFlight()) {
                    // allowFlight must be on before setFlying(true), which Bukkit rejects
                    // otherwise.
                    p.setAllowFlight(true);
                    p.setFlying(true);
                    p.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] Activated flight.");
                } else {
                    p.setAllowFlight(false);
                    // Turning flight off mid-air leaves the player to fall.
                    p.setFlying(false);
                    p.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] Deactivated flight.");
                }
            } else if (args.length == 1) {
                if (s.hasPermission("verse.fly.*")) {
                    Player target = Bukkit.getPlayer(args[0]);

                    if(target != null) {
                        // The target's own allowFlight decides the direction, not the sender's
                        // state.
                        if (!target.getAllowFlight()) {
                            target.setAllowFlight(true);
                            target.setFlying(true);
                            target.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.DARK_GREEN + "Flying enabled!"));
                            target.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] " + s.getName() + " activated flight for you.");
                            s.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] " + target.getName() + " is now flying.");
                        } else {
                            target.setAllowFlight(false);
                            target.setFlying(false);
                            target.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(ChatColor.RED + "Flying disabled!"));
                            target.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] " + s.getName() + " deactivated flight for you.");
                            s.sendMessage(ChatColor.AQUA.asBungee() + "[VERSE] " + target.getName() + " is not flying anymore.");
                        }
                    } else {
                        s.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Target not found.");
                    }
                } else {
                    // The own-flight permission alone does not cover other players.
                    s.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Missing Permission to do so!");
                }
            } else {
                s.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Too many args!");
            }
        } else {
            s.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Missing Permission to do so!");
        }
        return false;
    }
}
