/*
 * A Kotlin one-argument function used as a click handler: it ignores the clicked view, sends
 * "data_play" to the owner's holder and returns null.
 */
package app.musiccontrol;

import android.view.View;

import kotlin.jvm.functions.Function1;
import app.dispatch2.MultiTypeHolder;

public final class PlayClickFunction implements Function1 {
    public final ControlOwner owner;

    public PlayClickFunction(ControlOwner controlOwner) {
        this.owner = controlOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        ((MultiTypeHolder) this.owner.holder).handleMediaAction("data_play");
        return null;
    }
}
