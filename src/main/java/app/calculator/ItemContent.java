package app.calculator;

import H0.s0_2;

import calculator.Key;
import app.theme.Dimensions;

import java.util.List;

/**
 * Grid cell for one key without animation; compact layout uses a 2.0 aspect ratio, regular uses
 * 1.4.
 */
public final class ItemContent implements X8.g_2 {
    public final List items;
    public final Dimensions dimens;
    public final boolean compact;
    public final X8.c_2 onClick;

    public ItemContent(X8.c_2 onClick, List items, Dimensions dimens, boolean compact) {
        this.items = items;
        this.dimens = dimens;
        this.compact = compact;
        this.onClick = onClick;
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
            // Throws when the index is past the end of the list.
            Key key = (Key) this.items.get(index);
            h0.m_2 modifier = h0.m_2.a;
            Dimensions dimens = this.dimens;
            // With a 2.0 ratio the cell is twice as wide as it is tall, for example 80 by 40.
            h0.p_2 keyModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.h(modifier, dimens.keySpacing), this.compact ? 2.0f : 1.4f);
            long keyColor = com.bumptech.glide.d_2.C(key, composer);
            composer.S(1401537639);
            X8.c_2 onClick = this.onClick;
            boolean clickChanged = composer.g(onClick) | composer.g(key);
            Object cachedClick = composer.H();
            V.S_2 empty = V.k.a;
            if (clickChanged || cachedClick == empty) {
                cachedClick = new ItemSelectCallback(onClick, key, 0);
                composer.d0(cachedClick);
            }
            X8.a_2 clickAction = (X8.a_2) cachedClick;
            composer.p(false);
            composer.S(1401541569);
            // The long-press lambda depends on the key, callback and haptics, so a change in any
            // of them rebuilds it.
            boolean longClickChanged = composer.g(key) | composer.g(onClick) | composer.i(haptics);
            Object cachedLongClick = composer.H();
            if (longClickChanged || cachedLongClick == empty) {
                cachedLongClick = new ItemSelectAction(key, onClick, haptics, 0);
                composer.d0(cachedLongClick);
            }
            X8.a_2 longClickAction = (X8.a_2) cachedLongClick;
            composer.p(false);
            com.bumptech.glide.d_2.e(keyModifier, null, keyColor, null, clickAction, longClickAction, d0.h_2.d(188292109, new ButtonContent(key, dimens), composer), composer, 1572864);
        } else {
            composer.N();
        }
        return K8.B.a;
    }
}
