/*
 * Holds three fixed composable bodies that take a Composer and changed flags, chosen by variant.
 * Variant 0 draws the convert string resource as text, 1 draws the swap icon and 2 draws the
 * back-arrow icon, each tinted with Colors.DEFAULT. The shared instances are built once and
 * reused, and they carry no per-call state.
 */
package app.ui.content;

import kotlin.Unit;

import material.IconComponents;
import material.TextComponent;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.preference.UiHelper;

import com.elsanor.controlcenter.phone.ios.R;

import graphics.Colors;

public final class IconLambdas implements Function2 {

    public static final IconLambdas firstLambda = new IconLambdas(0);

    public static final IconLambdas secondLambda = new IconLambdas(1);

    public static final IconLambdas thirdLambda = new IconLambdas(2);
    /**
     * The value 0, 1 or anything else selects the text body, the swap-icon body or the back-arrow
     * body.
     */
    public final int variant;

    public IconLambdas(int i) {
        this.variant = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The body draws unless the low two flag bits equal 2 and the composer is
                // skipping. Flags 2 with skipping on go straight to the group end; flags 0 or 3
                // always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String stringResource = UiHelper.stringResource(R.string.icon_convert, composer);
                    long i = Colors.DEFAULT;
                    TextComponent.text(stringResource, null, i, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The two icon bodies differ only in the drawable resource they load.
                    IconComponents.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_swap_adaptive, composer2, 0), null, Colors.DEFAULT, composer2, 3120, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    IconComponents.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_arrow_back_adaptive, composer3, 0), null, Colors.DEFAULT, composer3, 3120, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
