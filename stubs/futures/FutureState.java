// Stand-in for an androidx.concurrent futures internal, under the name the merged code calls: the
// served jar keeps it private.
package futures;

import androidx.concurrent.futures.ResolvableFuture;

/** The future that a completer settles. */
public final class FutureState {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();
}
