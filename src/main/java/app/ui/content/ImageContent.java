package app.ui.content;

import core.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import functions.BannerPaidEventCallback;
import functions.ClickFunction;
import functions.Function2;

import ui.Modifier;

/**
 * Defers the call to d_2.g until composition, passing the captured label, content, modifier and
 * click callback.
 */
public final class ImageContent implements Function2 {
    public final String label;
    public final ClickFunction content;
    public final Modifier modifier;
    public final BannerPaidEventCallback onClick;

    /**
     * The trailing int is accepted but not stored.
     */
    public ImageContent(String str, ClickFunction clickFunction, Modifier modifier, BannerPaidEventCallback bannerPaidEventCallback, int i) {
        this.label = str;
        this.content = clickFunction;
        this.modifier = modifier;
        this.onClick = bannerPaidEventCallback;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        com.bumptech.glide.d_2.g(this.label, this.content, this.modifier, this.onClick, composer, ComposerKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
