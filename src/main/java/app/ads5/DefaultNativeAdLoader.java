/*
 * Supplies a native ad loader that does almost nothing itself: a load request completes at once,
 * inline display is handed to AdImageHelper, container display always declines, and dismissal,
 * collapse, messages and view destruction are ignored.
 */
package app.ads5;

import core.AdImageHelper;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.ads.screen.AdCallback;

import ads2.AdConfig;

/** @noinspection EmptyMethod*/
public final class DefaultNativeAdLoader implements NativeAdLoader {
    @Override
    public void request(AdCallback callback) {
        // Completes before returning, without fetching anything.
        callback.onComplete();
    }

    @Override
    public void onString(String message) {}

    @Override
    public boolean showAdInline(FragmentActivity act,
                                ViewGroup placeHolder,
                                LifecycleOwner owner,
                                AdConfig adConfig,
                                List anchorViews) {
        // Passes itself as the loader, so the helper's result becomes this method's return value.
        return AdImageHelper.showInline(this, act, placeHolder, owner, adConfig, anchorViews);
    }

    @Override
    public void onAdDismissed() {}

    @Override
    public boolean showAdInContainer(long timeout,
                                     ComponentActivity componentActivity,
                                     ViewGroup appContainer,
                                     AdConfig adConfig,
                                     List anchorViews) {
        // Reports that nothing was shown in the container, whatever the timeout.
        return false;
    }

    @Override
    public void setCollapsed(boolean collapsed) {}

    @Override
    public void destroyView(long viewId) {}
}
