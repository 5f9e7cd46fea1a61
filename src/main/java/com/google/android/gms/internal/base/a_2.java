/*
 * Static one-call helpers that each set a flag, field or policy on an Android framework object:
 * the autofill flag, notification channels, bitmap decode options, WebView settings, canvas
 * clipping, configuration color mode and StrictMode thread policy. They share no state.
 */
package com.google.android.gms.internal.base;

import android.view.ViewGroup;

import android.app.NotificationChannel;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;
import android.webkit.WebSettings;

public abstract class a_2 {
    public static void q(ViewGroup view) {
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }

    public static NotificationChannel e(int importance, String id, String channelName) {
        // The caller passes importance first, but the constructor takes it last.
        return new NotificationChannel(id, channelName, importance);
    }

    public static void C(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void D(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void s(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void t(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void y(WebSettings webSettings) {
        // Turns Safe Browsing off for the WebView that owns these settings.
        webSettings.setSafeBrowsingEnabled(false);
    }

    public static void u(Canvas canvas, RectF rect) {
        // Removes the rectangle from the current clip, so later drawing inside it is dropped.
        canvas.clipOutRect(rect);
    }

    public static void r(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void v(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
