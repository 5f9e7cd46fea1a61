package app.calculator;

import app.theme.Dimensions;

import java.util.List;

/**
 * Visible content: a six-column grid of keys that fills the available space.
 */
public final class AnimatedContentVisibility implements X8.f_2 {
    public final List items;
    public final Dimensions dimens;
    public final X8.c_2 onClick;
    public final boolean compact;

    public AnimatedContentVisibility(X8.c_2 onClick, List items, Dimensions dimens, boolean compact) {
        this.items = items;
        this.dimens = dimens;
        this.onClick = onClick;
        this.compact = compact;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        w.t_2 AnimatedVisibility = (w.t_2) obj;
        V.o_2 composer = (V.o_2) obj2;
        ((Number) obj3).intValue();
        Y8.k.e(AnimatedVisibility, "$this$AnimatedVisibility");
        // Fixed count of 6 columns, so twelve keys make two rows.
        H.a_2 columns = new H.a_2(6);
        h0.p_2 fillModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a);
        composer.S(335017555);
        List list = this.items;
        // The list is compared by instance, so a list changed in place does not rebuild the
        // content.
        boolean itemsChanged = composer.i(list);
        Dimensions dimens = this.dimens;
        boolean dimensChanged = itemsChanged | composer.g(dimens);
        X8.c_2 onClick = this.onClick;
        boolean changed = dimensChanged | composer.g(onClick);
        Object cachedContent = composer.H();
        // The builder is rebuilt when the items, dimensions or callback change; the compact flag
        // is not tracked and stays at the value first built.
        if (changed || cachedContent == V.k.a) {
            cachedContent = new GridContentBuilder(onClick, list, dimens, this.compact);
            composer.d0(cachedContent);
        }
        X8.c_2 content = (X8.c_2) cachedContent;
        composer.p(false);
        N9.l_2.b(columns, fillModifier, null, null, null, null, null, false, null, content, composer, 100663344);
        return K8.B.a;
    }
}
