// Stand-in for the Bukkit API: the door to the running server, which sets it.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;
    
    public static Server getServer() {
        return server;
    }
    
    public static Collection<? extends Player> getOnlinePlayers() {
        return server.players.values();
    }
    
    public static Player getPlayer(String name) {
        return server.players.get(name.toLowerCase());
    }
}
