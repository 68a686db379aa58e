package com.zalvilia.pokeverse.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bukkit.inventory.ItemStack;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

/**
 * Turns inventory contents into Base64 text for backpacks.yml and back. Empty slots stay null.
 */
public final class Base64 {

    public static String itemStackArrayToBase64(ItemStack[] items) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (BukkitObjectOutputStream out = new BukkitObjectOutputStream(bytes)) {
            out.writeInt(items.length);
            for (ItemStack item : items) {
                out.writeObject(item);
            }
        } catch (IOException e) {
            // Writing to memory does not fail unless an item cannot be serialized.
            throw new IllegalStateException("Unable to save item stacks.", e);
        }
        return java.util.Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    /**
     * Throws IOException when the text is not Base64 or does not hold item stacks.
     */
    public static ItemStack[] itemStackArrayFromBase64(String data) throws IOException {
        try (BukkitObjectInputStream in = new BukkitObjectInputStream(new ByteArrayInputStream(java.util.Base64.getDecoder().decode(data)))) {
            ItemStack[] items = new ItemStack[in.readInt()];
            for (int i = 0; i < items.length; i++) {
                items[i] = (ItemStack) in.readObject();
            }
            return items;
        } catch (IllegalArgumentException | ClassNotFoundException e) {
            throw new IOException("Unable to decode item stacks.", e);
        }
    }
}
