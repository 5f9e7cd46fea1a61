/*
 * Composes one animated keypad cell of a lazy grid for the key at the given index. It remembers an
 * alpha animation starting at 0 and a scale animation starting at 0.8, launches
 * KeyEntranceAnimation once for the cell, and feeds both values to a GraphicsLayerBlock so the key
 * fades and grows in. Click and long-click handlers are remembered per key and click handler, and
 * NeuButtonContent draws the key's label or icon with the stored font size. Each remembered object
 * sits in its own replace group, so cache slots stay in a fixed order between recompositions.
 */
package app.calculator;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function2;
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
import kotlin.jvm.internal.Lambda;

import calculator.Key;
import app.theme.Dimensions;

import java.util.List;

public final class GridItemContent extends Lambda implements Function4 {
    public final List items;
    public final Dimensions dimens;
    public final float aspectRatio;
    public final Function1 onClick;
    /**
     * fontSize is a packed text unit handed as is to NeuButtonContent.
     */
    public final long fontSize;

    public GridItemContent(List items, Dimensions dimens, float aspectRatio, Function1 onClick, long fontSize) {
        super(4);
        this.items = items;
        this.dimens = dimens;
        this.aspectRatio = aspectRatio;
        this.onClick = onClick;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope $this$items = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        boolean indexChanged = true;
        // When the caller has not already decided, the receiver is compared: 4 means changed, 2
        // means the same.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed($this$items) ? 4 : 2;
        }
        // The index is handled the same way in the 16 and 32 bits: 32 means changed, 16 means the
        // same.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 (128, 16 and 2 set, the 1 bit
        // clear) and the composer is skipping; for example, a value of 18 (receiver same, index
        // same) still composes.
        boolean shouldCompose = (intValue & 147) != 146 || !composer.getSkipping();
        Unit unit = Unit.INSTANCE;
        if (shouldCompose) {
            Key key = (Key) this.items.get(index);
            composer.startReplaceGroup(-1540430802);
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            composer.startReplaceGroup(1335781615);
            Object cachedAlpha = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedAlpha == empty) {
                // The animatable and its 0.01 visibility threshold are created only on the first
                // composition of this slot; later passes reuse the same instance, so a running
                // animation is not reset.
                cachedAlpha = AnimatableKt.Animatable(0.0f, 0.01f);
                composer.updateRememberedValue(cachedAlpha);
            }
            Animatable alpha = (Animatable) cachedAlpha;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1335783281);
            Object cachedScale = composer.rememberedValue();
            if (cachedScale == empty) {
                cachedScale = AnimatableKt.Animatable(0.8f, 0.01f);
                composer.updateRememberedValue(cachedScale);
            }
            Animatable scale = (Animatable) cachedScale;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1335785944);
            // The index counts as changed when its flag is 32; with 16, 16 ^ 48 = 32 passes the
            // first test and 16 != 32 passes the second, so indexChanged becomes false.
            if ((((intValue & 112) ^ 48) <= 32 || !composer.changed(index)) && (intValue & 48) != 32) {
                indexChanged = false;
            }
            boolean effectChanged = composer.changedInstance(alpha) | indexChanged | composer.changedInstance(scale);
            Object cachedEffect = composer.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new KeyEntranceAnimation(index, alpha, scale, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Function2 effect = (Function2) cachedEffect;
            composer.endReplaceGroup();
            // Runs the entrance animation for this key.
            EffectsKt.LaunchedEffect(unit, effect, composer, 6);
            Modifier.Companion modifier = Modifier.Companion;
            Dimensions dimens = this.dimens;
            Modifier sizedModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.h(modifier, dimens.keySpacing), this.aspectRatio);
            composer.startReplaceGroup(1335812864);
            boolean layerChanged = composer.changedInstance(alpha) | composer.changedInstance(scale);
            Object cachedLayer = composer.rememberedValue();
            if (layerChanged || cachedLayer == empty) {
                cachedLayer = new GraphicsLayerBlock(alpha, scale);
                composer.updateRememberedValue(cachedLayer);
            }
            Function1 layerBlock = (Function1) cachedLayer;
            composer.endReplaceGroup();
            Modifier animatedModifier = GraphicsLayerModifierKt.graphicsLayer(sizedModifier, layerBlock);
            long keyColor = com.bumptech.glide.d_2.C(key, composer);
            composer.startReplaceGroup(1335820493);
            Function1 onClick = this.onClick;
            // The click handler is rebuilt only when onClick or the key changes, so an unchanged
            // cell keeps the same lambda instance.
            boolean clickChanged = composer.changed(onClick) | composer.changed(key);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ItemSelectCallback(onClick, key, 0);
                composer.updateRememberedValue(cachedClick);
            }
            Function0 clickAction = (Function0) cachedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1335822507);
            boolean longClickChanged = composer.changed(key) | composer.changed(onClick) | composer.changedInstance(haptics);
            Object cachedLongClick = composer.rememberedValue();
            if (longClickChanged || cachedLongClick == empty) {
                // PendingAction variant 0 reads its three slots as key, click handler and haptic
                // feedback, in that order.
                cachedLongClick = new PendingAction(key, onClick, haptics, 0);
                composer.updateRememberedValue(cachedLongClick);
            }
            Function0 longClickAction = (Function0) cachedLongClick;
            composer.endReplaceGroup();
            // The button content lambda is remembered under a fixed key, so the same slot is
            // reused when this cell recomposes.
            com.bumptech.glide.d_2.e(animatedModifier, null, keyColor, null, clickAction, longClickAction, ComposableLambdaKt.rememberComposableLambda(-2025768060, true, new NeuButtonContent(key, dimens, this.fontSize), composer, 54), composer, 1572864);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
