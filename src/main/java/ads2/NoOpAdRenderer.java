/*
 * Collapsible ad loader that shows nothing: it reports ads as skipped and never ready, hides any
 * layout it is given, and runs dispatched events at once on the calling thread.
 */
package ads2;

import app.ads2.DialogActionConsumer;
import app.splash.PreferenceBooleanCallback;

import android.view.View;
import android.widget.FrameLayout;

import events.AdEvent;

import java.util.Optional;

public final class NoOpAdRenderer implements CollapsibleAdLoader {
    @Override
    public final void dispatchEvent(AdEvent event) {
        // Runs the event synchronously, so request and preload have finished their callbacks
        // before they return.
        event.run();
    }

    @Override
    public final boolean shouldSkipAds() {
        return true;
    }

    @Override
    public final void alignRight() {
    }

    @Override
    public final void onString(String value) {
    }

    @Override
    public final void renderLayout(FrameLayout adLayout, AdConfig config) {
        // GONE rather than INVISIBLE, so the empty container takes no space in its parent.
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void loadAd(AdConfig config, PreferenceBooleanCallback callback) {
        // A null callback is skipped; otherwise the callback is passed to
        // DialogActionConsumer(19).
        Optional.ofNullable(callback).ifPresent(new DialogActionConsumer(19));
    }
}
