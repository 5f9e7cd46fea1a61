package app.calculator;

import S.W0_2;

import calculator.Key;
import app.theme.AppTheme;
import app.theme.Dimensions;

/**
 * Key button content with the text size taken from the dimensions instead of a passed font size.
 */
public final class ButtonContent implements X8.f_2 {
    public final Key item;
    public final Dimensions dimens;

    public ButtonContent(Key item, Dimensions dimens) {
        this.item = item;
        this.dimens = dimens;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b_2 NeuButton = (androidx.compose.foundation.layout.b_2) obj;
        V.o_2 composer = (V.o_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Y8.k.e(NeuButton, "$this$NeuButton");
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.x()) {
            Key item = this.item;
            Integer icon = item.icon;
            Dimensions dimens = this.dimens;
            // An icon takes precedence over the label.
            if (icon != null) {
                composer.S(290736114);
                h0.m_2 modifier = h0.m_2.a;
                h0.p_2 iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, dimens.iconPadding, 1);
                t0.b_2 painter = N9.l_2.N(icon, composer, 0);
                String description = V2.f_2.L(2131951965, composer);
                long tint = AppTheme.colors(composer).iconTint;
                z.o_2.a(painter, description, iconModifier, null, null, 0.0f, new o0.j(tint, 5), composer, 0, 56);
                composer.p(false);
            } else {
                composer.S(291211933);
                long textColor = AppTheme.colors(composer).primaryText;
                // Only the size and weight differ from the theme body style.
                R0.L_2 style = R0.L_2.a(S.B.a(composer).m, 0L, dimens.keyTextSize, V0.l_2.c, null, 0L, 0L, null, 16777209);
                W0_2.b(item.label, null, textColor, 0L, null, 0L, new c1.k(3), 0L, 0, false, 0, 0, style, composer, 0, 65018);
                composer.p(false);
            }
        } else {
            composer.N();
        }
        return K8.B.a;
    }
}
