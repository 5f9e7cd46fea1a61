/*
 * Composes one keypad cell of a lazy grid for the key at the given index, with sizes taken from
 * State values. The cell uses the dimension's compactKeySpacing and an aspect ratio read from
 * compactRatio or regularRatio depending on compact. Its label size comes from the fontSize State
 * through ItemButtonContent. Click and long-click handlers are remembered per key, click handler
 * and haptics, and are built with variant 1 of ItemSelectCallback and ItemSelectAction.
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

import androidx.compose.runtime.State;

import calculator.Key;
import app.theme.Dimensions;

import java.util.List;

public final class SizedItemContent implements Function4 {
    public final List items;
    public final Dimensions dimens;
    public final boolean compact;
    public final Function1 onClick;
    /**
     * The three State fields are read during composition, so a change to any of them recomposes
     * the cells that read it.
     */
    public final State compactRatio;
    public final State regularRatio;
    public final State fontSize;

    public SizedItemContent(List items, Dimensions dimens, boolean compact, Function1 onClick, State compactRatio, State regularRatio, State fontSize) {
        this.items = items;
        this.dimens = dimens;
        this.compact = compact;
        this.onClick = onClick;
        this.compactRatio = compactRatio;
        this.regularRatio = regularRatio;
        this.fontSize = fontSize;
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
            // Only the ratio for the current mode is read, so while compact is true a change to
            // regularRatio does not affect this cell.
            Modifier keyModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.h(modifier, dimens.compactKeySpacing), this.compact ? ((Number) this.compactRatio.getValue()).floatValue() : ((Number) this.regularRatio.getValue()).floatValue());
            long keyColor = com.bumptech.glide.d_2.C(key, composer);
            composer.startReplaceGroup(1471194624);
            Function1 onClick = this.onClick;
            boolean clickChanged = composer.changed(onClick) | composer.changed(key);
            Object cachedClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ItemSelectCallback(onClick, key, 1);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1471198158);
            // The long-click handler is also keyed on haptics, so a new haptic feedback instance
            // from the composition local rebuilds it.
            boolean longClickChanged = composer.changed(key) | composer.changed(onClick) | composer.changedInstance(haptics);
            Object cachedLongClick = composer.rememberedValue();
            if (longClickChanged || cachedLongClick == empty) {
                cachedLongClick = new ItemSelectAction(key, onClick, haptics, 1);
                composer.updateRememberedValue(cachedLongClick);
            }
            Function0 longClickAction = (Function0) cachedLongClick;
            composer.endReplaceGroup();
            // The button body is wrapped in a remembered composable lambda under a fixed key, and
            // it receives the fontSize State itself rather than its value, so the size is read
            // inside the body.
            com.bumptech.glide.d_2.e(keyModifier, null, keyColor, null, clickAction, longClickAction, ComposableLambdaKt.rememberComposableLambda(-1091923867, true, new ItemButtonContent(key, dimens, this.fontSize), composer, 54), composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
