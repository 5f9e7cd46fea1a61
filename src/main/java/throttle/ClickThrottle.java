/*
 * Single static timestamp shared by every throttled listener; it starts at 0 and nothing here
 * synchronizes access.
 */
package throttle;

/**
 * The time of the last click let through by the throttled listeners; shared by all of them, so
 * one accepted click holds back the others for the throttle period.
 */
public final class ClickThrottle {
    public static long lastClickTime;

    private ClickThrottle() {
    }
}
