package app.calculator;

import H0.s0_2;

import calculator.Key;
import app.theme.Dimensions;

import java.util.List;

/**
 * Grid cell for one key, with an entrance animation: alpha starts at 0 and scale at 0.8, then
 * animated per index.
 */
public final class GridItemContent extends Y8.l_2 implements X8.g_2 {
    public final List items;
    public final Dimensions dimens;
    public final float aspectRatio;
    public final X8.c_2 onClick;
    public final long fontSize;

    public GridItemContent(List items, Dimensions dimens, float aspectRatio, X8.c_2 onClick, long fontSize) {
        super(4);
        this.items = items;
        this.dimens = dimens;
        this.aspectRatio = aspectRatio;
        this.onClick = onClick;
        this.fontSize = fontSize;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
        H.i_2 $this$items = (H.i_2) obj;
        int index = ((Number) obj2).intValue();
        V.o_2 composer = (V.o_2) obj3;
        int intValue = ((Number) obj4).intValue();
        boolean indexChanged = true;
        // When the caller left these flag bits empty, the changed state of the scope and index is
        // computed here: 4 or 32 means changed, 2 or 16 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.g($this$items) ? 4 : 2;
        }
        if ((intValue & 48) == 0) {
            intValue |= composer.e(index) ? 32 : 16;
        }
        // Compose when forced or when any tracked parameter changed; 146 is the all-unchanged
        // pattern.
        boolean shouldCompose = composer.K(intValue & 1, (intValue & 147) != 146);
        K8.B unit = K8.B.a;
        if (shouldCompose) {
            Key key = (Key) this.items.get(index);
            composer.S(-1540430802);
            w0.a_2 haptics = (w0.a_2) composer.k(s0_2.l);
            composer.S(1335781615);
            Object cachedAlpha = composer.H();
            V.S_2 empty = V.k.a;
            // Remembered animatables: created once per slot and kept across recompositions, so the
            // animation state survives.
            if (cachedAlpha == empty) {
                cachedAlpha = x.d_2.a(0.0f);
                composer.d0(cachedAlpha);
            }
            x.c_2 alpha = (x.c_2) cachedAlpha;
            composer.p(false);
            composer.S(1335783281);
            Object cachedScale = composer.H();
            if (cachedScale == empty) {
                cachedScale = x.d_2.a(0.8f);
                composer.d0(cachedScale);
            }
            x.c_2 scale = (x.c_2) cachedScale;
            composer.p(false);
            composer.S(1335785944);
            // The effect is rebuilt only when the index changed, so a key restarts its animation
            // when it moves to another position.
            if ((((intValue & 112) ^ 48) <= 32 || !composer.e(index)) && (intValue & 48) != 32) {
                indexChanged = false;
            }
            // Non-short-circuit ors make every changed check run, keeping the slot reads in the
            // same order on each pass.
            boolean effectChanged = composer.i(alpha) | indexChanged | composer.i(scale);
            Object cachedEffect = composer.H();
            if (effectChanged || cachedEffect == empty) {
                // Passing the index lets each key's entrance differ by position.
                cachedEffect = new KeyEntranceAnimation(index, alpha, scale, null);
                composer.d0(cachedEffect);
            }
            X8.e_2 effect = (X8.e_2) cachedEffect;
            composer.p(false);
            // Runs the entrance animation for this key.
            V.b_2.e(composer, effect, unit);
            h0.m_2 modifier = h0.m_2.a;
            Dimensions dimens = this.dimens;
            h0.p_2 sizedModifier = androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.a_2.h(modifier, dimens.keySpacing), this.aspectRatio);
            composer.S(1335812864);
            boolean layerChanged = composer.i(alpha) | composer.i(scale);
            Object cachedLayer = composer.H();
            // The layer block is recreated only when the animatable instances change, not on each
            // animation frame; the values are read inside the block.
            if (layerChanged || cachedLayer == empty) {
                cachedLayer = new GraphicsLayerBlock(alpha, scale);
                composer.d0(cachedLayer);
            }
            X8.c_2 layerBlock = (X8.c_2) cachedLayer;
            composer.p(false);
            h0.p_2 animatedModifier = androidx.compose.ui.graphics.a_2.a(sizedModifier, layerBlock);
            long keyColor = com.bumptech.glide.d_2.C(key, composer);
            composer.S(1335820493);
            X8.c_2 onClick = this.onClick;
            // The click lambda captures both the callback and the key, so a change in either
            // rebuilds it.
            boolean clickChanged = composer.g(onClick) | composer.g(key);
            Object cachedClick = composer.H();
            if (clickChanged || cachedClick == empty) {
                cachedClick = new L9.k(1, onClick, key);
                composer.d0(cachedClick);
            }
            X8.a_2 clickAction = (X8.a_2) cachedClick;
            composer.p(false);
            composer.S(1335822507);
            // Haptics is tracked as well because the long-press action uses it.
            boolean longClickChanged = composer.g(key) | composer.g(onClick) | composer.i(haptics);
            Object cachedLongClick = composer.H();
            if (longClickChanged || cachedLongClick == empty) {
                cachedLongClick = new PendingAction(key, onClick, haptics, 0);
                composer.d0(cachedLongClick);
            }
            X8.a_2 longClickAction = (X8.a_2) cachedLongClick;
            composer.p(false);
            com.bumptech.glide.d_2.e(animatedModifier, null, keyColor, null, clickAction, longClickAction, d0.h_2.d(-2025768060, new NeuButtonContent(key, dimens, this.fontSize), composer), composer, 1572864);
            composer.p(false);
        } else {
            composer.N();
        }
        return unit;
    }
}
