// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.inventory;

public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getTitle() {
        return title;
    }

    public ItemStack getItem(int index) {
        return items[index];
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }

    public ItemStack[] getContents() {
        return items.clone();
    }

    /**
     * Bukkit rejects an overlong array and empties slots past a shorter one; this stub leaves
     * those slots unchanged.
     */
    public void setContents(ItemStack[] items) {
        System.arraycopy(items, 0, this.items, 0, items.length);
    }

    // The non-empty slots, as " SLOT:MATERIALxAMOUNT" each.
    @Override
    public String toString() {
        StringBuilder slots = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null && items[i].getAmount() > 0) {
                slots.append(' ').append(i).append(':').append(items[i].getType()).append('x').append(items[i].getAmount());
            }
        }
        return slots.toString();
    }
}
