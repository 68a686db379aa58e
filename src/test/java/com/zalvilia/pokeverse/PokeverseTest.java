/*
 * Drives the whole plug-in end to end through ConsoleServer. Each test starts a fresh plug-in with
 * no saved backpacks and feeds it typed lines: join with permission nodes, put, hurt, tp, block
 * and player commands. It then checks either the text the server printed or the Player objects
 * directly. run captures System.out only while its own lines are handled, so each assertion sees
 * just that call's output. join both adds a player and returns its object.
 */
package com.zalvilia.pokeverse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalvilia.pokeverse.utils.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the plug-in in the stand-in server and runs its commands as typed lines.
 */
class PokeverseTest {

    @BeforeEach
    void start() throws Exception {
        // Deleting the saved backpacks keeps one test's backpack from showing up in the next;
        // delete just returns false when the file is absent.
        new File("plugins/Verse/backpacks.yml").delete();
        // start builds a new plug-in instance and empties the player list, so every test begins
        // with no one online.
        ConsoleServer.start();
    }

    @AfterEach
    void stop() {
        ConsoleServer.stop();
    }

    private static String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush puts each println into the buffer at once. The finally block restores the real
        // console even when a line throws, such as a put for an unknown player.
        System.setOut(new PrintStream(out, true));
        try {
            for (String line : lines) {
                ConsoleServer.handle(line);
            }
        } finally {
            System.setOut(console);
        }
        return out.toString();
    }

    @Test
    void backpackKeepsItsStacksAcrossARestart() throws Exception {
        // put writes into whatever inventory the player has open, so opening the backpack first
        // makes slots 3 and 7 land in the backpack rather than in Steve's own inventory.
        run("join Steve verse.backpack", "Steve /backpack", "put Steve 3 DIAMOND 5", "put Steve 7 DIRT 2");
        // stop runs onDisable, which writes the backpacks out, and start builds a new manager that
        // reads them back. Steve keeps the same UUID after rejoining because the Player's UUID is
        // derived from the name.
        ConsoleServer.stop();
        ConsoleServer.start();
        String out = run("join Steve verse.backpack", "join Alex verse.backpack", "Steve /backpack", "Alex /backpack");
        assertTrue(out.contains("[Steve opens [VERSE] Backpack] 3:DIAMONDx5 7:DIRTx2\n"), out);
        // Alex never had a backpack, so he gets an empty one, printed with nothing after the
        // title.
        assertTrue(out.contains("[Alex opens [VERSE] Backpack]\n"), out);
    }

    @Test
    void flyTogglesOwnFlightAndAnothersWithTheWildcard() {
        Player steve = join("Steve verse.fly.own");
        run("join Alex verse.fly.*", "Steve /fly");
        assertTrue(steve.getAllowFlight() && steve.isFlying());
        run("Steve /fly");
        assertFalse(steve.getAllowFlight() || steve.isFlying());
        // The lower-case name still finds Steve because player lookup lower-cases names. The
        // result reaches Steve on his action bar.
        assertTrue(run("Alex /fly steve").startsWith("[Steve action bar] Flying enabled!\n"));
        assertTrue(steve.isFlying());
    }

    @Test
    void healFillsOwnNeedsAndAnothersHealth() {
        Player steve = join("Steve verse.heal.own");
        run("join Alex verse.heal.*", "hurt Steve 5", "Steve /heal");
        // After hurt 5 Steve has 15 health and 15 food; healing himself brings health, food and
        // saturation all to 20.
        assertEquals("20.0 20 20.0", steve.getHealth() + " " + steve.getFoodLevel() + " " + steve.getSaturation());
        run("hurt Steve 5", "Alex /heal Steve");
        // Healing another player restores health only, so food stays at the 15 left by hurt.
        assertEquals("20.0 15", steve.getHealth() + " " + steve.getFoodLevel());
        // Raising max health to 30 shows that healing fills up to this attribute, not to a fixed
        // 20.
        steve.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(30);
        run("Steve /heal");
        assertEquals(30.0, steve.getHealth());
    }

    @Test
    void trashcanOpensNineSlots() {
        Player steve = join("Steve verse.trash");
        run("Steve /trashcan");
        assertEquals(9, steve.getOpenInventory().getContents().length);
    }

    @Test
    void craftOpensACraftingTable() {
        assertTrue(run("join Steve verse.craft", "Steve /craft").startsWith("[Steve opens Crafting]\n"));
    }

    @Test
    void smeltTurnsSixteenOreWithTwoCoalIntoSixteenIngots() {
        String out = run("join Steve verse.smelt", "put Steve 0 IRON_ORE 16", "put Steve 40 COAL 2", "Steve /smelt", "status Steve");
        // Two coal smelt all 16 ore, 8 per coal. Furnace slot 2 holds 16 ingots, and the inventory
        // line ends empty, so both the ore and the coal were used up.
        assertTrue(out.startsWith("[Steve opens Furnace] 2:IRON_INGOTx16\n"), out);
        assertTrue(out.endsWith(" inventory\n"), out);
    }

    @Test
    void smeltBranchesAndRefusals() {
        run("join Steve verse.smelt");
        // close is needed because put fills whatever inventory is open, and without it the next
        // put would land in the furnace. With 20 ore and 5 coal, 3 coal are burnt (20 / 8 rounded
        // up) and 2 stay in slot 40.
        String out = run("put Steve 0 IRON_ORE 20", "put Steve 40 COAL 5", "Steve /smelt", "close Steve", "status Steve");
        assertTrue(out.startsWith("[Steve opens Furnace] 2:IRON_INGOTx20\n") && out.endsWith(" inventory 40:COALx2\n"), out);
        // With only 2 coal, 16 of the 20 ore are smelted and 4 stay in slot 0.
        out = run("put Steve 0 IRON_ORE 20", "put Steve 40 COAL 2", "Steve /smelt", "close Steve", "status Steve");
        assertTrue(out.startsWith("[Steve opens Furnace] 2:IRON_INGOTx16\n") && out.endsWith(" inventory 0:IRON_OREx4\n"), out);
        // The previous smelt used up all the coal, so the off-hand is empty.
        assertTrue(run("Steve /smelt").startsWith("[Steve] [VERSE] Please use Coal or Charcoal in your Off-Hand!\n"));
        // Slot 0 now holds a diamond and the off-hand is still empty, yet the answer is about
        // smelting, so the item is checked before the fuel.
        assertTrue(run("put Steve 0 DIAMOND 1", "Steve /smelt").startsWith("[Steve] [VERSE] Can't be smelted!\n"));
    }

    @Test
    void invOpensAnothersOwnInventory() {
        // Alex's open inventory is Steve's own, so the dirt Alex puts into slot 9 shows up in
        // Steve's status next to the diamonds.
        String out = run("join Steve", "join Alex verse.inv", "put Steve 5 DIAMOND 3", "Alex /inv Steve", "put Alex 9 DIRT 4", "status Steve");
        assertTrue(out.startsWith("[Alex opens Steve's inventory] 5:DIAMONDx3\n"), out);
        assertTrue(out.endsWith(" inventory 5:DIAMONDx3 9:DIRTx4\n"), out);
    }

    @Test
    void enderchestOpensOwnAndAnothersWithTheWildcard() {
        Player steve = join("Steve verse.enderchest");
        Player alex = join("Alex verse.enderchest.*");
        run("Steve /enderchest", "Alex /enderchest Steve");
        // assertSame proves both players have Steve's one ender-chest object open, not a copy.
        assertSame(steve.getEnderChest(), steve.getOpenInventory());
        assertSame(steve.getEnderChest(), alex.getOpenInventory());
    }

    @Test
    void topStandsOnTheHighestBlockOfTheColumn() {
        run("block -4 70 0 STONE", "block -3 80 0 STONE", "block 2 75 3 STONE", "join Steve verse.top");
        // x -3.7 lies in block column -4 (rounded down, not toward zero), whose highest block is
        // at 70, so Steve stands at 71.0. The stone at 80 in column -3 is ignored, and x and z
        // keep their exact values.
        assertTrue(run("tp Steve -3.7 64 0.5", "Steve /top", "status Steve").contains(" at -3.7 71.0 0.5 "));
        // Column 2, 3 has its top block at 75, which gives 76.0.
        assertTrue(run("tp Steve 2.5 64 3.5", "Steve /top", "status Steve").contains(" at 2.5 76.0 3.5 "));
    }

    @Test
    void refusalsSendTheirMessage() {
        // Bob holds no nodes, Alex holds the wildcard nodes and Own only the own-use ones, which
        // together reach each refusal branch.
        run("join Bob", "join Alex verse.fly.* verse.heal.* verse.inv verse.enderchest.*", "join Own verse.fly.own verse.heal.own verse.enderchest");
        String cases = """
                Bob /backpack|[Bob] [VERSE] You don't have the permission to do so!
                console /backpack|[console] [VERSE] Not human-enough to do so! Try growing a body!
                Bob /fly|[Bob] [VERSE] Missing Permission to do so!
                Own /fly Alex|[Own] [VERSE] Missing Permission to do so!
                Alex /fly Nobody|[Alex] [VERSE] Target not found.
                Alex /fly a b|[Alex] [VERSE] Too many args!
                console /fly|[console] /fly [player]
                Bob /heal|[Bob] [VERSE] Missing Permission to do so!
                Own /heal Alex|[Own] [VERSE] Missing Permission to do so!
                Alex /heal Nobody|[Alex] [VERSE] Target not found.
                Alex /heal a b|[Alex] [VERSE] Too many args!
                Bob /trashcan|[Bob] [VERSE] You don't have the permission to do so!
                console /trashcan|[console] [VERSE] Not human-enough to do so! Try growing a body!
                Bob /craft|[Bob] [VERSE] You don't have the permission to do so!
                console /craft|[console] [VERSE] Not human-enough to do so! Try growing a body!
                Bob /smelt|[Bob] [VERSE] No Permission!
                console /smelt|[console] [VERSE] Not a human! Try grow a body!
                Bob /inv Alex|[Bob] [VERSE] Error! No permission!
                Alex /inv Nobody|[Alex] [VERSE] Target not found.
                Alex /inv|[Alex] [VERSE] Error! Name one player!
                console /inv Alex|[console] [VERSE] Error! Try growing a body first!
                Bob /enderchest|[Bob] [VERSE] Error! No permission!
                Own /enderchest Alex|[Own] [VERSE] Error! No permission!
                Alex /enderchest Nobody|[Alex] [VERSE] Target not found.
                Alex /enderchest a b|[Alex] [VERSE] Error! Too many args!
                console /enderchest|[console] [VERSE] Error! Try growing a body first!
                Bob /top|[Bob] [VERSE] Not enough permissions.
                console /top|[console] [VERSE] You're not a human! Get a body first!
                """;
        // Each row is a typed line and the first line it must print, split at the bar. split drops
        // the empty string after the final newline, so no blank row is run.
        for (String line : cases.split("\n")) {
            String[] c = line.split("\\|");
            assertTrue(run(c[0]).startsWith(c[1] + "\n"), line);
        }
    }

    @Test
    void backpackTextThatIsNotBase64Throws() {
        // The Java decoder rejects this text with IllegalArgumentException, which
        // itemStackArrayFromBase64 turns into IOException.
        assertThrows(IOException.class, () -> Base64.itemStackArrayFromBase64("not base64!"));
    }

    /**
     * The player's name is the first word of the line, and the lookup ignores case.
     */
    private static Player join(String line) {
        run("join " + line);
        return Bukkit.getPlayer(line.split(" ")[0]);
    }
}
