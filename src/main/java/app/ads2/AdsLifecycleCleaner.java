/*
 * A lifecycle observer that on destroy dismisses the dialog in the first holder and unregisters
 * itself from the Lifecycle in the second, then nulls both holders so neither object is kept alive
 * by this observer.
 */
package app.ads2;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.Optional;

import holder.ListenerHolder;

// Releases the held dialog and lifecycle reference when the owner is destroyed.
public final class AdsLifecycleCleaner implements androidx.lifecycle.DefaultLifecycleObserver {
    public final ListenerHolder $dialogHolder;
    public final ListenerHolder $viewHolder;

    public AdsLifecycleCleaner(ListenerHolder listenerHolder, ListenerHolder listenerHolder2) {
        this.$dialogHolder = listenerHolder;
        this.$viewHolder = listenerHolder2;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Log.d("AdsUtil", "onDestroy: " + String.valueOf(this.$dialogHolder.value) + " " + this.$viewHolder.value);

        // Optional skips a null holder, so a holder already cleared, or a second onDestroy, does
        // nothing.
        Optional dialogRef = Optional.ofNullable((Dialog) this.$dialogHolder.value);
        dialogRef.ifPresent(new DialogActionConsumer(0));
        this.$dialogHolder.value = null;

        Optional viewRef = Optional.ofNullable((Lifecycle) this.$viewHolder.value);
        // ResultConsumer kind 0 removes this observer from that Lifecycle.
        viewRef.ifPresent(new ResultConsumer(this, 0));
        this.$viewHolder.value = null;
    }
}
