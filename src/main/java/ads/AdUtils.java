/*
 * Stateless helpers and constants for the ad screens. Every dp conversion goes through dpToPixels,
 * which truncates, or dpToPixelsActivity, which keeps fractions, and the other conversion names
 * only delegate to one of these two. safeResume guards continuations that are resumed by listeners
 * that may fire more than once. collectWhenStarted ties a one-shot cleanup to the destruction of a
 * lifecycle.
 */
package ads;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers shared by the ad screens: dp to pixel conversions, bar and banner sizes, one-shot
 * coroutine resumes, lifecycle teardown and a few shared values.
 */
public final class AdUtils {
    private static final String TAG = "AdUtils";

    /**
     * Light navigation-bar scrim for edge-to-edge screens: white at alpha 0xE6, the same value as
     * androidx.activity's default light scrim.
     */
    public static final int translucentWhite = Color.argb(0xE6, 0xFF, 0xFF, 0xFF);

    /**
     * Dark navigation-bar scrim for edge-to-edge screens: 0x1B grey at alpha 0x80, the same value
     * as androidx.activity's default dark scrim.
     */
    public static final int scrimColor = Color.argb(0x80, 0x1B, 0x1B, 0x1B);

    /**
     * Remote-config flag that keeps the full-screen native ad pages in the start pages; when it is
     * off they are removed from the page list.
     */
    public static final String flagKey = "native_full_start_page";

    /**
     * Default of the remote value "start_language_ads_type" when it is not set: style 2, the native
     * ad in the language list.
     */
    public static final long INSET_FALLBACK_DP = 2L;

    /**
     * Same default as INSET_FALLBACK_DP, under the name the Java callers read.
     */
    public static final long insetFallbackDp = INSET_FALLBACK_DP;

    private AdUtils() {
    }

    /**
     * Converts dp to whole pixels with the context's display density, rounding down: 12 dp at
     * density 2.75 gives 33.
     */
    public static int dpToPixels(int dp, Context context) {
        // The cast truncates toward zero, so 5 dp at density 1.5 is 7.5 and gives 7, and -5 dp
        // gives -7.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Same conversion as dpToPixels; kept for the callers that use this name.
     */
    public static int dpToPx(int dp, Context context) {
        return dpToPixels(dp, context);
    }

    /**
     * Same conversion as dpToPixels; kept for the callers that use this name.
     */
    public static int toPixels(int dp, Context context) {
        return dpToPixels(dp, context);
    }

    /**
     * Converts a dp size, fractions included, to pixels without rounding.
     */
    public static float dpToPixelsActivity(float dp, Context context) {
        // For DIP units applyDimension multiplies by the density, so 1.5 dp at density 2.75 gives
        // 4.125.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Converts whole dp to pixels without rounding, e.g. for text sizes and corner radii.
     */
    public static float dpToPixelsFloat(int dp, Context context) {
        // The int widens to float without change, so the result equals dpToPixelsActivity's for
        // the same number of dp.
        return dpToPixelsActivity(dp, context);
    }

    /**
     * Same conversion as dpToPixelsFloat; kept for the callers that use this name.
     */
    public static float dpToPxF(int dp, Context context) {
        return dpToPixelsActivity(dp, context);
    }

    /**
     * Height of the system navigation bar in pixels, read from the platform dimension
     * "navigation_bar_height"; 0 when the platform does not define it.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the resource does not exist, which is why only a positive
        // id is looked up.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Fixed height of a standard banner for the screen described by metrics: 32 dp when the screen
     * is at most 400 dp high, 50 dp up to 720 dp and 90 dp above. Returned in pixels, or in dp when
     * inDp is true.
     */
    public static int computeBannerHeight(DisplayMetrics metrics, boolean inDp) {
        // Both conversions truncate. For example, 2400 px at density 2.75 is 872.7 dp, read as
        // 872, so the banner is 90 dp, and 247.5 px is cut down to 247.
        int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
        int bannerHeightDp;
        if (screenHeightDp <= 400) {
            bannerHeightDp = 32;
        } else if (screenHeightDp <= 720) {
            bannerHeightDp = 50;
        } else {
            bannerHeightDp = 90;
        }
        return inDp ? bannerHeightDp : (int) (bannerHeightDp * metrics.density);
    }

    /**
     * Adds up selector's value for every item; an empty list gives 0.
     */
    public static <T> float sumOfFloats(Iterable<? extends T> items, Function1<? super T, ? extends Number> selector) {
        float sum = 0.0f;
        for (T item : items) {
            // Each selected Number is turned into a float, and a null result throws
            // NullPointerException.
            sum += selector.invoke(item).floatValue();
        }
        return sum;
    }

    /**
     * Resumes continuation with value. A continuation that was already resumed throws
     * IllegalStateException on a second resume; that second resume is ignored, so listeners that
     * may fire twice cannot crash the caller.
     */
    public static <T> void safeResume(Continuation<? super T> continuation, T value) {
        try {
            // A plain value passed to resumeWith is a successful Result.
            continuation.resumeWith(value);
        } catch (IllegalStateException alreadyResumed) {
            Log.d(TAG, "safeResume: already resumed " + alreadyResumed.getMessage());
        }
    }

    /**
     * Runs onDestroy once, when owner's lifecycle is destroyed, and then stops observing it. An
     * owner that is already destroyed runs it at once, since it will send no more events.
     */
    public static void collectWhenStarted(LifecycleOwner owner, final Function0<?> onDestroy) {
        Lifecycle lifecycle = owner.getLifecycle();
        // A lifecycle that is already destroyed sends a newly added observer no destroy event, so
        // the callback runs here at once instead.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            onDestroy.invoke();
            return;
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                // The observer is removed before the callback runs, so it stays removed even if
                // onDestroy throws.
                source.getLifecycle().removeObserver(this);
                onDestroy.invoke();
            }
        });
    }
}
