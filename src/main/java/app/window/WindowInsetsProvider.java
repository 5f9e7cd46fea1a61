/*
 * Singleton that reads the current window insets from the WindowManager's current window metrics
 * and wraps them as WindowInsetsCompat.
 */
package app.window;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

public final class WindowInsetsProvider {
    public static final WindowInsetsProvider INSTANCE = new WindowInsetsProvider();

    public final WindowInsetsCompat computeInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // getCurrentWindowMetrics exists from API level 30, so this path needs Android 11 or
        // later.
        WindowInsets sysInsets =
                context.getSystemService(WindowManager.class)
                        .getCurrentWindowMetrics()
                        .getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(
                sysInsets, "context.getSystemService…indowMetrics.windowInsets");
        // With a null view, the compat insets are not tied to any view's root insets.
        return WindowInsetsCompat.toWindowInsetsCompat(sysInsets, null);
    }
}
