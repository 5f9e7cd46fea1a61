/*
 * Closes the full screen native ad when the user clicks its close control. If the manager reports
 * the ad as showing, it starts a coroutine running DestroyAdContinuation in the scope that
 * ActivityUtils.activityScope returns for the activity, handing it the manager, callback, ad,
 * loading flag and container. It then removes the back callback held by controller and logs the
 * close.
 */
package app.ads.nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.ads2.ActivityUtils;
import app.ads.screen.BooleanCallback;
import kotlinx.coroutines.BuildersKt;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * onClick receives only the clicked view, so everything the close needs is captured here when the
 * listener is built and never changes afterwards.
 */
public final class NativeAdClickListener implements View.OnClickListener {
  public final NativeFullScreenAdManager holder;
  public final Activity activity;
  public final BooleanCallback listener;
  public final NativeAd nativeAd;
  public final boolean showLoading;
  public final ViewGroup container;
  public final NativeFullScreenBackCallback controller;

    public NativeAdClickListener(NativeFullScreenAdManager holder, Activity activity, BooleanCallback listener, NativeAd nativeAd, boolean showLoading, ViewGroup container, NativeFullScreenBackCallback controller) {
        this.holder = holder;
        this.activity = activity;
        this.listener = listener;
        this.nativeAd = nativeAd;
        this.showLoading = showLoading;
        this.container = container;
        this.controller = controller;
    }

    @Override
    public final void onClick(View it) {
        // The fields are copied to locals before the showing check. The clicked view itself is
        // never used.
        BooleanCallback booleanCallback = this.listener;
        NativeAd nativeAd = this.nativeAd;
        NativeFullScreenAdManager nativeFullScreenAdManager = this.holder;
        ViewGroup viewGroup = this.container;
        boolean z = this.showLoading;
        // The ad is removed only while it is showing, but the back callback is removed either
        // way, so the screen can still be left after the ad is gone.
        if (nativeFullScreenAdManager.isShowing) {
            // The destroy work runs asynchronously, started with the empty context and default
            // start mode, and receives null as its continuation. The back callback below is
            // therefore removed before that work has finished.
            BuildersKt.launch(ActivityUtils.activityScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DestroyAdContinuation(nativeFullScreenAdManager, booleanCallback, nativeAd, z, viewGroup, null));
        }
        this.controller.remove();
        Log.d("NativeFullScreenAd", "show: click closed");
    }
}
