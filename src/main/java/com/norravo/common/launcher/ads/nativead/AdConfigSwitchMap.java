/*
 * Builds, once when the class loads, integer tables that turn enum ordinals into small case
 * numbers counting up from 1, the form a switch over an enum reads. Each store sits in its own try
 * block that catches NoSuchFieldError.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.MediaOrientation;
import ads2.AdLayoutType;

// Ordinal lookup tables used by enum switches.
public abstract class AdConfigSwitchMap {
    /**
     * Receives the layout-type table built in the static block, indexed by AdLayoutType ordinal;
     * ordinal 10 is never assigned and so reads 0.
     */
    public static final int[] $SwitchMap$admodel$MediaOrientation;

    static {
        // Sized from the enum so each ordinal has a slot; slots not assigned below keep the
        // default 0.
        int[] orientationMap = new int[MediaOrientation.values().length];
        try {
            orientationMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            orientationMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            orientationMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            orientationMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        // Example: ordinal 2 becomes case 1 and ordinal 8 becomes case 7. The enum must have at
        // least 12 constants for the store at index 11 to succeed, since only NoSuchFieldError is
        // caught.
        int[] layoutTypeMap = new int[AdLayoutType.values().length];
        try {
            layoutTypeMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[8] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            layoutTypeMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$admodel$MediaOrientation = layoutTypeMap;
    }
}
