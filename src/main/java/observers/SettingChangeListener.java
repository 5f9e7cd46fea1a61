/*
 * One-method callback run when a watched setting changes.
 */
package observers;

/**
 * Told when a watched system setting changes (the ContentObserver form of the callback).
 */
public interface SettingChangeListener {
    void onChange(boolean selfChange);
}
