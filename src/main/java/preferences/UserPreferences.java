package preferences;

import android.content.Context;

import com.lanrivio.base.billing.ComposedFlow;
import com.lanrivio.base.billing.OffsetFlow;

import com.google.gson.Gson;

import P1.d_2;

/**
 * Exposes the theme, recent-units and scroll-position settings from one shared data store.
 */
public final class UserPreferences {
    public final Context context;
    public final Gson gson;
    public final OffsetFlow primaryStore;
    public final ComposedFlow secondaryStore;
    public final OffsetFlow tertiaryStore;
    public static final d_2 darkThemeKey = new d_2("is_dark_theme");
    public static final d_2 recentUnitsKey = new d_2("recent_units");
    public static final d_2 categoryScrollPositionKey = new d_2("category_scroll_position");

    public UserPreferences(Context context) {
        Y8.k.e(context, "context");
        this.context = context;
        this.gson = new Gson();
        // The three flows read the same store. The number given to each one picks which derived
        // value it exposes.
        this.primaryStore = new OffsetFlow(((L1.i_2) ((J2.k) PreferencesStoreKt.getDataStore(this.context)).c).getData(), 2);
        // Receives this object, so it can use gson when decoding the recent units.
        this.secondaryStore = new ComposedFlow(2, ((L1.i_2) ((J2.k) PreferencesStoreKt.getDataStore(this.context)).c).getData(), this);
        this.tertiaryStore = new OffsetFlow(((L1.i_2) ((J2.k) PreferencesStoreKt.getDataStore(this.context)).c).getData(), 3);
    }
}
