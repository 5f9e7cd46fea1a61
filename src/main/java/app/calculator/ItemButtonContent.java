/*
 * Draws the inside of either a keypad button or a converter section title, picked by the variant
 * that the chosen constructor sets. Variant 0 shows a Key's tinted icon when it has one; otherwise
 * it shows the key's label in light weight, at a font size read from a State. Variant 1 looks up
 * the ConverterData's title string through the Context. It shows that title in heavy weight, with
 * the theme's title colours and the dimension's title size and paddings. Both variants skip their
 * body when the composer reports nothing changed.
 */
package app.calculator;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import graphics.TintFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextComponent;
import paragraph.AlignmentValue;
import rescompose.ResourceComposables;
import textstyle.TextStyles;

import androidx.compose.runtime.State;

import android.content.Context;

import calculator.Key;
import app.theme.AppTheme;
import app.theme.Dimensions;
import app.units.ConverterData;

public final class ItemButtonContent implements Function3 {
    public final int variant;
    /**
     * item and extra are untyped so both variants can share them: variant 0 holds a Key and a
     * State of font size, variant 1 a ConverterData and a Context.
     */
    public final Object item;
    public final Dimensions dimens;
    public final Object extra;

    public ItemButtonContent(Key item, Dimensions dimens, State fontSize) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                BoxScope NeuButton = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(NeuButton, "$this$NeuButton");
                // Skip when nothing changed and the composer allows skipping.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Key key = (Key) this.item;
                    Integer icon = key.icon;
                    // A key with an icon never shows its label; the label branch runs only when
                    // icon is null.
                    if (icon != null) {
                        composer.startReplaceGroup(500729229);
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, this.dimens.iconPadding, 1);
                        Painter painter = ResourceComposables.painterResource(icon, composer, 0);
                        // The same fixed string resource describes every icon.
                        String description = StringResources_androidKt.stringResource(2131951965, composer, 0);
                        long tint = AppTheme.colors(composer).iconTint;
                        ImageKt.Image(painter, description, iconModifier, null, null, 0.0f, TintFilter.tint(tint, 5), composer, 0, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(501176528);
                        long textColor = AppTheme.colors(composer).primaryText;
                        // The font size State is read during composition, so a change to it
                        // recomposes this content with the new size; its float is packed into the
                        // text unit that replaces labelLarge's size.
                        TextStyle style = TextStyles.copyOf(MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), 0L, TextUnitKt.pack(4294967296L, ((Number) ((State) this.extra).getValue()).floatValue()), FontWeight.Companion.getW300(), null, 0L, 0L, null, 16777209);
                        TextComponent.text(key.label, null, textColor, 0L, null, 0L, AlignmentValue.box(3), 0L, 0, false, 0, 0, style, composer, 0, 65018);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // This uses the same skip rule as variant 0: the body runs unless the masked flags
                // equal 16 and the composer is skipping.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    ConverterData converterData = (ConverterData) this.item;
                    // getClass() dereferences the item, so a null ConverterData fails here with a
                    // NullPointerException before any text is drawn.
                    converterData.getClass();
                    Context context = (Context) this.extra;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The title is resolved from titleRes on each composition, using the Context
                    // held since construction.
                    String title = context.getString(converterData.titleRes);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    long titleColor = AppTheme.colors(composer2).title;
                    Dimensions dimens = this.dimens;
                    long titleSize = dimens.titleTextSize;
                    FontWeight fontWeight = FontWeight.Companion.getW900();
                    // The modifier is built from the theme's titleBackground colour with a
                    // rectangle shape, followed by the horizontal and vertical title paddings.
                    TextComponent.text(title, androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a, AppTheme.colors(composer2).titleBackground, RectangleShapeKt.getRectangleShape()), dimens.titlePaddingHorizontal, dimens.titlePaddingVertical), titleColor, titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 196608, 131024);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
