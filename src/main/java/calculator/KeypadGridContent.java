/*
 * Fills a lazy grid with one cell per key, each drawn by one shared GridItemContent that receives
 * a fixed aspect ratio and text size. Unlike the portrait keypad it holds plain values, not State
 * holders, so a change in either needs a new instance.
 */
package calculator;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.calculator.GridItemContent;
import app.theme.Dimensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The grid content of the landscape keypad: one item per key, each drawn by GridItemContent with
 * the keypad's aspect ratio and text size.
 */
public final class KeypadGridContent implements Function1 {
    public final List buttons;
    public final Dimensions dimens;
    public final float aspectRatio;
    public final Function1 onButtonClick;
    /**
     * Stored and passed on unchanged; nothing here reads it.
     */
    public final long textSize;

    public KeypadGridContent(List buttons, Dimensions dimens, float aspectRatio, Function1 onButtonClick,
            long textSize) {
        this.buttons = buttons;
        this.dimens = dimens;
        this.aspectRatio = aspectRatio;
        this.onButtonClick = onButtonClick;
        this.textSize = textSize;
    }

    @Override
    public Object invoke(Object scope) {
        // One instance serves every cell, and buttons is read for its size only at this moment;
        // the content-type function maps every index to null, giving all cells the same content
        // type.
        GridItemContent item = new GridItemContent(this.buttons, this.dimens, this.aspectRatio, this.onButtonClick,
                this.textSize);
        // No keys, the default span and no content types, as items(count) gives.
        Function1 noContentType = index -> null;
        ((LazyGridScope) scope).items(this.buttons.size(), null, null, noContentType,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1217306571, true, item));
        return Unit.INSTANCE;
    }
}
