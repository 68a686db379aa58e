package com.zalvilia.pokeverse.backpack;

import com.zalvilia.pokeverse.Pokeverse;
import com.zalvilia.pokeverse.Storage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds every backpack by the owner's UUID. It loads them all from backpacks.yml when created, and
 * save puts them all back into the storage, which onDisable then writes.
 */
public class BackpackManager {

    private final Map<UUID, Backpack> backpacks = new HashMap<>();

    public BackpackManager() {
        Storage storage = Pokeverse.getInstance().getStorage();
        for (String key : storage.getConfig().getKeys(false)) {
            UUID uuid = UUID.fromString(key);
            try {
                backpacks.put(uuid, new Backpack(uuid, storage.getConfig().getString(key)));
            } catch (IOException e) {
                // An unreadable backpack is printed and left out, so its owner gets an empty one.
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates an empty backpack the first time a UUID asks for one.
     */
    public Backpack getBackpack(UUID uuid) {
        return backpacks.computeIfAbsent(uuid, Backpack::new);
    }

    public void save() {
        Storage storage = Pokeverse.getInstance().getStorage();
        for (Backpack backpack : backpacks.values()) {
            storage.getConfig().set(backpack.getUuid().toString(), backpack.toBase64());
        }
    }
}
