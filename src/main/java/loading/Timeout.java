package loading;

import android.os.Handler;
import android.os.Looper;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadRequester;

import java.util.List;

/**
 * Loads a list of ad loaders at once and fires the callback a single time: when every loader has
 * reported back, or when timeoutMillis have passed, whichever comes first. Runs on the main thread.
 */
public final class Timeout {
    public final List loaders;
    public final long timeoutMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    private int pending;
    private boolean done;
    private AdCallback callback;

    public Timeout(List loaders, long timeoutMillis) {
        this.loaders = loaders;
        this.timeoutMillis = timeoutMillis;
    }

    public final void start(AdCallback callback) {
        this.callback = callback;
        this.pending = loaders.size();
        // An empty list has nothing to wait for.
        if (pending == 0) {
            finish();
            return;
        }
        handler.postDelayed(this::finish, timeoutMillis);
        boolean[] reported = new boolean[loaders.size()];
        for (int i = 0; i < loaders.size(); i++) {
            int index = i;
            ((LoadRequester) loaders.get(i)).request(() -> handler.post(() -> onLoaderDone(reported, index)));
        }
    }

    // A loader that reports more than once is counted once.
    private void onLoaderDone(boolean[] reported, int index) {
        if (reported[index]) {
            return;
        }
        reported[index] = true;
        pending--;
        if (pending <= 0) {
            finish();
        }
    }

    private void finish() {
        if (done) {
            return;
        }
        done = true;
        handler.removeCallbacksAndMessages(null);
        callback.onComplete();
    }
}
