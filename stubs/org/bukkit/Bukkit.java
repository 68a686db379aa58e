// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;

public final class Bukkit {
    static final Map<String, Player> players = new HashMap<>();
    static final World world = new World();
    private static final List<Recipe> recipes = List.of(
            new FurnaceRecipe(new ItemStack(Material.IRON_INGOT, 1), Material.IRON_ORE),
            new FurnaceRecipe(new ItemStack(Material.GLASS, 1), Material.SAND),
            new FurnaceRecipe(new ItemStack(Material.STONE, 1), Material.COBBLESTONE));

    /**
     * Only an exact name, ignoring case, is found in this stub; Bukkit's getPlayer also matches a
     * name prefix.
     */
    public static Player getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * owner is ignored in this stub.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new Inventory(type.getDefaultSize(), type.getDefaultTitle());
    }

    public static Iterator<Recipe> recipeIterator() {
        return recipes.iterator();
    }
}
