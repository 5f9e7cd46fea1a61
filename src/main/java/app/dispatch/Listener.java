package app.dispatch;

/**
 * The colour row's result listener (a MultiTypeHolder whose target is the settings view); the
 * row's click handler and NotificationSettingsView.setColorSelected reach the settings view
 * through it.
 */
public interface Listener {
}
