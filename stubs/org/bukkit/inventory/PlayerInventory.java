// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

    public PlayerInventory(String title) {
        super(41, title);
    }

    public ItemStack getItemInMainHand() {
        return hand(0);
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(0, item);
    }

    public ItemStack getItemInOffHand() {
        return hand(40);
    }

    public void setItemInOffHand(ItemStack item) {
        setItem(40, item);
    }

    private ItemStack hand(int slot) {
        return getItem(slot) == null ? new ItemStack(Material.AIR, 0) : getItem(slot);
    }
}
