/*
 * Wraps one 54-slot inventory keyed by a UUID. The two constructors build it either empty or
 * filled from a Base64 string, and toBase64 encodes the current contents back through the same
 * helper, so the string round-trips between them.
 */
package com.zalvilia.pokeverse.backpack;

import com.zalvilia.pokeverse.utils.Base64;

import java.io.IOException;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.inventory.Inventory;

public class Backpack {

    private final UUID uuid;
    private final Inventory inventory;

    public Backpack(UUID uuid) {
        this.uuid = uuid;
        // A null holder leaves the inventory unattached to any block or entity.
        this.inventory = Bukkit.createInventory(null, 54, ChatColor.AQUA.asBungee() + "[VERSE] Backpack");
    }

    public Backpack(UUID uuid, String base64) throws IOException {
        this.uuid = uuid;
        this.inventory = Bukkit.createInventory(null, 54, ChatColor.AQUA.asBungee() + "[VERSE] Backpack");
        this.inventory.setContents(Base64.itemStackArrayFromBase64(base64));
    }

    public UUID getUuid() {
        return uuid;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public String toBase64() {
        return Base64.itemStackArrayToBase64(this.inventory.getContents());
    }
}
