/*
 * Reverses /freeze with the same three argument modes, calling isFrozen before each unfreeze so
 * only players who were actually frozen receive a notice. "all" also clears the flag that /freeze
 * all sets, "players" skips operators and leaves that flag alone, and any other word targets one
 * online player by name. Every path returns true, so Bukkit's own usage message is never shown.
 */
package com.dormelix.commands;

import com.dormelix.DormeLixPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UnfreezeCommand implements CommandExecutor {
    private final DormeLixPlugin plugin;
    
    public UnfreezeCommand(DormeLixPlugin plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 1) {
            sender.sendMessage(ChatColor.RED + "Usage: /unfreeze all|<player>|players");
            return true;
        }
        
        if (args[0].equalsIgnoreCase("all")) {
            // Clears the flag set by /freeze all, so that mode is undone along with the per-player
            // freezes.
            plugin.getFreezeManager().setFreezeAllNewPlayers(false);
            
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (plugin.getFreezeManager().isFrozen(player.getUniqueId())) {
                    plugin.getFreezeManager().unfreezePlayer(player.getUniqueId());
                    player.sendMessage(ChatColor.GREEN + "You have been unfrozen!");
                }
            }
            
            plugin.getServer().broadcastMessage(ChatColor.GREEN + "All players have been unfrozen!");
        } else if (args[0].equalsIgnoreCase("players")) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                // Operators frozen by "/freeze all" or by name stay frozen here; only "/unfreeze
                // all" or "/unfreeze <name>" releases them.
                if (!player.isOp() && plugin.getFreezeManager().isFrozen(player.getUniqueId())) {
                    plugin.getFreezeManager().unfreezePlayer(player.getUniqueId());
                    player.sendMessage(ChatColor.GREEN + "You have been unfrozen!");
                }
            }
            
            sender.sendMessage(ChatColor.GREEN + "All non-operator players have been unfrozen!");
        } else {
            Player target = Bukkit.getPlayer(args[0]);
            
            if (target == null) {
                sender.sendMessage(ChatColor.RED + "Player not found!");
                return true;
            }
            
            // A target who is not frozen gets an error sent to the sender instead of an unfreeze,
            // so the target is only messaged when their state changes.
            if (!plugin.getFreezeManager().isFrozen(target.getUniqueId())) {
                sender.sendMessage(ChatColor.RED + target.getName() + " is not frozen!");
                return true;
            }
            
            plugin.getFreezeManager().unfreezePlayer(target.getUniqueId());
            target.sendMessage(ChatColor.GREEN + "You have been unfrozen!");
            sender.sendMessage(ChatColor.GREEN + "Unfrozen " + target.getName() + "!");
        }
        
        return true;
    }
}
