/*
 * Holds one server-wide PvP flag that starts enabled and is switched only through setPvPEnabled.
 */
package com.dormelix.managers;

public class PvPManager {
    private boolean pvpEnabled = true;
    
    public boolean isPvPEnabled() {
        return pvpEnabled;
    }
    
    public void setPvPEnabled(boolean enabled) {
        this.pvpEnabled = enabled;
    }
}
