/*
 * Tests the Warn plug-in by typing console and chat lines into StandInServer and comparing what it
 * prints, colour codes included. Each test gets a fresh server over its own temporary working
 * directory, so plugins/Warn/config.yml starts absent, and the steps in the tests then read that
 * file back to check the warning count saved for each player.
 */
package me.carl.warn;

import static org.bukkit.ChatColor.BOLD;
import static org.bukkit.ChatColor.GOLD;
import static org.bukkit.ChatColor.GREEN;
import static org.bukkit.ChatColor.RED;
import static org.bukkit.ChatColor.YELLOW;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import standin.StandInServer;

/** Runs Warn in the stand-in server, loaded from plugin.yml, with Steve and Alex (no operator) online. */
class WarnTest {

    @TempDir
    File workDir;

    /**
     * Collects everything the server prints; type() empties it first, so each call returns only
     * the lines its own input caused.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void start() throws Exception {
        // target/classes holds the compiled plug-in and its plugin.yml, which name the main class
        // and commands.
        server = new StandInServer(new File("target/classes"), workDir, new PrintStream(out, true, StandardCharsets.UTF_8));
        type("join Steve", "join Alex");
    }

    /** Types the lines and returns what the server printed for them. */
    private String type(String... lines) {
        out.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    private File config() {
        return new File(workDir, "plugins/Warn/config.yml");
    }

    private String saved() throws IOException {
        // Null means the plug-in never saved, which the tests use to show that a command changed
        // nothing.
        return config().exists() ? Files.readString(config().toPath()) : null;
    }

    private void store(int count) throws IOException {
        config().getParentFile().mkdirs();
        // This is written before any warning, and the plug-in's config is read on first use, so
        // the plug-in starts from this count.
        Files.writeString(config().toPath(), "Steve: " + count + "\n");
    }

    private static String warned(String reason) {
        return "[CONSOLE] " + RED + "You have warned  Steve" + RED + " for the reason " + RED + reason + "\n"
                + "[Steve] " + RED + "You have been warned by CONSOLE" + RED + " for the reason " + RED + reason + "\n";
    }

    @Test
    void tooFewArgumentsGetTheUsageLine() throws IOException {
        assertEquals("[CONSOLE] " + GREEN + BOLD + GOLD + ">> " + RED + "/warn <player> <reason>\n", type("warn Steve"));
        assertNull(saved());
    }

    @Test
    void playerNotOnlineIsNotFound() throws IOException {
        assertEquals("[CONSOLE] " + GOLD + GOLD + ">> " + RED + "Could not find player Nobody\n", type("warn Nobody spam"));
        assertNull(saved());
    }

    @Test
    void firstThreeWarningsCountUpAndSave() throws IOException {
        for (int count = 1; count <= 3; count++) {
            // With count 1 the line says 3 warnings are left, and with count 3 it says 1; the file
            // then holds the count just reached.
            assertEquals(warned("spam again ") + "[Steve] You have " + (4 - count) + " warning's left!\n", type("warn Steve spam again"));
            assertEquals("Steve: " + count + "\n", saved());
        }
    }

    @ParameterizedTest
    @ValueSource(ints = {3, 26, 50})
    void warningPastTheThirdBroadcastsAndKicks(int stored) throws IOException {
        store(stored);
        String broadcast = YELLOW + "Steve has exceeded their warnings and has been kicked by CONSOLE" + YELLOW + " Reason: " + RED + BOLD + "spam ";
        assertEquals(warned("spam ") + "[Steve] " + broadcast + "\n[Alex] " + broadcast + "\n[CONSOLE] " + broadcast + "\n"
                + "Steve was kicked: spam \n", type("warn Steve spam"));
        // The kick took Steve offline, but the file keeps the stored count and he is not banned,
        // so he can join again.
        assertNull(server.getPlayer("Steve"));
        assertEquals("Steve: " + stored + "\n", saved());
        assertEquals("Steve joined the game\n", type("join Steve"));
    }

    @Test
    void stored51ClearsTheBanAgainAfter100Ticks() throws IOException {
        store(51);
        Player steve = server.getPlayer("Steve");
        type("warn Steve spam");
        assertNull(server.getPlayer("Steve"));
        // The test bans Steve itself and checks only that something lifts the ban: after 99 ticks
        // he is still refused, and the 100th tick lets him in.
        steve.setBanned(true);
        for (int tick = 1; tick < 100; tick++) {
            server.tick();
        }
        assertEquals("Steve is banned from this server\n", type("join Steve"));
        server.tick();
        assertEquals("Steve joined the game\n", type("join Steve"));
    }

    @Test
    void storedCountOutsideTheBranchesDoesNothing() throws IOException {
        store(52);
        // A stored 52 leads to no message at all and leaves the file unchanged.
        assertEquals("", type("warn Steve spam"));
        assertEquals("Steve: 52\n", saved());
    }

    @Test
    void playerWithoutPermissionGetsNothing() throws IOException {
        // Alex is no operator, so the permission check fails; the empty output also shows that no
        // usage line was sent, so onCommand returned true.
        assertEquals("", type("Alex: /warn Steve spam"));
        assertNull(saved());
    }

    @Test
    void restartContinuesFromTheSavedCount() throws Exception {
        type("warn Steve spam");
        // Calling start() again builds a new server over the same working directory, so the
        // plug-in reads Steve's saved count of 1 and the next warning leaves 2.
        start();
        assertEquals(warned("spam ") + "[Steve] You have 2 warning's left!\n", type("warn Steve spam"));
        assertEquals("Steve: 2\n", saved());
    }

    @Test
    void otherCommandsReturnFalse() throws IOException {
        assertFalse(server.getPlugin().onCommand(server.getPlayer("Alex"), new Command("heal", "/heal"), "heal", new String[] {"Steve", "spam"}));
        assertNull(saved());
    }
}
