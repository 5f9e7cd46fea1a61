/*
 * Immutable holder of an int per and a boolean passed as changed, both set once in the constructor
 * and exposed only through getters.
 */
package com.elsanor.controlcenter.phone.ios.model;

public class ItemBattery {
    private boolean isChange;
    private int per;

    public ItemBattery(boolean changed, int per) {
        isChange = changed;
        this.per = per;
    }

    public int getPer() {
        return per;
    }

    public boolean isChange() {
        return isChange;
    }
}
