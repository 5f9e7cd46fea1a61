/*
 * A Consumer that hands the target captured at construction to its argument in a way picked by
 * kind: removing an AdsLifecycleCleaner from a Lifecycle, passing an AdError to an Observer,
 * wrapping a loaded interstitial or app-open ad for an AdLoadCallback, showing text in a TextView,
 * or applying a Typeface.
 */
package app.ads2;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.function.Consumer;

import app.ads4.AdLoadCallback;
import app.ads4.AppOpenAdWrapper;
import app.dispatch2.AdLoadEvent;

// Delivers a captured value to its argument, selected by kind.
public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * Target comes before kind here, the reverse of AdsActionConsumer's order.
     */
    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0 -> ((Lifecycle) arg).removeObserver((AdsLifecycleCleaner) target);
            case 1 -> ((Observer) arg).onChanged((AdError) target);
            case 2 -> {
                AdLoadCallback adLoadCallback = (AdLoadCallback) arg;
                AdLoadEvent adLoadEvent = new AdLoadEvent(13, false);
                // The interstitial travels to the callback in the event's target field.
                adLoadEvent.target = (InterstitialAd) target;
                adLoadCallback.onAdLoaded(adLoadEvent);
            }
            case 3 -> {
                AdLoadCallback adLoadCallback = (AdLoadCallback) arg;
                AppOpenAdWrapper appOpenAdWrapper = new AppOpenAdWrapper();
                appOpenAdWrapper.appOpenAd = (AppOpenAd) target;
                adLoadCallback.onAdLoaded(appOpenAdWrapper);
            }
            case 4 -> {
                TextView view = (TextView) arg;
                // The view is made visible before its text is set.
                view.setVisibility(0);
                view.setText((String) target);
            }
            // Any kind other than 0 to 4 lands here and expects a Typeface argument and a TextView
            // target.
            default -> {
                Typeface it = (Typeface) arg;
                ((TextView) target).setTypeface(it);
            }
        }
    }
}
