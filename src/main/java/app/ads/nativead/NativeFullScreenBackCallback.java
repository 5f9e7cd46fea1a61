/*
 * Back-press handler used while a full-screen native ad is shown, enabled from construction. When
 * the given ImageView is visible, a back press launches DestroyAdContinuation in the activity's
 * scope if the manager still reports isShowing. It then unregisters itself, so later back presses
 * reach other handlers. While the image is not visible, the press is consumed and nothing else
 * happens.
 */
package app.ads.nativead;

import app.ads.screen.BooleanCallback;

import app.ads2.ActivityUtils;

import androidx.activity.OnBackPressedCallback;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeFullScreenBackCallback extends OnBackPressedCallback {
    public final NativeFullScreenAdManager adManager;
    public final Activity activity;
    public final BooleanCallback listener;
    public final NativeAd nativeAd;
    public final boolean fullScreen;
    public final ViewGroup container;
    public final ImageView imageView;

    public NativeFullScreenBackCallback(ImageView $imageView, NativeFullScreenAdManager $adManager, Activity $activity, BooleanCallback $listener, NativeAd $nativeAd, boolean $fullScreen, ViewGroup $container) {
        // true registers the callback as enabled from the start.
        super(true);
        this.imageView = $imageView;
        this.adManager = $adManager;
        this.activity = $activity;
        this.listener = $listener;
        this.nativeAd = $nativeAd;
        this.fullScreen = $fullScreen;
        this.container = $container;
    }

    @Override
    public final void handleOnBackPressed() {

        // 0 is View.VISIBLE.
        if (this.imageView.getVisibility() == 0) {
            ViewGroup container = this.container;
            BooleanCallback listener = this.listener;
            NativeFullScreenAdManager adManager = this.adManager;
            if (adManager.isShowing) {
                kotlinx.coroutines.BuildersKt.launch(ActivityUtils.activityScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyAdContinuation(this.adManager, listener, nativeAd, fullScreen, container, null));
            }

            // Removal happens even when the ad is no longer showing, so one back press with the
            // image visible always detaches this callback.
            this.remove();
        }
    }
}
