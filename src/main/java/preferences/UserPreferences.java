/*
 * Holds the app's theme preferences access for one Context. The constructor creates a Gson for
 * SaveRecentUnitsAction and wraps the data flow of the "theme_preferences" store three times: two
 * OffsetFlow objects, built with 2 and 3, and a ComposedFlow built with 2 and this object. The
 * static keys are shared by the edit actions for dark theme, recent units and category scroll
 * position.
 */
package preferences;

import android.content.Context;

import com.lanrivio.base.billing.ComposedFlow;
import com.lanrivio.base.billing.OffsetFlow;

import com.google.gson.Gson;

import androidx.datastore.preferences.core.Preferences;

public final class UserPreferences {
    public final Context context;
    public final Gson gson;
    public final OffsetFlow primaryStore;
    public final ComposedFlow secondaryStore;
    public final OffsetFlow tertiaryStore;
    /**
     * Static, so the edit actions reach the keys without an instance.
     */
    public static final Preferences.Key darkThemeKey = new Preferences.Key("is_dark_theme");
    public static final Preferences.Key recentUnitsKey = new Preferences.Key("recent_units");
    public static final Preferences.Key categoryScrollPositionKey = new Preferences.Key("category_scroll_position");

    public UserPreferences(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Built before the flows, so it exists when anything handed this object reads it.
        this.gson = new Gson();
        this.primaryStore = new OffsetFlow(PreferencesStoreKt.getDataStore(this.context).getData(), 2);
        // Receives this object; gson and primaryStore are already set at this point, but
        // tertiaryStore is still null.
        this.secondaryStore = new ComposedFlow(2, PreferencesStoreKt.getDataStore(this.context).getData(), this);
        this.tertiaryStore = new OffsetFlow(PreferencesStoreKt.getDataStore(this.context).getData(), 3);
    }
}
