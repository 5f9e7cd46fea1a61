/*
 * Fills a lazy grid with one cell per entry in buttons, every cell rendered by a single
 * SizedItemContent built from the stored layout inputs. The grid supplies each cell's index to
 * that content, wrapped as a tracked composable lambda; an empty buttons list gives an empty grid.
 * The three State holders are handed on as holders, so their current values are not read here.
 */
package calculator;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.calculator.SizedItemContent;
import app.theme.Dimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The grid content of the portrait basic keypad: one item per key, each drawn by SizedItemContent
 * with the animated ratios and text size.
 */
public final class BasicKeypadContent implements Function1 {
    public final List buttons;
    public final Dimensions dimens;
    public final boolean isTablet;
    public final Function1 onButtonClick;
    public final State gridWeight;
    public final State rowWeight;
    public final State textSize;

    public BasicKeypadContent(List buttons, Dimensions dimens, boolean isTablet, Function1 onButtonClick,
            State gridWeight, State rowWeight, State textSize) {
        this.buttons = buttons;
        this.dimens = dimens;
        this.isTablet = isTablet;
        this.onButtonClick = onButtonClick;
        this.gridWeight = gridWeight;
        this.rowWeight = rowWeight;
        this.textSize = textSize;
    }

    @Override
    public Object invoke(Object scope) {
        // Built fresh on each invoke, this one instance serves every cell; the buttons list is
        // read for its size only at this moment, and the grid calls back with indices below that
        // count.
        SizedItemContent item = new SizedItemContent(this.buttons, this.dimens, this.isTablet, this.onButtonClick,
                this.gridWeight, this.rowWeight, this.textSize);
        // No keys, the default span and no content types, as items(count) gives.
        Function1 noContentType = index -> null;
        ((LazyGridScope) scope).items(this.buttons.size(), null, null, noContentType,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1509322101, true, item));
        return Unit.INSTANCE;
    }
}
