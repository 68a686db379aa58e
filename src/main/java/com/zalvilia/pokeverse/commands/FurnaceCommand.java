/*
 * Smelts the main-hand stack instantly, charging coal or charcoal from the off hand at one fuel
 * per 8 items. It scans the server's recipes for the first FurnaceRecipe whose input material
 * matches the held item. It then takes the fuel and items from the hands and opens a fresh furnace
 * view holding the product in its output slot for the player to take. Every path returns false.
 */
package com.zalvilia.pokeverse.commands;

import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.jetbrains.annotations.NotNull;

public class FurnaceCommand implements CommandExecutor {

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
        if (sender instanceof Player) {
            if (sender.hasPermission("verse.smelt")) {
                Player p = (Player) sender;
                ItemStack result = null;
                ItemStack base = p.getInventory().getItemInMainHand();
                Iterator<Recipe> i = Bukkit.recipeIterator();
                ItemStack burn = p.getInventory().getItemInOffHand();

                while (i.hasNext()) {
                    final Recipe r = i.next();
                    if (!(r instanceof FurnaceRecipe)) continue;
                    final FurnaceRecipe fr = (FurnaceRecipe) r;
                    // Only the material type is compared, and the break keeps the first match in
                    // iterator order.
                    if (fr.getInput().getType() == base.getType()) {
                        result = fr.getResult();
                        break;
                    }
                }

                if (result != null) {
                    // The | evaluates both checks; its result equals ||.
                    if (burn.getType() == Material.COAL | burn.getType() == Material.CHARCOAL) {
                        // Fuel need rounded up: 9 to 16 items with 2 fuel land here, and both
                        // hands are emptied.
                        if (Math.ceil(base.getAmount() / 8.0) == burn.getAmount()) {
                            Inventory inv = Bukkit.createInventory(null, InventoryType.FURNACE);
                            result.setAmount(base.getAmount());
                            // Slot 2 is the furnace's result slot; the input and fuel slots stay
                            // empty.
                            inv.setItem(2, result);
                            p.getInventory().setItemInMainHand(null);
                            p.getInventory().setItemInOffHand(null);
                            p.openInventory(inv);
                            return false;
                        }
                        // Reached only when the fuel differs from ceil(items/8); with the integer
                        // division, passing this test means the fuel exceeds that need. Example:
                        // 20 items with 5 coal need 3, so all 20 come out and 2 coal stay in the
                        // off hand.
                        if (base.getAmount() / 8 < burn.getAmount()) {
                            Inventory inv = Bukkit.createInventory(null, InventoryType.FURNACE);
                            result.setAmount(base.getAmount());
                            inv.setItem(2, result);
                            p.getInventory().setItemInMainHand(null);
                            // The off-hand stack is read again and trimmed to the unused fuel,
                            // which the test above keeps above zero.
                            ItemStack leftover = p.getInventory().getItemInOffHand();
                            leftover.setAmount(burn.getAmount() - (int) Math.ceil(base.getAmount() / 8.0));
                            p.getInventory().setItemInOffHand(leftover);
                            p.openInventory(inv);
                            return false;
                        } else {
                            Inventory inv = Bukkit.createInventory(null, InventoryType.FURNACE);
                            result.setAmount(burn.getAmount() * 8);
                            inv.setItem(2, result);
                            // The remainder is never zero, since a stack that is an exact multiple
                            // of 8 with matching fuel took the first branch.
                            base.setAmount(base.getAmount() - result.getAmount());
                            p.getInventory().setItemInMainHand(base);
                            p.getInventory().setItemInOffHand(null);
                            p.openInventory(inv);
                            return false;
                        }
                    } else {
                        sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Please use Coal or Charcoal in your Off-Hand!");
                        return false;
                    }
                } else {
                    sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] Can't be smelted!");
                    return false;
                }
            } else {
                sender.sendMessage(ChatColor.RED.asBungee() + "[VERSE] No Permission!");
            }
        } else {
            sender.sendMessage(ChatColor.RED + "[VERSE] Not a human! Try grow a body!");
        }
        return false;
    }
}
