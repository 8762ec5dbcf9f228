/*
 * Runs the plugin through Main.act. The plugin is loaded once. Each test replays space-separated
 * actions, captures what they print to System.out, and checks that text, the players' held items,
 * or Core's stickPlayers and savedItems. Those two collections and Bukkit's online list are static
 * and shared by every test, so reset clears them and rebuilds the same two players before each
 * test. Every cancelled event prints one 'cancelled' line, so counting those lines shows which
 * events the plugin blocked.
 */
package me.evrotra.lightningstick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import server.Main;

public class LightningStickTest {

    private static JavaPlugin plugin;
    private String given;
    private Player alice, bob;

    @BeforeClass
    public static void load() throws Exception {
        plugin = JavaPlugin.load();
    }

    // alice holds a stick in place of her dirt; bob may only use the command.
    @Before
    public void reset() {
        // All three are static and outlive a test. Left uncleared, alice would already hold a
        // stick and the setup command would answer 'You already have'.
        Core.stickPlayers.clear();
        Core.savedItems.clear();
        Bukkit.getOnlinePlayers().clear();
        // alice must hold DIRT before her command, so that DIRT is what gets saved and later
        // handed back. Joins and item actions print nothing, so given holds only the command's
        // reply.
        given = play("join alice *", "alice item DIRT", "alice /lightningstick", "join bob lightningstick.use");
        alice = Bukkit.getPlayerExact("alice");
        bob = Bukkit.getPlayerExact("bob");
    }

    // Plays the stand-in server's actions and returns what they printed.
    private String play(String... actions) {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        for (String action : actions) Main.act(plugin, action.split(" "));
        System.setOut(stdout);
        return out.toString();
    }

    private static Material held(Player player) {
        return player.getInventory().getItemInMainHand().getType();
    }

    @Test
    public void loadRegistersCommandAndListener() {
        assertEquals("cancelled\n", play("alice slot 1"));
    }

    @Test
    public void givesSelfOneStick() {
        assertEquals("[alice] §aLightningstick added to your inventory!\n", given);
        assertTrue(play("alice inv").contains("STICK §b§lLightning Stick"));
        assertTrue(play("alice /lightningstick").contains("You already have"));
    }

    @Test
    public void refusals() {
        String out = play("join eve", "eve /lightningstick help", "console /lightningstick", "bob /lightningstick",
                "bob /lightningstick carol", "bob /lightningstick eve", "bob /lightningstick all");
        // join prints nothing, so each of the six commands must print exactly one line.
        // stickPlayers still at 1, which is alice, shows that none of them handed out a stick.
        assertEquals(6, out.split("\n").length);
        assertTrue(out.contains("[eve] §cYou cannot do this.") && out.contains("not online"));
        assertEquals(1, Core.stickPlayers.size());
    }

    @Test
    public void givesOtherOneStick() {
        assertTrue(play("console /lightningstick bob").contains("Given a lightningstick to bob"));
        assertTrue(play("console /lightningstick bob").contains("This person already has"));
    }

    @Test
    public void givesAllSkippingHolders() {
        // Only bob appears: alice already holds a stick, so all skips her, and her saved DIRT is
        // left as it was.
        assertEquals("[console] §aGiven a lightningstick to bob\n", play("console /lightningstick all"));
        assertEquals(Material.DIRT, Core.savedItems.get(alice).getType());
    }

    @Test
    public void resetGivesBackSavedItemOrEmptyHand() {
        play("console /lightningstick bob");
        assertTrue(play("console /lightningstick reset").contains("Removed lightningstick from bob"));
        assertEquals(Material.DIRT, held(alice));
        // bob's hand was empty when he got the stick, so reset leaves it null.
        assertNull(bob.getInventory().getItemInMainHand());
        assertTrue(Core.stickPlayers.isEmpty() && Core.savedItems.isEmpty());
    }

    @Test
    public void helpAndTooManyArgumentsPrintUsage() {
        String help = play("console /lightningstick help");
        assertTrue(help.contains("reset §r- Take stick from everyone."));
        // Two arguments give the same usage text as help.
        assertEquals(help, play("console /lightningstick a b"));
    }

    @Test
    public void holderClickOnBlockStrikesAboveIt() {
        // The strike lands one block above the clicked one: y is 64 + 1 = 65.
        assertEquals("lightning at 5.0 65.0 3.0\n", play("alice click 5 64 3"));
        play("console /lightningstick bob");
        // bob keeps the stick in hand but is taken out of stickPlayers, so his click strikes
        // nothing. alice's click with no block strikes nothing either.
        Core.stickPlayers.remove(bob);
        assertEquals("", play("alice click", "bob click 5 64 3"));
    }

    @Test
    public void stickStaysInItsSlot() {
        // Three actions give four lines: slot and swap each cancel, and moving slot 0, where the
        // stick sits, both warns and cancels.
        assertEquals("cancelled\ncancelled\n[alice] §cYou cannot move your lightning stick.\ncancelled\n",
                play("alice slot 1", "alice swap", "alice move 0"));
        assertEquals("", play("bob slot 1", "alice move 5"));
    }

    @Test
    public void dropGivesBackSavedItem() {
        assertEquals("[alice] §cYou dropped your stick!\ncancelled\n", play("alice drop"));
        assertEquals(Material.DIRT, held(alice));
        assertTrue(Core.stickPlayers.isEmpty());
    }

    @Test
    public void holdersTakeNoLightningFireOrThornsDamage() {
        // Only alice's thorns, lightning, fire and fire-tick damage are cancelled. Her fall damage
        // and bob's fire damage pass.
        assertEquals("cancelled\ncancelled\ncancelled\ncancelled\n", play("alice damage THORNS", "alice damage LIGHTNING",
                "alice damage FIRE", "alice damage FIRE_TICK", "alice damage FALL", "bob damage FIRE"));
    }

    @Test
    public void holdersStartNoFiresAndNothingBurnsWhileAStickIsOut() {
        // Four events give two cancellations. The second assertion shows that burn is cancelled
        // only while a stick is out.
        assertEquals("cancelled\ncancelled\n", play("ignite alice", "ignite", "ignite bob", "burn"));
        play("console /lightningstick reset");
        assertEquals("", play("burn"));
    }

    @Test
    public void quitGivesBackSavedItem() {
        play("alice quit");
        assertEquals(Material.DIRT, held(alice));
        assertTrue(Core.stickPlayers.isEmpty());
    }
}
