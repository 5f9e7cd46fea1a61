/*
 * Text span that styles characters with the shader held in shaderState and a stroke width.
 * Implementing UpdateAppearance tells Android the span changes only how text is drawn, not its
 * layout.
 */
package app.textstyle;

import V.C_2;
import V.f0_2;

import W0.A_2;

import Z0.i_2;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import n0.e_2;

import o0.D_2;

public final class ShaderTextSpan extends CharacterStyle implements UpdateAppearance {
   public final D_2 brush;
   public final f0_2 color$delegate;
   public final float strokeWidth;
   public final C_2 shaderState;

   public ShaderTextSpan(D_2 brush, float strokeWidth) {
      super();
      this.brush = brush;
      this.strokeWidth = strokeWidth;
      this.color$delegate = V.b_2.r(new e_2(9205357640488583168L));
      this.shaderState = V.b_2.o(new A_2(this, 1));
   }

   @Override
   public final void updateDrawState(TextPaint textPaint) {
      // The shader is read from shaderState each time the span draws, so the paint always gets the
      // value that state holds at that moment.
      i_2.b(textPaint, this.strokeWidth);
      textPaint.setShader((Shader)this.shaderState.getValue());
   }
}
