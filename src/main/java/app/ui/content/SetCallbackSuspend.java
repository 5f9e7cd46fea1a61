/*
 * A coroutine body, run synchronously through invoke, that installs a Function3 as the listener of
 * a ConverterViewModel. A null callback keeps whatever listener is already set, so this body
 * cannot clear one.
 */
package app.ui.content;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class SetCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function3 onChanged;
    public final ConverterViewModel state;

    public SetCallbackSuspend(Function3 function3, ConverterViewModel categoryViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.onChanged = function3;
        this.state = categoryViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SetCallbackSuspend(this.onChanged, this.state, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetCallbackSuspend suspend = (SetCallbackSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Function3 function3 = this.onChanged;
        // Only a non-null callback is stored. The view model calls this listener with a unit, a
        // Boolean slot flag and a category id when a unit is toggled.
        if (function3 != null) {
            this.state.listener = function3;
        }
        return Unit.INSTANCE;
    }
}
