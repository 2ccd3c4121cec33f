/*
 * Sets the shared PvP flag from the single argument "on" or "off", matched case-insensitively, and
 * announces the change to the whole server. Any other argument count or word only sends the usage
 * text to the sender and leaves the flag unchanged.
 */
package com.dormelix.commands;

import com.dormelix.DormeLixPlugin;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PvPCommand implements CommandExecutor {
    private final DormeLixPlugin plugin;
    
    public PvPCommand(DormeLixPlugin plugin) {
        this.plugin = plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 1) {
            sender.sendMessage(ChatColor.RED + "Usage: /pvp on|off");
            return true;
        }
        
        // The current value is not checked, so "/pvp on" while PvP is already on still broadcasts
        // the enabled message.
        if (args[0].equalsIgnoreCase("on")) {
            plugin.getPvPManager().setPvPEnabled(true);
            plugin.getServer().broadcastMessage(ChatColor.GREEN + "PvP has been enabled!");
        } else if (args[0].equalsIgnoreCase("off")) {
            plugin.getPvPManager().setPvPEnabled(false);
            plugin.getServer().broadcastMessage(ChatColor.RED + "PvP has been disabled!");
        } else {
            sender.sendMessage(ChatColor.RED + "Usage: /pvp on|off");
        }
        
        return true;
    }
}
