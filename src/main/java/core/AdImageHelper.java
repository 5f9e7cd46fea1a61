/*
 * Shows a native ad inside a container and ties the ad view's cleanup to a lifecycle owner, all in
 * one static helper.
 */
package core;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import ads.AdUtils;
import ads2.AdConfig;
import app.ads5.DelayedAdCallback;
import app.ads5.NativeAdLoader;

/**
 * Inline display shared by the native ad loaders: the ad view is registered with the loader under
 * a fresh id and forgotten again when the lifecycle owner is destroyed.
 */
public final class AdImageHelper {
    private AdImageHelper() {
    }

    /**
     * Returns whether the loader showed an ad in placeHolder.
     */
    public static boolean showInline(NativeAdLoader loader, FragmentActivity activity, ViewGroup placeHolder,
                                     LifecycleOwner owner, AdConfig adConfig, List anchorViews) {
        // The same id goes to the loader and to DelayedAdCallback, so both refer to this one view.
        long viewId = System.nanoTime();
        boolean shown = loader.showAdInContainer(viewId, activity, placeHolder, adConfig, anchorViews);
        // Registered whether or not an ad was shown, so the id is handed over even when the
        // container stays empty.
        AdUtils.collectWhenStarted(owner, new DelayedAdCallback(loader, viewId));
        return shown;
    }
}
