// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
// Serializable here, so that BukkitObjectOutputStream can write it as it is.
package org.bukkit.inventory;

import java.io.Serializable;

import org.bukkit.Material;

public class ItemStack implements Serializable, Cloneable {
    private final Material type;
    private int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public ItemStack clone() {
        return new ItemStack(type, amount);
    }
}
