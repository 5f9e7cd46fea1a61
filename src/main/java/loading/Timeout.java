/*
 * Sends load requests out to every LoadRequester and gathers their reports in per-loader flows
 * shared through a ValueHolder. A 50 ms poll and a one-off timeout both run on the same
 * main-looper Handler, and finish ends both.
 */
package loading;

import android.os.Handler;
import android.os.Looper;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadRequester;
import app.ads.screen.LoadedCallback;
import app.util.ValueHolder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a list of ad loaders at once and fires the callback a single time: when every loader has
 * reported back, or when timeoutMillis have passed, whichever comes first. Runs on the main thread.
 */
public final class Timeout {
    public final List loaders;
    public final long timeoutMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Latch set by the first finish; later finish and poll calls return at once, so the callback
     * runs at most once.
     */
    private boolean done;
    private AdCallback callback;

    public Timeout(List loaders, long timeoutMillis) {
        this.loaders = loaders;
        this.timeoutMillis = timeoutMillis;
    }

    public final void start(AdCallback callback) {
        this.callback = callback;
        // An empty list has nothing to wait for.
        if (loaders.isEmpty()) {
            finish();
            return;
        }
        // Posted before any request goes out, so a loader that never reports cannot hold the
        // callback back past timeoutMillis.
        handler.postDelayed(this::finish, timeoutMillis);
        // Each loader reports through a LoadedCallback, which marks its own slot's flow loaded.
        ArrayList<MutableStateFlow<Boolean>> slots = new ArrayList<>();
        for (int i = 0; i < loaders.size(); i++) {
            slots.add(StateFlowKt.MutableStateFlow(Boolean.FALSE));
        }
        ValueHolder holder = new ValueHolder(slots);
        for (int i = 0; i < loaders.size(); i++) {
            ((LoadRequester) loaders.get(i)).request(new LoadedCallback(i, holder));
        }
        poll(slots);
    }

    // Checks the slots on the main thread until every loader has reported (or the timeout ends it).
    private void poll(List<MutableStateFlow<Boolean>> slots) {
        if (done) {
            return;
        }
        for (MutableStateFlow<Boolean> slot : slots) {
            if (!Boolean.TRUE.equals(slot.getValue())) {
                // One false slot reschedules the whole scan 50 ms later; e.g. with three loaders
                // of which one stays silent, polling continues until the timeout fires.
                handler.postDelayed(() -> poll(slots), 50);
                return;
            }
        }
        finish();
    }

    private void finish() {
        if (done) {
            return;
        }
        done = true;
        // Clearing the handler drops whichever of the timeout and the next poll is still pending.
        handler.removeCallbacksAndMessages(null);
        callback.onComplete();
    }
}
