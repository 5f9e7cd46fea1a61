/*
 * Contract for a collapsible ad that loads with an AdConfig and renders into a FrameLayout. Its
 * load requests are not made directly: both request and preload wrap a callback in an AdEvent with
 * code 10 and hand it to dispatchEvent, so an implementation decides when that event runs.
 */
package ads2;

import app.splash.PreferenceBooleanCallback;

import android.widget.FrameLayout;

import events.AdEvent;

import app.ads.screen.AdCallback;
import callbacks.AdLifecycle;
import app.ads.screen.Dismissible;
import app.ads.screen.LoadRequester;
import app.ads.screen.LoadedCallback;
import app.ads.screen.StringCallback;

public interface CollapsibleAdLoader extends LoadRequester, Dismissible, StringCallback, AdLifecycle {
    /**
     * The callback must also be a LoadedCallback, or the cast throws ClassCastException before any
     * event is dispatched.
     */
    @Override
    default void request(AdCallback callback) {
        this.dispatchEvent(
            new AdEvent(
                (LoadedCallback) callback, 10
            )
        );
    }

    void loadAd(AdConfig config, PreferenceBooleanCallback callback);

    void renderLayout(FrameLayout adLayout, AdConfig config);

    void clear();

    void dispatchEvent(AdEvent event);

    boolean isReady();

    /**
     * Starts a load ahead of the screen that shows the ad, with nothing waiting for the result.
     */
    default void preload() {
        // Uses the same event code as request, so both paths go through the same dispatch
        // handling.
        this.dispatchEvent(new AdEvent((AdCallback) () -> { }, 10));
    }
}
