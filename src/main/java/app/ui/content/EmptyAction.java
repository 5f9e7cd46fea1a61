/*
 * A shared no-argument callback that does nothing and returns Unit, kept as a single instance.
 */
package app.ui.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override // functions.BannerPaidEventCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
