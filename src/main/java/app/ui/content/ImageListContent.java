/*
 * Stores a list, an item Function2, two Function0 callbacks, a Modifier and a flags value, and
 * forwards them to one composable call each time it is invoked with a Composer.
 */
package app.ui.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ImageListContent implements Function2 {
    public final List items;
    public final Function2 itemContent;
    public final Function0 onSelect;
    public final Function0 onToggle;
    public final Modifier modifier;
    /**
     * Changed flags supplied by the caller; invoke reuses them on every call.
     */
    public final int flags;

    public ImageListContent(List list, Function2 function2, Function0 bannerPaidEventCallback, Function0 bannerPaidEventCallback2, Modifier modifier, int i) {
        this.items = list;
        this.itemContent = function2;
        this.onSelect = bannerPaidEventCallback;
        this.onToggle = bannerPaidEventCallback2;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before conversion, so flags 0 become 1 and flags 6 become 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        com.bumptech.glide.d_2.f(this.items, this.itemContent, this.onSelect, this.onToggle, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
