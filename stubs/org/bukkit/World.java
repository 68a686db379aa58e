// Stand-in for the Bukkit API of a Minecraft server, which is not rebuilt.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final Map<List<Integer>, Material> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return new Block(blocks, List.of(x, y, z));
    }
}
