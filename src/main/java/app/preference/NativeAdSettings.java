/*
 * Keeps the native ad's unit id and config key beside a LinkedHashMap cache and its lock.
 */
package app.preference;

import java.util.LinkedHashMap;

/**
 * Settings of the in-app native ad: its default unit id and the remote config key that may
 * override it. R8 merged a small keyed store into this class: cache holds up to capacity entries
 * (in access order when accessOrder is set), and writers and readers lock on lock.
 */
public final class NativeAdSettings {
    public final int capacity;
    public final boolean accessOrder;
    public final Object lock = new Object();
    public final Object cache;
    public String adUnitId = "";
    public String configIdKey = "";

    public NativeAdSettings(int capacity, boolean accessOrder) {
        this.capacity = capacity;
        this.accessOrder = accessOrder;
        // With accessOrder true, every get moves the entry read to the end of iteration order;
        // capacity only sizes the map at the start.
        this.cache = new LinkedHashMap<>(capacity, 0.75f, accessOrder);
    }
}
