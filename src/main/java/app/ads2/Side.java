/*
 * Lists four screen sides and keeps one shared static SizedCache instance.
 */
package app.ads2;

import app.cache.SizedCache;

public enum Side {
    LEFT, RIGHT, TOP, BOTTOM;
    public static final SizedCache positions = new SizedCache(12);
}
