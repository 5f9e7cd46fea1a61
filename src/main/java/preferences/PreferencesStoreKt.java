package preferences;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import L1.i_2;

/**
 * Owns the single data store shared by the theme, recent-units and scroll-position settings.
 */
public abstract class PreferencesStoreKt {
    public static final KProperty[] delegates;
    public static final O1.b_2 preferencesDataStore;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(PreferencesStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        delegates = new KProperty[]{property};
        // The file name must differ from calculator_mode's, because two stores cannot share one
        // file.
        preferencesDataStore = a.a_2.V("theme_preferences", null, 14);
    }

    /**
     * Always returns the same store for the same process and context, through the delegate
     * property.
     */
    public static final i_2 getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        KProperty property = delegates[0];
        return preferencesDataStore.a(context, property);
    }
}
