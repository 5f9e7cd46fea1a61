/*
 * Adds no behaviour to AppCompatRatingBar; the three constructors pass their arguments straight
 * through, so the bar can be built in code or inflated from layout XML, with or without a default
 * style attribute.
 */
package com.elsanor.controlcenter.phone.ios.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star rating bar of the rate sheet; the rate click handler reads getRating() to choose
 * between the store page (5 stars) and the feedback path.
 */
public final class CustomRatingBar extends AppCompatRatingBar {
    public CustomRatingBar(Context context) {
        super(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
