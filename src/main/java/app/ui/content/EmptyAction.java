package app.ui.content;

import core.Unit;

import functions.BannerPaidEventCallback;

/**
 * Stateless no-op callback. Use the shared INSTANCE.
 */
public final class EmptyAction implements BannerPaidEventCallback {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override // functions.BannerPaidEventCallback
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
