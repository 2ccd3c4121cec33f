/*
 * Drives the plugin through console lines on an in-process server loaded from plugin.yml: each
 * test starts with operator Admin and player Steve online, commands come from Admin, and checks
 * read the replies to move and hit lines and the messages players received.
 */
package com.dormelix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Plays console lines on the stand-in server, which loads the plugin from its plugin.yml.
 */
class DormeLixPluginTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server.
     */
    private final Server server = new Server();
    
    @BeforeEach
    void load() throws Exception {
        server.load();
        server.run("join Admin op");
        server.run("join Steve");
    }
    
    private List<String> told(String name) {
        return Bukkit.getPlayer(name).getMessages();
    }
    
    private boolean frozen(String name) {
        // Frozen means the listener cancelled a move, so this checks the effect rather than the
        // manager's set.
        return server.run("move " + name).equals("move cancelled");
    }
    
    @Test
    void pvpOnAndOff() {
        server.run("Admin /pvp OFF");
        assertEquals("hit cancelled", server.run("hit Steve Admin"));
        // Damage from anything but a player is not PvP.
        assertEquals("hit allowed", server.run("hit Zombie Admin"));
        // The argument's case does not matter, and the bad argument on the next line changes
        // nothing, so PvP stays on.
        server.run("Admin /pvp On");
        server.run("Admin /pvp maybe");
        assertEquals("hit allowed", server.run("hit Steve Admin"));
        assertEquals(List.of("PvP has been disabled!", "PvP has been enabled!"), told("Steve"));
        // Admin also got both broadcasts, at indexes 0 and 1, so the usage reply is at 2.
        assertEquals("Usage: /pvp on|off", told("Admin").get(2));
    }
    
    @Test
    void freezeAllHoldsWhoeverJoinsUntilUnfreezeAll() {
        server.run("Admin /freeze all");
        server.run("join Alex");
        assertTrue(frozen("Alex"));
        server.run("Admin /unfreeze Steve");
        server.run("Admin /unfreeze all");
        server.run("join Bob");
        assertFalse(frozen("Alex") || frozen("Bob"));
        assertEquals(List.of("You have been frozen by an administrator!", "You have been unfrozen!",
                "All players have been unfrozen!"), told("Alex"));
        // Steve, unfrozen by name first, gets only the broadcast from /unfreeze all.
        assertEquals("All players have been unfrozen!", told("Steve").get(3));
        // Bob joined after the flag was cleared, so he was neither frozen nor told anything.
        assertEquals(List.of(), told("Bob"));
    }
    
    @Test
    void playersModeSkipsOperators() {
        server.run("Admin /freeze players");
        server.run("join Alex");
        assertTrue(frozen("Steve"));
        // Alex joined after the command and stayed free, so players mode sets no flag for joins.
        assertFalse(frozen("Admin") || frozen("Alex"));
        server.run("Admin /freeze Admin");
        server.run("Admin /unfreeze players");
        // Unfreezing players skips operators too, so Admin, frozen by name, stays frozen.
        assertTrue(frozen("Admin"));
        assertFalse(frozen("Steve"));
    }
    
    @Test
    void byNameAndWrongArguments() {
        server.run("Admin /freeze steve");
        assertTrue(frozen("Steve"));
        for (String command : List.of("unfreeze Steve", "unfreeze Steve", "freeze Nobody", "unfreeze Nobody", "pvp",
                "freeze", "unfreeze Steve Admin")) {
            server.run("Admin /" + command);
        }
        assertFalse(frozen("Steve"));
        // Seven commands add seven replies after Frozen Steve!; naming two players gives the
        // usage.
        assertEquals(List.of("Frozen Steve!", "Unfrozen Steve!", "Steve is not frozen!", "Player not found!",
                "Player not found!", "Usage: /pvp on|off", "Usage: /freeze all|<player>|players",
                "Usage: /unfreeze all|<player>|players"), told("Admin"));
    }
}
