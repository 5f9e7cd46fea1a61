/*
 * Static holder for the "theme_preferences" DataStore delegate and its accessor. The static block
 * builds the property reference and a delegate with an empty migrations list and an IO-dispatcher
 * scope under a SupervisorJob. getDataStore resolves the store for a given Context, and
 * UserPreferences obtains its flows through it.
 */
package preferences;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class PreferencesStoreKt {
    public static final KProperty[] delegates;
    public static final ReadOnlyProperty preferencesDataStore;

    static {
        // The property name and signature strings only label the reference that the delegate
        // receives; the store's file name comes from the first preferencesDataStore argument
        // instead.
        PropertyReference1Impl property = new PropertyReference1Impl(PreferencesStoreKt.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        Reflection.property1(property);
        delegates = new KProperty[]{property};
        preferencesDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("theme_preferences", null, ctx -> CollectionsKt.emptyList(), CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }

    /**
     * Throws if context is null; otherwise it resolves the store through the delegate with the
     * single registered property reference.
     */
    public static final DataStore getDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        KProperty property = delegates[0];
        return (DataStore) preferencesDataStore.getValue(context, property);
    }
}
