// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final String name;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    @SuppressWarnings("unchecked")
    protected JavaPlugin() {
        // Bukkit takes the description from its plugin class loader and throws under any other
        // loader; this stub reads plugin.yml itself.
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        name = (String) description.get("name");
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        declared.forEach((command, keys) -> commands.put(command, new PluginCommand(keys == null ? "" : String.valueOf(keys.getOrDefault("usage", "")))));
    }

    public void onLoad() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public void saveDefaultConfig() {
        File file = new File("plugins/" + name, "config.yml");
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            if (in == null) {
                throw new IllegalArgumentException("The embedded resource 'config.yml' cannot be found");
            }
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
