/*
 * Supplies the body of an AnimatedVisibility block: a six-column lazy grid that fills its space,
 * whose contents come from a GridContentBuilder holding the item list, dimensions, click handler
 * and compact flag. The builder is remembered in the composition, so recompositions reuse it until
 * one of its inputs changes, and the grid then lays out one key per list entry.
 */
package app.calculator;

import app.theme.Dimensions;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import rescompose.ResourceComposables;

import java.util.List;

public final class AnimatedContentVisibility implements Function3 {
    public final List items;
    public final Dimensions dimens;
    public final Function1 onClick;
    public final boolean compact;

    public AnimatedContentVisibility(Function1 onClick, List items, Dimensions dimens, boolean compact) {
        this.items = items;
        this.dimens = dimens;
        this.onClick = onClick;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // Fixed(6) gives every row exactly six equal columns, so a list of 20 items fills three
        // full rows and two cells of a fourth.
        GridCells.Fixed columns = new GridCells.Fixed(6);
        Modifier fillModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.c_2.a);
        composer.startReplaceGroup(335017555);
        List list = this.items;
        // The change checks are joined with a non-short-circuit '|', so every input is compared
        // and recorded on each pass; the list is compared by instance and the other two by
        // equality.
        boolean itemsChanged = composer.changedInstance(list);
        Dimensions dimens = this.dimens;
        boolean dimensChanged = itemsChanged | composer.changed(dimens);
        Function1 onClick = this.onClick;
        boolean changed = dimensChanged | composer.changed(onClick);
        Object cachedContent = composer.rememberedValue();
        if (changed || cachedContent == Composer.Companion.getEmpty()) {
            cachedContent = new GridContentBuilder(onClick, list, dimens, this.compact);
            composer.updateRememberedValue(cachedContent);
        }
        Function1 content = (Function1) cachedContent;
        composer.endReplaceGroup();
        ResourceComposables.lazyGrid(columns, fillModifier, null, null, null, null, null, false, null, content, composer, 100663344);
        return Unit.INSTANCE;
    }
}
