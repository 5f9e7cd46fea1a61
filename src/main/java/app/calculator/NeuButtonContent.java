/*
 * Used by GridItemContent as the body of its animated keys. It shows an icon tinted with the
 * theme's icon colour and padded by iconPadding; without an icon, it shows the key's label in the
 * theme's primary text colour with a labelLarge-based style. Unlike ButtonContent, the label size
 * comes from the fontSize fixed at construction rather than from the dimensions.
 */
package app.calculator;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import graphics.TintFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.TextComponent;
import paragraph.AlignmentValue;
import rescompose.ResourceComposables;
import textstyle.TextStyles;

import calculator.Key;
import app.theme.AppTheme;
import app.theme.Dimensions;

/**
 * Content of one key button: an icon when the key has one, otherwise its label in light weight (W300) using the
 * given font size.
 */
public final class NeuButtonContent implements Function3 {
    public final Key item;
    public final Dimensions dimens;
    /**
     * fontSize is a packed text unit value, passed straight to the style copy as its new size.
     */
    public final long fontSize;

    public NeuButtonContent(Key item, Dimensions dimens, long fontSize) {
        this.item = item;
        this.dimens = dimens;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope NeuButton = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(NeuButton, "$this$NeuButton");
        // Skip when nothing changed and the composer allows skipping.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Key item = this.item;
            Integer icon = item.icon;
            // The icon check comes first, so an icon key never shows its label, and each branch
            // opens its own replace group with a distinct key.
            if (icon != null) {
                composer.startReplaceGroup(1690439248);
                Modifier.Companion modifier = Modifier.Companion;
                Modifier iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, this.dimens.iconPadding, 1);
                Painter painter = ResourceComposables.painterResource(icon, composer, 0);
                // Every icon shares one content description, taken from a fixed string resource.
                String description = StringResources_androidKt.stringResource(2131951965, composer, 0);
                long tint = AppTheme.colors(composer).iconTint;
                ImageKt.Image(painter, description, iconModifier, null, null, 0.0f, TintFilter.tint(tint, 5), composer, 0, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1690857934);
                long textColor = AppTheme.colors(composer).primaryText;
                TextStyle baseStyle = MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge();
                FontWeight fontWeight = FontWeight.Companion.getW300();
                // The style starts from the typography's labelLarge and takes this.fontSize as its
                // size and W300 as its weight.
                TextStyle style = TextStyles.copyOf(baseStyle, 0L, this.fontSize, fontWeight, null, 0L, 0L, null, 16777209);
                TextComponent.text(item.label, null, textColor, 0L, null, 0L, AlignmentValue.box(3), 0L, 0, false, 0, 0, style, composer, 0, 65018);
                // Every replace group started must be closed with endReplaceGroup, so each branch balances
                // its own start.
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, the content emitted on the previous pass stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
