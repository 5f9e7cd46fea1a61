/*
 * Stores a label, a Function1, a Modifier and a Function0. Each time it is called with a Composer,
 * it forwards all four to one composable call and returns Unit. The changed flags for that call
 * are the constant 49 run through updateChangedFlags.
 */
package app.ui.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ImageContent implements Function2 {
    /**
     * The fields are final, so every invocation replays the same arguments.
     */
    public final String label;
    public final Function1 content;
    public final Modifier modifier;
    public final Function0 onClick;

    public ImageContent(String str, Function1 clickFunction, Modifier modifier, Function0 bannerPaidEventCallback, int i) {
        this.label = str;
        this.content = clickFunction;
        this.modifier = modifier;
        this.onClick = bannerPaidEventCallback;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        com.bumptech.glide.d_2.g(this.label, this.content, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
