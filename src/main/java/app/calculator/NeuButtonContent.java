package app.calculator;

import S.W0_2;

import calculator.Key;
import app.theme.AppTheme;
import app.theme.Dimensions;

/**
 * Content of one key button: an icon when the key has one, otherwise its label in bold using the
 * given font size.
 */
public final class NeuButtonContent implements X8.f_2 {
    public final Key item;
    public final Dimensions dimens;
    public final long fontSize;

    public NeuButtonContent(Key item, Dimensions dimens, long fontSize) {
        this.item = item;
        this.dimens = dimens;
        this.fontSize = fontSize;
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
            // A key with an icon never shows its label text.
            if (icon != null) {
                composer.S(1690439248);
                h0.m_2 modifier = h0.m_2.a;
                h0.p_2 iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, this.dimens.iconPadding, 1);
                t0.b_2 painter = N9.l_2.N(icon, composer, 0);
                String description = V2.f_2.L(2131951965, composer);
                long tint = AppTheme.colors(composer).icon;
                z.o_2.a(painter, description, iconModifier, null, null, 0.0f, new o0.j(tint, 5), composer, 0, 56);
                composer.p(false);
            } else {
                composer.S(1690857934);
                long textColor = AppTheme.colors(composer).text;
                R0.L_2 baseStyle = S.B.a(composer).m;
                V0.l_2 fontWeight = V0.l_2.c;
                // Only the font size and weight are overridden; every other style field keeps the
                // theme body style.
                R0.L_2 style = R0.L_2.a(baseStyle, 0L, this.fontSize, fontWeight, null, 0L, 0L, null, 16777209);
                // The label is centred in the button.
                W0_2.b(item.label, null, textColor, 0L, null, 0L, new c1.k(3), 0L, 0, false, 0, 0, style, composer, 0, 65018);
                // Every group started with S must be closed with p(false), so each branch balances
                // its own start.
                composer.p(false);
            }
        } else {
            composer.N();
        }
        return K8.B.a;
    }
}
