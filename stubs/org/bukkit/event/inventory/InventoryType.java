// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.event.inventory;

public enum InventoryType {
    FURNACE(3, "Furnace"), WORKBENCH(10, "Crafting");

    private final int size;
    private final String title;

    InventoryType(int size, String title) {
        this.size = size;
        this.title = title;
    }

    public int getDefaultSize() {
        return size;
    }

    public String getDefaultTitle() {
        return title;
    }
}
