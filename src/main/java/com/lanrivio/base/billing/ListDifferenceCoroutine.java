/*
 * Three-argument suspend lambda that joins two lists. invoke copies the first two arguments into a
 * fresh instance, uses the third as its continuation and runs it at once. invokeSuspend never
 * suspends and returns a new list of others followed by base.
 */
package com.lanrivio.base.billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.Collection;
import java.util.List;

public final class ListDifferenceCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List base;
    public List others;

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ListDifferenceCoroutine listDifferenceCoroutine = new ListDifferenceCoroutine(3, (Continuation) object3);
        listDifferenceCoroutine.base = (List) object;
        listDifferenceCoroutine.others = (List) object2;
        return listDifferenceCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resume value is a failed Result; the Unit passed from invoke passes
        // through.
        ResultKt.throwOnFailure(object);
        // For base [a] and others [b, c] the result is [b, c, a].
        return CollectionsKt.plus((Iterable) this.others, (Collection) this.base);
    }

    public ListDifferenceCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
