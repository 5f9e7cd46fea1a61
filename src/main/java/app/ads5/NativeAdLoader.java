/*
 * Defines what a native ad loader offers beyond loading, dismissal, hiding and string messages:
 * showing an ad in an app container after a delay or inline in a placeholder tied to a lifecycle
 * owner, collapsing it, and handling dismissal.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.ads.screen.Dismissible;
import adscreen.Hideable;
import app.ads.screen.LoadRequester;
import app.ads.screen.StringCallback;

import ads2.AdConfig;

public interface NativeAdLoader extends Dismissible, LoadRequester, Hideable, StringCallback {
    void setCollapsed(boolean collapsed);

    /**
     * Returns whether the ad was shown; DefaultNativeAdLoader always returns false.
     */
    boolean showAdInContainer(long delay,
                              ComponentActivity activity,
                              ViewGroup appContainer,
                              AdConfig adConfig,
                              List anchorViews);

    void onAdDismissed();

    boolean showAdInline(FragmentActivity act,
                         ViewGroup placeHolder,
                         LifecycleOwner owner,
                         AdConfig adConfig,
                         List anchorViews);

    /**
     * Forgets the ad view registered under viewId; DelayedAdCallback calls it when the view's
     * lifecycle owner is destroyed.
     */
    void destroyView(long viewId);
}
