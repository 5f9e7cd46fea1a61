/*
 * A centred horizontal LinearLayout that draws a row of rounded page-indicator dots. Sizes and
 * margins are stored in dp and converted to pixels when the dots are built. setupIndicators is the
 * only method that creates views: it clears the row and adds one dot per count, and only the first
 * dot gets the selected colour. The setters only change fields, so new values appear on the next
 * setupIndicators call.
 */
package com.lanrivio.base.startpage.startpage.custom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public final class IndicatorLinearView extends LinearLayout {
   public int cornerRadiusDot;
   public int dotColorNormal;
   public int dotColorSelected;
   public int dotHeight;
   public int dotSpaceMargin;
   public int dotWidth;

   public IndicatorLinearView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      // These equal Color.LTGRAY for unselected dots and Color.DKGRAY for the selected dot.
      this.dotColorNormal = -3355444;
      this.dotColorSelected = -12303292;
      // Height, width and spacing are in dp. The corner radius is later used as raw pixels,
      // without dpToPx.
      this.dotHeight = 8;
      this.dotWidth = 8;
      this.dotSpaceMargin = 4;
      this.cornerRadiusDot = 8;
      // 0 is HORIZONTAL and 17 is Gravity.CENTER, so the dots sit in one centred row.
      this.setOrientation(0);
      this.setGravity(17);
   }

   public final int dpToPx(int dp) {
      // The cast truncates. At density 2.625, 8 dp gives 21 px and 4 dp gives 10.5, which becomes
      // 10 px.
      return (int)((float)dp * this.getResources().getDisplayMetrics().density);
   }

   public final int getCornerRadiusDot() {
      return this.cornerRadiusDot;
   }

   public final int getDotColorNormal() {
      return this.dotColorNormal;
   }

   public final int getDotColorSelected() {
      return this.dotColorSelected;
   }

   public final int getDotHeight() {
      return this.dotHeight;
   }

   public final int getDotSpaceMargin() {
      return this.dotSpaceMargin;
   }

   public final int getDotWidth() {
      return this.dotWidth;
   }

   public final void setCornerRadiusDot(int cornerRadiusDot) {
      this.cornerRadiusDot = cornerRadiusDot;
   }

   public final void setDotColorNormal(int dotColorNormal) {
      this.dotColorNormal = dotColorNormal;
   }

   public final void setDotColorSelected(int dotColorSelected) {
      this.dotColorSelected = dotColorSelected;
   }

   public final void setDotHeight(int dotHeight) {
      this.dotHeight = dotHeight;
   }

   public final void setDotSpaceMargin(int dotSpaceMargin) {
      this.dotSpaceMargin = dotSpaceMargin;
   }

   public final void setDotWidth(int dotWidth) {
      this.dotWidth = dotWidth;
   }

   public final void setupIndicators(int count) {
      // Removing the old dots first makes repeated calls replace the row. A count of zero or less
      // leaves it empty.
      this.removeAllViews();

      for(int index = 0; index < count; ++index) {
         View dot = new View(this.getContext());
         // The width is MATCH_PARENT with weight 1, so the dots split the row equally, and
         // dotWidth only sets the drawable's intrinsic size.
         LayoutParams params = new LayoutParams(-1, this.dpToPx(this.dotHeight), 1.0F);
         params.setMarginStart(this.dpToPx(this.dotSpaceMargin));
         params.setMarginEnd(this.dpToPx(this.dotSpaceMargin));
         dot.setLayoutParams(params);
         // only the first dot starts out selected
         boolean selected;
         if (index == 0) {
            selected = true;
         } else {
            selected = false;
         }

         GradientDrawable drawable = new GradientDrawable();
         // Shape 0 is a rectangle, which the corner radius rounds into a pill or dot shape.
         drawable.setShape(0);
         drawable.setCornerRadius((float)this.cornerRadiusDot);
         int color;
         if (selected) {
            color = this.dotColorSelected;
         } else {
            color = this.dotColorNormal;
         }

         drawable.setColor(color);
         drawable.setSize(this.dpToPx(this.dotWidth), this.dpToPx(this.dotHeight));
         dot.setBackground(drawable);
         this.addView(dot);
      }

   }
}
