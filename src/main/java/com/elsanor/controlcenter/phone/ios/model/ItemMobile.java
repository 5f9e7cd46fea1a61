/*
 * A plain mutable holder: setters store any int without checking the ranges above, and a fresh
 * instance reports level -1 and type 0 until set.
 */
package com.elsanor.controlcenter.phone.ios.model;

/**
 * One mobile-network slot of the status bar: its signal level (-1 while no registered cell was
 * read) and the type code of its cell (0 none, 1 GSM, 2 CDMA, 3 LTE, 4 WCDMA, 5 TD-SCDMA, 6 NR).
 */
public class ItemMobile {
    private int level = -1;
    private int mobile;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** The type code set by setMobile. */
    public int getType() {
        return mobile;
    }

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }
}
