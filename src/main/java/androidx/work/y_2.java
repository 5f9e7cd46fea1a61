package androidx.work;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lanrivio.base.billing.BillingItemListToken;
import com.lanrivio.base.billing.BillingItemListTokenAlt;

import java.util.ArrayList;
import java.util.List;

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
}
