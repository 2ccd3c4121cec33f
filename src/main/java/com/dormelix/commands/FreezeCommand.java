/*
 * Handles /freeze with exactly one argument and three modes: "all" freezes every online player and
 * also sets the manager flag meant for players who arrive later, "players" freezes only online
 * non-operators, and any other word is looked up as an online player name. Freezes are recorded in
 * the shared FreezeManager by UUID. Every path returns true, so Bukkit never shows its own usage
 * text.
 */
package com.dormelix.commands;

import com.dormelix.DormeLixPlugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor {
    private final DormeLixPlugin plugin;
    
    public FreezeCommand(DormeLixPlugin plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Zero or several arguments only get the usage message; "/freeze a b" freezes nobody.
        if (args.length != 1) {
            sender.sendMessage(ChatColor.RED + "Usage: /freeze all|<player>|players");
            return true;
        }
        
        // The keywords are tested before the name lookup, so a player literally named all or
        // players cannot be targeted individually.
        if (args[0].equalsIgnoreCase("all")) {
            // Only this branch sets the flag, and unlike "players" it includes operators.
            plugin.getFreezeManager().setFreezeAllNewPlayers(true);
            
            for (Player player : Bukkit.getOnlinePlayers()) {
                plugin.getFreezeManager().freezePlayer(player.getUniqueId());
                player.sendMessage(ChatColor.RED + "You have been frozen by an administrator!");
            }
            
            plugin.getServer().broadcastMessage(ChatColor.RED + "All players have been frozen!");
        } else if (args[0].equalsIgnoreCase("players")) {
            for (Player player : Bukkit.getOnlinePlayers()) {
                if (!player.isOp()) {
                    plugin.getFreezeManager().freezePlayer(player.getUniqueId());
                    player.sendMessage(ChatColor.RED + "You have been frozen by an administrator!");
                }
            }
            
            sender.sendMessage(ChatColor.GREEN + "All non-operator players have been frozen!");
        } else {
            // A null result means no online player matched, which ends the command with an error
            // for the sender.
            Player target = Bukkit.getPlayer(args[0]);
            
            if (target == null) {
                sender.sendMessage(ChatColor.RED + "Player not found!");
                return true;
            }
            
            plugin.getFreezeManager().freezePlayer(target.getUniqueId());
            target.sendMessage(ChatColor.RED + "You have been frozen by an administrator!");
            sender.sendMessage(ChatColor.GREEN + "Frozen " + target.getName() + "!");
        }
        
        return true;
    }
}
