/*
 * An AppCompatImageView with no added behaviour: the constructor passes zero as the default style
 * attribute, and onDraw only rejects a null canvas before drawing as the base class does.
 */
package com.norravo.common.viewlib.view;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class FlexibleBackgroundImageView extends AppCompatImageView {
    public FlexibleBackgroundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
    }
}
