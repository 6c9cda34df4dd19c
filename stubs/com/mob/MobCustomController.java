// Stand-in for the MobTech SDK's privacy controller (what the app allows the SDK to collect).
package com.mob;

public abstract class MobCustomController {
    public boolean isAppListDataEnable() {
        return true;
    }
}
