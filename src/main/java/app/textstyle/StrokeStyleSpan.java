/*
 * Text span that copies a draw style onto the TextPaint. A style matching f_2.b selects FILL, a
 * g_2 selects STROKE along with its width, miter, join, cap and path effect, and any other style
 * leaves the paint untouched.
 */
package app.textstyle;

import Y8.k;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import o0.l_2;

import q0.c_2;
import q0.f_2;
import q0.g_2;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
   public final c_2 drawStyle;

   public StrokeStyleSpan(c_2 drawStyle) {
      super();
      this.drawStyle = drawStyle;
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      if (textPaint != null) {
         c_2 drawStyle = this.drawStyle;
         if (k.a(drawStyle, f_2.b)) {
            textPaint.setStyle(Paint.Style.FILL);
         } else if (drawStyle instanceof g_2) {
            textPaint.setStyle(Paint.Style.STROKE);
            g_2 strokeStyle = (g_2)drawStyle;
            textPaint.setStrokeWidth(strokeStyle.b);
            textPaint.setStrokeMiter(strokeStyle.c);
            int join = strokeStyle.e;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back
            // to MITER.
            Paint.Join strokeJoin = l_2.s(join, 0) ? Paint.Join.MITER : (l_2.s(join, 1) ? Paint.Join.ROUND : (l_2.s(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER));
            textPaint.setStrokeJoin(strokeJoin);
            int cap = strokeStyle.d;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code falls back to
            // BUTT, so a code of 5 gives BUTT.
            Paint.Cap strokeCap = l_2.r(cap, 0) ? Paint.Cap.BUTT : (l_2.r(cap, 1) ? Paint.Cap.ROUND : (l_2.r(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT));
            textPaint.setStrokeCap(strokeCap);
            // A style without a path effect clears one left from earlier spans, so it is drawn solid.
            textPaint.setPathEffect(strokeStyle.f);
         }
      }

   }
}
