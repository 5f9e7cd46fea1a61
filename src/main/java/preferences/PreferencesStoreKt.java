package preferences;

import android.content.Context;

import Y8.k;
import Y8.p_2;
import Y8.x_2;

import f9.e_2;

import L1.i_2;

/**
 * Owns the single data store shared by the theme, recent-units and scroll-position settings.
 */
public abstract class PreferencesStoreKt {
    public static final e_2[] delegates;
    public static final O1.b_2 preferencesDataStore;

    static {
        p_2 property = new p_2(PreferencesStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        x_2.a.getClass();
        delegates = new e_2[]{property};
        // The file name must differ from calculator_mode's, because two stores cannot share one
        // file.
        preferencesDataStore = a.a_2.V("theme_preferences", null, 14);
    }

    /**
     * Always returns the same store for the same process and context, through the delegate
     * property.
     */
    public static final i_2 getDataStore(Context context) {
        k.e(context, "<this>");
        e_2 property = delegates[0];
        return preferencesDataStore.a(context, property);
    }
}
