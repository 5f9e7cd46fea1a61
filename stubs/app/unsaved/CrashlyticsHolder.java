// Stand-in for a Crashlytics internal (the closure that sends cached reports once settings are
// known), under the renamed name the merged code calls.
package app.unsaved;

/** Holds the component whose controller sends the reports. */
public final class CrashlyticsHolder {
    public Object component;

    public CrashlyticsHolder(Object component) {
        this.component = component;
    }
}
