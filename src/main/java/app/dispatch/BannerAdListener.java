/*
 * A single no-argument callback; its implementor decides what a click does.
 */
package app.dispatch;

/**
 * The click callback that the host screen hands to NotificationSettingsView (setCallbackClick);
 * despite the name it has nothing to do with banner ads.
 */
public interface BannerAdListener {
    void onCallbackClick();
}
