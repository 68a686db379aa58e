// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit.command;

public abstract class Command {
}
