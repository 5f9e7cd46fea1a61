/*
 * Wraps the full-screen ad content callback around four optional hooks, for dismissal, show
 * failure, show and click, and skips any hook that is null.
 */
package app.ads2;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Optional;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public Runnable onDismissed;
    public Runnable onShown;
    public Runnable onClicked;
    public Observer onFailed;

    public FullScreenAdCallback(Runnable onDismissed, Observer onFailed, Runnable onShown, Runnable onClicked) {
        this.onDismissed = onDismissed;
        this.onFailed = onFailed;
        this.onShown = onShown;
        this.onClicked = onClicked;
    }

    @Override
    public final void onAdClicked() {
        Optional.ofNullable(onClicked).ifPresent(Runnable::run);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Optional.ofNullable(onDismissed).ifPresent(Runnable::run);
        // Dismissal and show failure are terminal: after running its own hook, each clears all
        // four, so later events on this callback run nothing.
        onDismissed = null;
        onFailed = null;
        onShown = null;
        onClicked = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // The failure hook is an Observer and receives the AdError itself.
        Optional.ofNullable(onFailed).ifPresent(callback -> callback.onChanged(adError));
        onDismissed = null;
        onFailed = null;
        onShown = null;
        onClicked = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Optional.ofNullable(onShown).ifPresent(Runnable::run);
    }
}
