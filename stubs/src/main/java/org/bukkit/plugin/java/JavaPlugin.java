// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    public void onEnable() {
    }
    
    public void onDisable() {
    }
    
    /**
     * Gives any declared command; Bukkit's gives only this plugin's own.
     */
    public PluginCommand getCommand(String name) {
        return getServer().getPluginCommand(name);
    }
    
    public Server getServer() {
        return Bukkit.getServer();
    }
    
    public Logger getLogger() {
        return Logger.getLogger(getClass().getSimpleName());
    }
}
