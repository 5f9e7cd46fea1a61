// Stand-in for a Lifecycle internal, under the minified name the merged code calls: the served jar
// has it only under its own names.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The producer block of LiveData.asFlow: observes liveData on the main thread, sends every value
 * into the channel, and removes the observer when the channel closes.
 */
public final class m_2 implements Function2<Object, Object, Object> {
    private final LiveData liveData;

    public m_2(LiveData liveData, Continuation continuation) {
        this.liveData = liveData;
    }

    @Override
    public Object invoke(Object scopeValue, Object continuation) {
        ProducerScope scope = (ProducerScope) scopeValue;
        Observer observer = value -> scope.offer(value);
        // Off the main thread this posts and moves on; Lifecycle's asFlow suspends on the main
        // dispatcher until the observer is added.
        runOnMain(() -> liveData.observeForever(observer));
        return ProduceKt.awaitClose(scope, () -> {
            runOnMain(() -> liveData.removeObserver(observer));
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }

    private static void runOnMain(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
