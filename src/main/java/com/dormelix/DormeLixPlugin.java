/*
 * Bukkit plugin entry point: on enable it creates one PvPManager and one FreezeManager, then
 * registers the pvp, freeze and unfreeze command executors and a listener, each holding a
 * reference back to this plugin. Commands and the listener reach shared state only through the two
 * getters, so they all act on the same manager instances.
 */
package com.dormelix;

import com.dormelix.commands.FreezeCommand;
import com.dormelix.commands.PvPCommand;
import com.dormelix.commands.UnfreezeCommand;
import com.dormelix.listeners.DormeLixListener;
import com.dormelix.managers.FreezeManager;
import com.dormelix.managers.PvPManager;

import org.bukkit.plugin.java.JavaPlugin;

public class DormeLixPlugin extends JavaPlugin {
    private PvPManager pvpManager;
    private FreezeManager freezeManager;
    
    @Override
    public void onEnable() {
        // Managers are built before the executors and the listener are registered, so the getters
        // return non-null instances to them; before onEnable runs, both getters return null.
        pvpManager = new PvPManager();
        freezeManager = new FreezeManager();
        
        // getCommand returns null for a name not declared in the plugin descriptor, so these three
        // names must match the declared commands.
        getCommand("pvp").setExecutor(new PvPCommand(this));
        getCommand("freeze").setExecutor(new FreezeCommand(this));
        getCommand("unfreeze").setExecutor(new UnfreezeCommand(this));
        
        getServer().getPluginManager().registerEvents(new DormeLixListener(this), this);
        
        getLogger().info("DormeLixPlugin has been enabled!");
    }
    
    @Override
    public void onDisable() {
        getLogger().info("DormeLixPlugin has been disabled!");
    }
    
    public PvPManager getPvPManager() {
        return pvpManager;
    }
    
    public FreezeManager getFreezeManager() {
        return freezeManager;
    }
}
