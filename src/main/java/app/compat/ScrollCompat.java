/*
 * Holds Compose and Bundle helpers. One reads a saved-state parcelable from a Bundle in a way that
 * depends on the API level. One remembers a ScrollState that ScrollState's Saver can restore after
 * recreation. One adds vertical or horizontal scrolling to a Modifier.
 */
package app.compat;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.ScrollingContainerKt;
import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Modifier;

import app.bundle.BundleApi34;
import app.savedstate.SavedStateParcel;
import app.scroll.ScrollStateInitializer;

import kotlin.jvm.functions.Function0;

public abstract class ScrollCompat {
    public static Object getParcelableCompat(Bundle bundle, String str) {
        // From API 34 the read goes through BundleApi34. Below that, the untyped getParcelable is
        // used, and anything that is not a SavedStateParcel, including a missing key, gives null.
        if (Build.VERSION.SDK_INT >= 34) {
            return BundleApi34.getParcelable(bundle, str);
        }
        Parcelable parcelable = bundle.getParcelable(str);
        if (!SavedStateParcel.class.isInstance(parcelable)) {
            return null;
        }
        return parcelable;
    }

    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        Saver saver = ScrollState.Companion.getSaver();
        // The key checked is the constant 0, so after the first composition a new initializer is
        // made only when the remembered slot is empty.
        boolean changed = composer.changed(0);
        Object init = composer.rememberedValue();
        // Reuse the remembered initializer unless the input changed.
        if (changed || init == Composer.Companion.getEmpty()) {
            init = new ScrollStateInitializer(0, 2);
            composer.updateRememberedValue(init);
        }
        // rememberSaveable restores the state through ScrollState's Saver when saved data exists,
        // and otherwise builds it with the remembered initializer.
        return (ScrollState) RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, (Function0<ScrollState>) init, composer, 0, 4);
    }

    /**
     * z reverses the scrolling direction. z2 picks vertical, otherwise horizontal. The layout element must
     * get the same state and flags as the container.
     */
    public static Modifier scrollableModifier(Modifier modifier, ScrollState state, boolean z, boolean z2) {
        Orientation orientation = Orientation.Vertical;
        if (!z2) {
            orientation = Orientation.Horizontal;
        }
        // Both calls pass true for enabled and null for the fling behavior, so scrolling is always
        // active. For example, z2 false with z true gives a reversed horizontalScroll.
        return z2 ? androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, true, null, z) : androidx.compose.foundation.ScrollKt.horizontalScroll(modifier, state, true, null, z);
    }
}
