/*
 * Progress bar that tolerates bad saved state: an exception during instance-state restore is
 * logged as a warning and swallowed, so the bar keeps its current state instead of crashing the
 * restore.
 */
package com.norravo.common.launcher.ads.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;

public final class SafeProgressBar extends ProgressBar {

    public SafeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            Log.w("SafeProgressBar", "onRestoreInstanceState: ", e);
        }
    }
}
