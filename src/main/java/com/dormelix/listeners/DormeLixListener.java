/*
 * Applies the plugin's freeze and PvP state to player events: joins are frozen while the
 * freeze-all flag is on, a frozen player's moves are cancelled, and damage between two players is
 * cancelled while PvP is off. The state is read from the plugin's managers on each event, so a
 * command takes effect at the next event.
 */
package com.dormelix.listeners;

import com.dormelix.DormeLixPlugin;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Freezes who joins after /freeze all, holds the frozen in place and stops PvP damage while off.
 */
public class DormeLixListener implements Listener {
    private final DormeLixPlugin plugin;
    
    public DormeLixListener(DormeLixPlugin plugin) {
        this.plugin = plugin;
    }
    
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        
        // Only joins are checked, so the flag never freezes a player who is already online.
        if (plugin.getFreezeManager().isFreezeAllNewPlayers()) {
            plugin.getFreezeManager().freezePlayer(player.getUniqueId());
            player.sendMessage(ChatColor.RED + "You have been frozen by an administrator!");
        }
    }
    
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        if (plugin.getFreezeManager().isFrozen(event.getPlayer().getUniqueId())) {
            event.setCancelled(true);
        }
    }
    
    @EventHandler
    public void onEntityDamageByEntity(EntityDamageByEntityEvent event) {
        if (!plugin.getPvPManager().isPvPEnabled() && event.getDamager() instanceof Player
                && event.getEntity() instanceof Player) {
            event.setCancelled(true);
        }
    }
}
