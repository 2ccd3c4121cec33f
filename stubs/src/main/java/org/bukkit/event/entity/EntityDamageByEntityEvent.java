// Stand-in for the Bukkit API: either side of a hit may be any object.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent {
    private final Object damager;
    private final Object entity;
    private boolean cancelled;
    
    public EntityDamageByEntityEvent(Object damager, Object entity) {
        this.damager = damager;
        this.entity = entity;
    }
    
    public Object getDamager() {
        return damager;
    }
    
    public Object getEntity() {
        return entity;
    }
    
    public boolean isCancelled() {
        return cancelled;
    }
    
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
