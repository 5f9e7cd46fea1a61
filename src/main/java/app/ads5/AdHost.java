/*
 * Declares the contract for a full-screen ad host, combining load requests, dismissal, hiding, a
 * checked state and string messages with activity-based show calls that report their outcome
 * through a boolean callback.
 */
package app.ads5;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.screen.BooleanCallback;
import app.ads.screen.Checkable;
import app.ads.screen.Dismissible;
import adscreen.Hideable;
import app.ads.screen.LoadRequester;
import app.ads.screen.StringCallback;

public interface AdHost extends LoadRequester, Dismissible, Hideable, Checkable, StringCallback {
    long getDuration();

    void onHostCreated(AppCompatActivity activity);

    void showFullScreenAd(Activity activity, BooleanCallback runnable, boolean showLoading, boolean isPro);

    void showAd(Activity activity, BooleanCallback callback, boolean showLoading);

    Object getCurrentAd();

    void onAdClosed();
}
