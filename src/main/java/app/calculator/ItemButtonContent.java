package app.calculator;

import S.W0_2;

import V.T0_2;

import android.content.Context;

import calculator.Key;
import app.theme.AppTheme;
import app.theme.Dimensions;
import app.units.ConverterData;

/**
 * Variant 0: key button content with a font size read from state. Variant 1: converter section
 * title.
 */
public final class ItemButtonContent implements X8.f_2 {
    public final int variant;
    public final Object item;
    public final Dimensions dimens;
    public final Object extra;

    public ItemButtonContent(Key item, Dimensions dimens, T0_2 fontSize) {
        this.variant = 0;
        this.item = item;
        this.dimens = dimens;
        this.extra = fontSize;
    }

    public ItemButtonContent(ConverterData item, Context context, Dimensions dimens) {
        this.variant = 1;
        this.item = item;
        this.extra = context;
        this.dimens = dimens;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.layout.b_2 NeuButton = (androidx.compose.foundation.layout.b_2) obj;
                V.o_2 composer = (V.o_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Y8.k.e(NeuButton, "$this$NeuButton");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 17) != 16 || !composer.x()) {
                    Key key = (Key) this.item;
                    Integer icon = key.icon;
                    if (icon != null) {
                        composer.S(500729229);
                        h0.m_2 modifier = h0.m_2.a;
                        h0.p_2 iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, this.dimens.iconPadding, 1);
                        t0.b_2 painter = N9.l_2.N(icon, composer, 0);
                        String description = V2.f_2.L(2131951965, composer);
                        long tint = AppTheme.colors(composer).icon;
                        z.o_2.a(painter, description, iconModifier, null, null, 0.0f, new o0.j(tint, 5), composer, 0, 56);
                        composer.p(false);
                    } else {
                        composer.S(501176528);
                        long textColor = AppTheme.colors(composer).text;
                        // Reading the state during composition makes later size changes recompose
                        // this text; the constant tags the number as sp.
                        R0.L_2 style = R0.L_2.a(S.B.a(composer).m, 0L, a9.a_2.Y(4294967296L, ((Number) ((T0_2) this.extra).getValue()).floatValue()), V0.l_2.c, null, 0L, 0L, null, 16777209);
                        W0_2.b(key.label, null, textColor, 0L, null, 0L, new c1.k(3), 0L, 0, false, 0, 0, style, composer, 0, 65018);
                        composer.p(false);
                    }
                } else {
                    composer.N();
                }
                return K8.B.a;
            default:
                G.d_2 item = (G.d_2) obj;
                V.o_2 composer2 = (V.o_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Y8.k.e(item, "$this$item");
                // Same skip rule as the key branch.
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    ConverterData converterData = (ConverterData) this.item;
                    // Throws a NullPointerException early if the data is null.
                    converterData.getClass();
                    Context context = (Context) this.extra;
                    Y8.k.e(context, "context");
                    // The title resource is resolved with the given context, so it follows that
                    // context's locale.
                    String title = context.getString(converterData.titleRes);
                    Y8.k.d(title, "getString(...)");
                    long titleColor = AppTheme.colors(composer2).title;
                    Dimensions dimens = this.dimens;
                    long titleSize = dimens.titleTextSize;
                    V0.l_2 fontWeight = V0.l_2.i;
                    // Title fills the width on its theme background colour, padded by the
                    // horizontal and vertical title padding.
                    W0_2.b(title, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a, AppTheme.colors(composer2).titleBackground, o0.l_2.a), dimens.titlePaddingHorizontal, dimens.titlePaddingVertical), titleColor, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 131024);
                } else {
                    composer2.N();
                }
                return K8.B.a;
        }
    }
}
