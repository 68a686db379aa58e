// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    private final UUID uuid;
    private final AttributeInstance maxHealth = new AttributeInstance(20);
    private final PlayerInventory inventory;
    private final Inventory enderChest = Bukkit.createInventory(null, 27, "Ender Chest");
    private Inventory open;
    private Location location;
    private double health = 20;
    private int foodLevel = 20;
    private float saturation = 5;
    private boolean allowFlight;
    private boolean flying;

    public Player(String name, Set<String> permissions, Location location) {
        super(name, permissions);
        this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        this.inventory = new PlayerInventory(name + "'s inventory");
        this.location = location;
    }

    public UUID getUniqueId() {
        return uuid;
    }

    public double getHealth() {
        return health;
    }

    /**
     * There is no range check in this stub, whereas Bukkit throws IllegalArgumentException for
     * health below 0 or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    /**
     * Any attribute gives max health in this stub; Bukkit returns the requested attribute's
     * instance.
     */
    public AttributeInstance getAttribute(Attribute attribute) {
        return maxHealth;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public Location getLocation() {
        return new Location(location.getWorld(), location.getX(), location.getY(), location.getZ());
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    /**
     * This stub gives null when nothing is open, unlike Bukkit, whose getOpenInventory returns an
     * InventoryView.
     */
    public Inventory getOpenInventory() {
        return open;
    }

    public void openInventory(Inventory inventory) {
        open = inventory;
        System.out.println("[" + getName() + " opens " + ChatColor.stripColor(inventory.getTitle()) + "]" + inventory);
    }

    public void openWorkbench(Location location, boolean force) {
        openInventory(Bukkit.createInventory(null, InventoryType.WORKBENCH));
    }

    public void closeInventory() {
        open = null;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent... components) {
            System.out.println("[" + getName() + " action bar] " + ChatColor.stripColor(BaseComponent.toPlainText(components)));
        }
    }
}
