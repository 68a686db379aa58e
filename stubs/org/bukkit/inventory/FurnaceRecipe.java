// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.inventory;

import org.bukkit.Material;

public class FurnaceRecipe implements Recipe {
    private final ItemStack result;
    private final Material source;

    public FurnaceRecipe(ItemStack result, Material source) {
        this.result = result;
        this.source = source;
    }

    public ItemStack getInput() {
        return new ItemStack(source, 1);
    }

    public ItemStack getResult() {
        return result.clone();
    }
}
