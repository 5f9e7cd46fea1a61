// Stand-in for a kotlinx-coroutines-android internal, under the name the merged code calls: the
// served jar keeps it private.
package handlers;

import android.os.Handler;

/** A dispatcher that runs its blocks on handler. */
public class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
