// Stand-in for a Minecraft server, which is not rebuilt: it loads the plug-in named in plugin.yml,
// runs onLoad and onEnable, lets typed lines act as players, and runs onDisable at `stop`.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleServer {
    private static final CommandSender console = new CommandSender("console", null);
    private static JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        start();
        Scanner in = new Scanner(System.in);
        String line;
        while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
            try {
                if (!line.isEmpty()) {
                    handle(line);
                }
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        stop();
    }

    public static void start() throws ReflectiveOperationException {
        Bukkit.players.clear();
        Map<String, Object> description = new Yaml().load(ConsoleServer.class.getResourceAsStream("/plugin.yml"));
        // Unlike a real server, which loads the main class through its plug-in class loader, this
        // stub builds it with its no-argument constructor and calls onLoad and onEnable itself.
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
    }

    public static void stop() {
        plugin.onDisable();
    }

    public static void handle(String line) {
        String[] w = line.split("\\s+");
        switch (w[0]) {
            case "join" -> Bukkit.players.put(w[1].toLowerCase(), new Player(w[1], Set.of(Arrays.copyOfRange(w, 2, w.length)), new Location(Bukkit.world, 0.5, 64, 0.5)));
            case "put" -> {
                Player p = player(w[1]);
                Inventory target = p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory();
                target.setItem(Integer.parseInt(w[2]), new ItemStack(Material.valueOf(w[3]), Integer.parseInt(w[4])));
            }
            case "close" -> player(w[1]).closeInventory();
            case "tp" -> player(w[1]).teleport(new Location(Bukkit.world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4])));
            case "block" -> Bukkit.world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])).setType(Material.valueOf(w[4]));
            case "hurt" -> {
                Player p = player(w[1]);
                p.setHealth(p.getHealth() - Integer.parseInt(w[2]));
                p.setFoodLevel(p.getFoodLevel() - Integer.parseInt(w[2]));
            }
            case "status" -> {
                Player p = player(w[1]);
                Location l = p.getLocation();
                System.out.println("[" + w[1] + " status] health " + p.getHealth() + " food " + p.getFoodLevel() + " saturation "
                        + p.getSaturation() + " allow-flight " + p.getAllowFlight() + " flying " + p.isFlying() + " at "
                        + l.getX() + " " + l.getY() + " " + l.getZ() + " inventory" + p.getInventory());
            }
            default -> {
                CommandSender sender = w[0].equals("console") ? console : player(w[0]);
                String label = w[1].replaceFirst("^/", "");
                PluginCommand command = plugin.getCommand(label);
                if (command == null) {
                    sender.sendMessage("Unknown command. Type \"/help\" for help.");
                } else {
                    command.execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
                }
            }
        }
    }

    private static Player player(String name) {
        Player p = Bukkit.getPlayer(name);
        if (p == null) {
            throw new IllegalArgumentException("No player named " + name);
        }
        return p;
    }
}
