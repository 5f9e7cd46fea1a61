package app.calculator;

import H0.s0_2;

import V.T0_2;

import calculator.Key;
import app.theme.Dimensions;

import java.util.List;

/**
 * Grid cell whose aspect ratio and font size come from state, so they can change without
 * rebuilding the list.
 */
public final class SizedItemContent implements X8.g_2 {
    public final List items;
    public final Dimensions dimens;
    public final boolean compact;
    public final X8.c_2 onClick;
    public final T0_2 compactRatio;
    public final T0_2 regularRatio;
    public final T0_2 fontSize;

    public SizedItemContent(List items, Dimensions dimens, boolean compact, X8.c_2 onClick, T0_2 compactRatio, T0_2 regularRatio, T0_2 fontSize) {
        this.items = items;
        this.dimens = dimens;
        this.compact = compact;
        this.onClick = onClick;
        this.compactRatio = compactRatio;
        this.regularRatio = regularRatio;
        this.fontSize = fontSize;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        H.i_2 $this$items = (H.i_2) obj;
        int index = ((Number) obj2).intValue();
        V.o_2 composer = (V.o_2) obj3;
        int intValue = ((Number) obj4).intValue();
        Y8.k.e($this$items, "$this$items");
        // Skip when the index is unchanged and the composer allows skipping.
        if ((((intValue & 48) == 0 ? intValue | (composer.e(index) ? 32 : 16) : intValue) & 145) != 144 || !composer.x()) {
            w0.a_2 haptics = (w0.a_2) composer.k(s0_2.l);
            Key key = (Key) this.items.get(index);
            h0.m_2 modifier = h0.m_2.a;
            Dimensions dimens = this.dimens;
            // Only the ratio matching the current layout is read, so only that state triggers
            // recomposition.
            h0.p_2 keyModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.h(modifier, dimens.compactKeySpacing), this.compact ? ((Number) this.compactRatio.getValue()).floatValue() : ((Number) this.regularRatio.getValue()).floatValue());
            long keyColor = com.bumptech.glide.d_2.C(key, composer);
            composer.S(1471194624);
            X8.c_2 onClick = this.onClick;
            boolean clickChanged = composer.g(onClick) | composer.g(key);
            Object cachedClick = composer.H();
            V.S_2 empty = V.k.a;
            if (clickChanged || cachedClick == empty) {
                // Variant 1 behaves the same as variant 0.
                cachedClick = new ItemSelectCallback(onClick, key, 1);
                composer.d0(cachedClick);
            }
            X8.a_2 clickAction = (X8.a_2) cachedClick;
            composer.p(false);
            composer.S(1471198158);
            boolean longClickChanged = composer.g(key) | composer.g(onClick) | composer.i(haptics);
            Object cachedLongClick = composer.H();
            if (longClickChanged || cachedLongClick == empty) {
                cachedLongClick = new ItemSelectAction(key, onClick, haptics, 1);
                composer.d0(cachedLongClick);
            }
            X8.a_2 longClickAction = (X8.a_2) cachedLongClick;
            composer.p(false);
            // The font size state is passed on rather than read here, so size changes recompose
            // only the button content.
            com.bumptech.glide.d_2.e(keyModifier, null, keyColor, null, clickAction, longClickAction, d0.h_2.d(-1091923867, new ItemButtonContent(key, dimens, this.fontSize), composer), composer, 1572864);
        } else {
            composer.N();
        }
        return K8.B.a;
    }
}
