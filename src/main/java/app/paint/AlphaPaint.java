/*
 * Paint whose fillMode decides how alpha and text locales are set. Mode 0 ignores setTextLocales
 * and clamps alpha to 0..255, while any other mode passes both calls straight to Paint.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import m3.f_2;

public final class AlphaPaint extends Paint {
   public final int fillMode;

   public AlphaPaint() {
      super();
      this.fillMode = 0;
   }

   private final void applyLocales(LocaleList var1) {
   }

   @Override
   public void setTextLocales(LocaleList value) {
      switch(this.fillMode) {
      case 0:
         break;
      default:
         super.setTextLocales(value);
      }

   }

   public AlphaPaint(int flags, int fillMode) {
      super(flags);
      this.fillMode = fillMode;
   }

   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG, and the given Porter-Duff mode becomes the paint's transfer
    * mode.
    */
   public AlphaPaint(PorterDuff.Mode mode) {
      super(1);
      this.fillMode = 0;
      setXfermode(new PorterDuffXfermode(mode));
   }

   @Override
   public void setAlpha(int alpha) {
      switch(this.fillMode) {
      case 0:
         // Below API 30 the alpha is written into the top byte of the color, and the 0xFFFFFF mask
         // keeps the RGB bits. For example, color 0x80FF0000 with alpha 300 clamps to 255 and
         // gives 0xFFFF0000.
         if (Build.VERSION.SDK_INT < 30) {
            int color = this.getColor();
            PointF point = f_2.a;
            this.setColor(color & 16777215 | Math.max(0, Math.min(255, alpha)) << 24);
         } else {
            PointF point = f_2.a;
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
         }
         break;
      default:
         super.setAlpha(alpha);
      }

   }
}
