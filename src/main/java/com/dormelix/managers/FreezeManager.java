package com.dormelix.managers;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Who is frozen, and whether those who join are too: in memory, like the PvP flag.
 */
public class FreezeManager {
    private final Set<UUID> frozenPlayers = new HashSet<>();
    private boolean freezeAllNewPlayers;
    
    public boolean isFrozen(UUID uuid) {
        return frozenPlayers.contains(uuid);
    }
    
    public void freezePlayer(UUID uuid) {
        frozenPlayers.add(uuid);
    }
    
    public void unfreezePlayer(UUID uuid) {
        frozenPlayers.remove(uuid);
    }
    
    public boolean isFreezeAllNewPlayers() {
        return freezeAllNewPlayers;
    }
    
    public void setFreezeAllNewPlayers(boolean freeze) {
        this.freezeAllNewPlayers = freeze;
    }
}
