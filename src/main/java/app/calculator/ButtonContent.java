/*
 * Draws the inside of one keypad button for a Key. When the key has an icon, it shows that icon
 * tinted with the theme icon colour and padded by the dimension's iconPadding; otherwise it shows
 * the key's label in the theme's primary text colour. The label style starts from the typography's
 * labelLarge, with the dimension's keyTextSize and the W300 weight. Each branch sits in its own
 * replace group, so the composer can tell the two layouts apart when a key switches between icon
 * and label.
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

public final class ButtonContent implements Function3 {
    public final Key item;
    public final Dimensions dimens;

    public ButtonContent(Key item, Dimensions dimens) {
        this.item = item;
        this.dimens = dimens;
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
            Dimensions dimens = this.dimens;
            // A non-null icon wins, so a key that carries both an icon and a label only ever shows
            // the icon.
            if (icon != null) {
                composer.startReplaceGroup(290736114);
                Modifier.Companion modifier = Modifier.Companion;
                Modifier iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0f, dimens.iconPadding, 1);
                Painter painter = ResourceComposables.painterResource(icon, composer, 0);
                // Every icon key gets the same content description, read from one fixed string
                // resource.
                String description = StringResources_androidKt.stringResource(2131951965, composer, 0);
                long tint = AppTheme.colors(composer).iconTint;
                ImageKt.Image(painter, description, iconModifier, null, null, 0.0f, TintFilter.tint(tint, 5), composer, 0, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(291211933);
                long textColor = AppTheme.colors(composer).primaryText;
                TextStyle style = TextStyles.copyOf(MaterialTheme.INSTANCE.getTypography(composer, 0).getLabelLarge(), 0L, dimens.keyTextSize, FontWeight.Companion.getW300(), null, 0L, 0L, null, 16777209);
                TextComponent.text(item.label, null, textColor, 0L, null, 0L, AlignmentValue.box(3), 0L, 0, false, 0, 0, style, composer, 0, 65018);
                composer.endReplaceGroup();
            }
        } else {
            // When skipped, skipToGroupEnd keeps the previously emitted icon or text in place
            // instead of clearing it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
