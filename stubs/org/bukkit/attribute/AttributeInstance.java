// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.attribute;

public class AttributeInstance {
    private double value;

    public AttributeInstance(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setBaseValue(double value) {
        this.value = value;
    }
}
