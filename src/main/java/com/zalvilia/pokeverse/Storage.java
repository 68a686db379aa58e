/*
 * Backs backpack persistence with one YAML file, backpacks.yml under ./plugins/Verse relative to
 * the server's working directory. The file is created if absent and loaded once in the
 * constructor. getConfig returns that single in-memory configuration, and nothing reaches disk
 * until save is called; I/O errors are printed, not thrown.
 */
package com.zalvilia.pokeverse;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Storage {

    public final File file;
    private final YamlConfiguration backpacksyaml;

    public Storage() {
        File dir = new File("./plugins/Verse");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        file = new File(dir, "backpacks.yml");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        backpacksyaml = YamlConfiguration.loadConfiguration(file);
    }

    public File getFile() {
        return file;
    }

    public YamlConfiguration getConfig() {
        return backpacksyaml;
    }

    public void save() {
        try {
            backpacksyaml.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
