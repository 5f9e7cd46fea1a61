/*
 * Zero-argument Kotlin lambda that yields a view model owner: kind decides whether that is the
 * stored target itself or the result of calling it.
 */
package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Producers of a view model's owner: kind 19 returns the fragment (or other owner) it was given;
 * kind 20 runs the producer it was given and returns the result as the ViewModelStoreOwner.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Object target;
    public final int kind;

    public OwnerProducer(Object target, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 20:
                // target must be a Function0 here, and a result that is not a ViewModelStoreOwner
                // throws ClassCastException.
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
            default:
                // Every kind other than 20, including 19, returns target unchanged.
                return this.target;
        }
    }
}
