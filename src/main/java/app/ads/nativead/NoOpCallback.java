/*
 * Singleton AdCallback whose onComplete does nothing, for requests nobody waits on.
 */
package app.ads.nativead;

import app.ads.screen.AdCallback;

public final class NoOpCallback implements AdCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onComplete() {
    }
}
