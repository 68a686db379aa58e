/*
 * Plugin entry point that wires shared state and commands through Bukkit's lifecycle. onLoad
 * stores the static instance and builds Storage and a BackpackManager. onEnable writes the default
 * config and binds each command name to its executor. onDisable saves the backpack manager and
 * then the storage file. Other classes reach storage and backpacks through getInstance.
 */
package com.zalvilia.pokeverse;

import com.zalvilia.pokeverse.backpack.BackpackManager;
import com.zalvilia.pokeverse.commands.BackpackCommand;
import com.zalvilia.pokeverse.commands.CraftCommand;
import com.zalvilia.pokeverse.commands.EcCommand;
import com.zalvilia.pokeverse.commands.FlyCommand;
import com.zalvilia.pokeverse.commands.FurnaceCommand;
import com.zalvilia.pokeverse.commands.HealCommand;
import com.zalvilia.pokeverse.commands.InvCommand;
import com.zalvilia.pokeverse.commands.TopCommand;
import com.zalvilia.pokeverse.commands.TrashCommand;

import org.bukkit.plugin.java.JavaPlugin;

public final class Pokeverse extends JavaPlugin {

    /**
     * Set in onLoad and never cleared, so getInstance returns null only before the plugin has
     * loaded.
     */
    private static Pokeverse instance;

    private BackpackManager backpackManager;

    private Storage storage;

    public void onLoad() {
        instance = this;
        this.storage = new Storage();
        this.backpackManager = new BackpackManager();
    }

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Each name must be declared in plugin.yml; getCommand returns null for an undeclared one,
        // and the chained setExecutor call would then throw.
        this.getCommand("backpack").setExecutor(new BackpackCommand());
        this.getCommand("fly").setExecutor(new FlyCommand());
        this.getCommand("heal").setExecutor(new HealCommand());
        this.getCommand("trashcan").setExecutor(new TrashCommand());
        this.getCommand("craft").setExecutor(new CraftCommand());
        this.getCommand("smelt").setExecutor(new FurnaceCommand());
        this.getCommand("inv").setExecutor(new InvCommand());
        this.getCommand("enderchest").setExecutor(new EcCommand());
        this.getCommand("top").setExecutor(new TopCommand());
        // Replaces the manager made in onLoad, so getBackpackManager returns this instance from
        // here on.
        this.backpackManager = new BackpackManager();
    }

    @Override
    public void onDisable() {
        this.backpackManager.save();
        this.storage.save();
    }

    public Storage getStorage() {
        return storage;
    }

    public static Pokeverse getInstance() {
        return instance;
    }

    public BackpackManager getBackpackManager() {
        return backpackManager;
    }
}
