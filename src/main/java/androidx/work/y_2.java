package androidx.work;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.theme.Dimensions;

import com.google.gson.Gson;
import com.lanrivio.base.billing.BillingItemListToken;
import com.lanrivio.base.billing.BillingItemListTokenAlt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Not a WorkManager class: this holds the app's own helpers, which a minifier merged into a class it
 * placed in WorkManager's package. Only the members the app calls are here.
 */
public final class y_2 {
    private static final String BILLING_PREFS = "app_billing_history";
    private static final String KEY_INAPP = "purchase_history_inapp";
    private static final String KEY_SUBS = "purchase_history_subs";

    private y_2() {
    }

    private static SharedPreferences billingPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(BILLING_PREFS, Context.MODE_PRIVATE);
    }

    /** The stored history of in-app purchases (an empty list when none was stored). */
    public static ArrayList I(Context context) {
        return readHistory(context, KEY_INAPP, true);
    }

    /** The stored history of subscription purchases (an empty list when none was stored). */
    public static ArrayList J(Context context) {
        return readHistory(context, KEY_SUBS, false);
    }

    /** Stores the history of in-app purchases, replacing the earlier one. */
    public static void O(Context context, List history) {
        billingPrefs(context).edit().putString(KEY_INAPP, new Gson().toJson(history)).apply();
    }

    /** Stores the history of subscription purchases, replacing the earlier one. */
    public static void P(Context context, List history) {
        billingPrefs(context).edit().putString(KEY_SUBS, new Gson().toJson(history)).apply();
    }

    private static ArrayList readHistory(Context context, String key, boolean inApp) {
        String json = billingPrefs(context).getString(key, null);
        ArrayList history = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return history;
        }
        try {
            List stored = inApp ? new Gson().fromJson(json, new BillingItemListToken())
                    : new Gson().fromJson(json, new BillingItemListTokenAlt());
            if (stored != null) {
                history.addAll(stored);
            }
        } catch (RuntimeException e) {
            // An unreadable history is treated as empty; the next save replaces it.
        }
        return history;
    }

    /** The calculator screens' sizes for the current composition. */
    public static Dimensions N(Composer composer) {
        return Dimensions.DEFAULT;
    }

    /** Fails the lookup of a required saved-state value: key is missing, null or of another type. */
    public static void H(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key
                + "'. It may be missing, null, or not of the expected type. This can occur if the value was saved"
                + " with a different type or if the saved state was modified unexpectedly.");
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier n(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /**
     * Reports an error that a reactive stream could not deliver: it goes to the current thread's
     * uncaught-exception handler, or is printed when there is none.
     */
    public static void L(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }

    /**
     * The lazy list layout behind LazyColumn (isVertical) and LazyRow: forwards to Compose's LazyList,
     * which takes the platform overscroll itself, so overscroll is not passed on. The changed masks of
     * the caller follow another parameter order; they are not forwarded, and LazyList compares every
     * argument.
     */
    public static void f(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean isVertical,
            OverscrollEffect overscroll, boolean userScrollEnabled, FlingBehavior flingBehavior,
            Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content,
            Composer composer, int changed, int changed1, int changed2) {
        LazyListKt.LazyList(modifier, state, contentPadding, false, isVertical, flingBehavior, userScrollEnabled, 0,
                horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer,
                0, 0, 0);
    }

    /**
     * WorkManager's, merged here: the id of a work spec together with its generation.
     */
    public static V2.j y(V2.q workSpec) {
        return new V2.j(workSpec.a, workSpec.b);
    }

    /**
     * EmojiCompat's, merged here: the configuration of the device's default emoji font provider,
     * or null when the device has none. Font providers are found through the system's font
     * request intent.
     */
    public static R1.g_2 u(Context context) {
        android.content.Intent intent = new android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT");
        java.util.List providers = context.getPackageManager().queryIntentContentProviders(intent, 0);
        if (providers == null || providers.isEmpty()) {
            return null;
        }
        return new R1.g_2(new R1.s_2());
    }

    /** Whether the point (x, y) lies in the rectangle, edges included. */
    public static boolean t(geometry.RectF rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
