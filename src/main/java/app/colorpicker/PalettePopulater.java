/*
 * Coroutine body that takes a list of ColorPickerData, typically the color history, and rebuilds
 * the dialog's palette grid from it. Colors are deduplicated in first-seen order and padded from
 * the default palette up to 16. They are then laid out as circular swatches in 8 columns, each
 * with a click listener that carries its color. Swatches that would blend into the current light
 * or dark background get a gray outline.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norravo.common.osview.color_dialog.OsColorDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import colorspace.ColorConversions;
import databinding.ColorDialogBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.ClickDispatcher;

public final class PalettePopulater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it holds the list that invokeSuspend lays out.
     */
    public Object colors;
    public final OsColorDialog dialog;

    public PalettePopulater(OsColorDialog osColorDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = osColorDialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each run's list separate.
        PalettePopulater paletteDisplay = new PalettePopulater(dialog, continuation);
        paletteDisplay.colors = obj;
        return paletteDisplay;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body immediately with Unit as the resume value.
        return ((PalettePopulater) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        View.OnClickListener clickDispatcher;
        Iterator itA;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.colors;
        List<String> list2 = OsColorDialog.PALETTE_COLORS;
        final OsColorDialog osColorDialog = this.dialog;
        ArrayList colorHistoryResolver = new ArrayList();
        // The set records colors already seen, and the ArrayList keeps them in first-seen order.
        // Colors are compared as packed ints, so two entries that produce the same color appear
        // once.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            Integer numValueOf = Integer.valueOf(((ColorPickerData) it2.next()).toColor());
            if (linkedHashSet.add(numValueOf)) {
                colorHistoryResolver.add(numValueOf);
            }
        }
        // fill up to 16 swatches with the default palette
        if (colorHistoryResolver.size() < 16) {
            for (String PALETTE_COLOR_STRING : (List<String>) OsColorDialog.PALETTE_COLORS) {
                // Checked again per entry, so the loop stops adding once 16 is reached even though
                // it keeps iterating.
                if (colorHistoryResolver.size() < 16) {
                    try {
                        // Color.parseColor throws IllegalArgumentException for a malformed string;
                        // that entry is logged and skipped, so the padding may fall short of 16.
                        int iParseColor = Color.parseColor(PALETTE_COLOR_STRING);
                        Integer numValueOf2 = Integer.valueOf(iParseColor);
                        if (linkedHashSet.add(numValueOf2)) {
                            colorHistoryResolver.add(numValueOf2);
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e("OsColorDialog", "Invalid color string in PALETTE_COLORS: " + PALETTE_COLOR_STRING, e);
                    }
                }
            }
        }
        ColorDialogBinding colorDialogBinding = osColorDialog.binding;
        if (colorDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clearing first keeps repeated runs from stacking swatches on the old ones.
        colorDialogBinding.paletteGrid.removeAllViews();
        ColorDialogBinding colorDialogBinding2 = osColorDialog.binding;
        if (colorDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        colorDialogBinding2.paletteGrid.setColumnCount(8);
        ColorDialogBinding colorDialogBinding3 = osColorDialog.binding;
        if (colorDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Integer ceiling division: 16 colors give 23 / 8 = 2 rows, and 17 give 24 / 8 = 3.
        colorDialogBinding3.paletteGrid.setRowCount((colorHistoryResolver.size() + 7) / 8);
        Context context = osColorDialog.getContext();
        // Without a context the grid is left empty, though its size has already been set.
        if (context != null) {
            // The first size is used as the swatch width and height, the second as the end and
            // bottom gap, and the third as the start margin of each row.
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166149);
            int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(2131166148);
            int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(2131166144);
            int i2 = 0;
            itA = colorHistoryResolver.iterator();
            while (itA.hasNext()) {
                Object next = itA.next();
                // Guards against the index overflowing int; with a list of this size it cannot
                // trigger.
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int iIntValue = ((Number) next).intValue();
                // uiMode & 48 is the night-mode mask, and 32 means night mode is on, so z2 is true
                // outside dark mode.
                boolean z2 = (context.getResources().getConfiguration().uiMode & 48) != 32;
                double dC = ColorConversions.luminance(iIntValue);
                // outline swatches that would blend into the background
                boolean z3 = (z2 && dC > 0.9d) || (!z2 && dC < 0.1d);
                ColorDialogBinding colorDialogBinding4 = osColorDialog.binding;
                if (colorDialogBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = new View(context);
                android.widget.GridLayout.LayoutParams layoutParams = new android.widget.GridLayout.LayoutParams();
                layoutParams.width = dimensionPixelSize;
                layoutParams.height = dimensionPixelSize;
                // Index 0, 8, 16 and so on start a row, so only those swatches get the start
                // margin.
                if (i2 % 8 == 0) {
                    layoutParams.setMarginStart(dimensionPixelSize3);
                }
                ColorDialogBinding colorDialogBinding5 = osColorDialog.binding;
                if (colorDialogBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Rows below the last get a bottom gap. With 16 swatches there are 2 rows, so
                // indices 8 to 15 are on the last row and get none.
                if (i2 / 8 < colorDialogBinding5.paletteGrid.getRowCount() - 1) {
                    layoutParams.bottomMargin = dimensionPixelSize2;
                }
                // Every swatch gets the end gap, including the last in each row.
                layoutParams.setMarginEnd(dimensionPixelSize2);
                view.setLayoutParams(layoutParams);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(iIntValue);
                // Shape 1 is GradientDrawable.OVAL, which makes each swatch a circle of the swatch
                // size.
                gradientDrawable.setShape(1);
                if (z3) {
                    // The outline is the darker gray system color, with a width read from a
                    // dimension resource.
                    gradientDrawable.setStroke(context.getResources().getDimensionPixelSize(2131166147), ContextCompat.getColor(context, android.R.color.darker_gray));
                }
                view.setBackground(gradientDrawable);
                // Each swatch gets its own listener built with its packed color and the dialog.
                clickDispatcher = new ClickDispatcher(iIntValue, 1, osColorDialog);
                view.setOnClickListener(clickDispatcher);
                // Views go in row by row, left to right, since the grid has 8 columns.
                colorDialogBinding4.paletteGrid.addView(view);
                i2++;
            }
        }
        return Unit.INSTANCE;
    }
}
