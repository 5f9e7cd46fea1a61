/*
 * Composes one keypad cell of a lazy grid for the key at the given index, without animation. It
 * sizes the cell from the dimension's keySpacing and an aspect ratio of 2.0 in compact mode or 1.4
 * otherwise. It remembers a click handler that passes the key to onClick and a long-click handler
 * built by ItemSelectAction, and fills the button with ButtonContent.
 */
package app.calculator;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import calculator.Key;
import app.theme.Dimensions;

import java.util.List;

public final class ItemContent implements Function4 {
    public final List items;
    public final Dimensions dimens;
    public final boolean compact;
    public final Function1 onClick;

    public ItemContent(Function1 onClick, List items, Dimensions dimens, boolean compact) {
        this.items = items;
        this.dimens = dimens;
        this.compact = compact;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope $this$items = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Skip when the index is unchanged and the composer allows skipping.
        if ((((intValue & 48) == 0 ? intValue | (composer.changed(index) ? 32 : 16) : intValue) & 145) != 144 || !composer.getSkipping()) {
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Key key = (Key) this.items.get(index);
            Modifier.Companion modifier = Modifier.Companion;
            Dimensions dimens = this.dimens;
            Modifier keyModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.h(modifier, dimens.keySpacing), this.compact ? 2.0f : 1.4f);
            long keyColor = com.bumptech.glide.d_2.C(key, composer);
            composer.startReplaceGroup(1401537639);
            Function1 onClick = this.onClick;
            // Both remembered handlers are keyed on onClick and the key, and the long click also
            // on haptics, so a cell reused for a different key gets fresh handlers instead of ones
            // bound to the old key.
            boolean clickChanged = composer.changed(onClick) | composer.changed(key);
            Object cachedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ItemSelectCallback(onClick, key, 0);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1401541569);
            boolean longClickChanged = composer.changed(key) | composer.changed(onClick) | composer.changedInstance(haptics);
            Object cachedLongClick = composer.rememberedValue();
            if (longClickChanged || cachedLongClick == empty) {
                // ItemSelectAction variant 0 only reacts to the delete key; for any other key the
                // long click does nothing.
                cachedLongClick = new ItemSelectAction(key, onClick, haptics, 0);
                composer.updateRememberedValue(cachedLongClick);
            }
            Function0 longClickAction = (Function0) cachedLongClick;
            composer.endReplaceGroup();
            com.bumptech.glide.d_2.e(keyModifier, null, keyColor, null, clickAction, longClickAction, ComposableLambdaKt.rememberComposableLambda(188292109, true, new ButtonContent(key, dimens), composer, 54), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
