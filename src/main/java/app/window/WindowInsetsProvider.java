package app.window;

import D1.E0_2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowInsetsProvider {
    public static final WindowInsetsProvider INSTANCE = new WindowInsetsProvider();

    /**
     * Reads the insets of the current window metrics, so the result reflects the window state at
     * call time.
     */
    public final E0_2 computeInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        WindowInsets sysInsets =
                context.getSystemService(WindowManager.class)
                        .getCurrentWindowMetrics()
                        .getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(
                sysInsets, "context.getSystemService…indowMetrics.windowInsets");
        // Wraps the platform insets with no view attached, so values are not adjusted for any
        // particular view.
        return E0_2.h(null, sysInsets);
    }
}
