package app.preference;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.tracing.Trace;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * View lookups for the hand-written view bindings, debug logging and tracing helpers shared by the
 * screens.
 */
public final class UiHelper {
    private static final String TAG = "ControlCenter";

    /**
     * Time of the last accepted click, in milliseconds; the click listeners compare against it to
     * drop repeated taps.
     */
    public static long cachedFlags;

    private UiHelper() {
    }

    /**
     * Finds the view with the given id among the children of root (root itself is not matched).
     * Returns null when root is not a group or no child holds the id.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChild(int id, View root) {
        return findChildViewById(id, root);
    }

    public static boolean isDebugLogEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static boolean isLoggingEnabled() {
        return isDebugLogEnabled();
    }

    public static void logDebug(String tag, String message) {
        if (isDebugLogEnabled()) {
            Log.d(tag, message);
        }
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void beginTraceSection(String name) {
        Trace.beginSection(name);
    }

    /** The name that keys a view model in its store; null for local and anonymous classes. */
    public static String getKotlinClassName(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass).getCanonicalName();
    }

    /** True when text on this colour should be light. */
    public static boolean isDarkColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5d;
    }
}
