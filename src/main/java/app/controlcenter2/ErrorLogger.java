/*
 * Stateless consumer of Throwables whose only effect is a null check: null throws, and any other
 * error is silently dropped.
 */
package app.controlcenter2;

import kotlin.jvm.internal.Intrinsics;

import consumers.ValueConsumer;

public final class ErrorLogger implements ValueConsumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public final void accept(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
    }
}
