/*
 * Emits a single spacer, sized from the theme's large spacing, as a lazy-list item, and skips it
 * when the flags and composer allow.
 */
package app.ui.content;

import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.theme.Dimensions;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;

public final class ItemHeaderContent implements Function3 {
    public final Dimensions theme;

    public ItemHeaderContent(Dimensions itemTheme) {
        this.theme = itemTheme;
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope item = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // A null item scope is rejected, with the receiver name in the error message.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The spacer is drawn unless bit 16 is set, bit 0 is clear and the composer is skipping.
        // Flags 16 skip; flags 17 or 0 draw.
        if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.c(Modifier.Companion, this.theme.spacingLarge), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
