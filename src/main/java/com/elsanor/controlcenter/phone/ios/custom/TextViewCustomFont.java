/*
 * Text view whose typeface is picked from four bundled fonts by a small integer. The integer is
 * read from styled attribute index 0 at inflation, or passed later to setFont. Both paths share
 * one mapping: 0, 1 and 2 each select their own font, and any other value selects a fourth. With
 * no attributes, the value-0 font is used.
 */
package com.elsanor.controlcenter.phone.ios.custom;

import fonts.FontHelper;

import attrs.Styleable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewCustomFont extends AppCompatTextView {
    public TextViewCustomFont(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        try {
            if (attrs != null) {
                TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.textViewCustomFont);
                // A missing attribute reads as 0, giving the same font as a null attrs.
                int font = ta.getInt(0, 0);
                Typeface typeface;
                if (font == 0) {
                    typeface = FontHelper.getFont(2131296261, context);
                } else if (font == 1) {
                    typeface = FontHelper.getFont(2131296259, context);
                } else if (font != 2) {
                    typeface = FontHelper.getFont(2131296260, context);
                } else {
                    typeface = FontHelper.getFont(2131296257, context);
                }
                setTypeface(typeface);
                ta.recycle();
            } else {
                setTypeface(FontHelper.getFont(2131296261, context));
            }
        } catch (Exception e) {
            // A font that fails to load leaves the current typeface
        }
    }

    /**
     * Uses the constructor's mapping but has no try block, so an exception from FontHelper.getFont
     * reaches the caller.
     */
    public final void setFont(int i) {
        Typeface typeface;
        if (i == 0) {
            Context context = getContext();
            typeface = FontHelper.getFont(2131296261, context);
        } else if (i == 1) {
            Context context = getContext();
            typeface = FontHelper.getFont(2131296259, context);
        } else if (i != 2) {
            Context context = getContext();
            typeface = FontHelper.getFont(2131296260, context);
        } else {
            Context context = getContext();
            typeface = FontHelper.getFont(2131296257, context);
        }
        setTypeface(typeface);
    }
}
