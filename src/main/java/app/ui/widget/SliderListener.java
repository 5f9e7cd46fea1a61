/*
 * Callback interface a slider uses to report that it refused a change.
 */
package app.ui.widget;

/**
 * Told when a slider cannot take a change right now (no network for the settings it drives).
 */
public interface SliderListener {
    void onUnavailable();
}
