// Stand-in for Firebase Crashlytics' SettingsSpiCall, under the name the merged code calls: no registry
// serves the Crashlytics SDK.
package settings;

/** Fetches settings for a request. */
public interface SettingsSpiCall {
}
