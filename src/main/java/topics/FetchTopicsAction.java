/*
 * Suspend lambda driven by label. invoke builds a fresh copy through create and runs
 * invokeSuspend. At label 0 it calls the source's a with the request. At label 1 it returns the
 * result a resumed with. Each run therefore performs the call once and yields its response
 * unchanged.
 */
package topics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine of TopicsRepository.fetchTopics: asks the repository's source for the topics of the
 * request and returns its response.
 */
public final class FetchTopicsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TopicsRepository repository;
    public final p2.a_2 request;
    public int label;

    public FetchTopicsAction(TopicsRepository repository, p2.a_2 request, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a new instance on every call, so each run starts at label 0.
        return ((FetchTopicsAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchTopicsAction(this.repository, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            // Rethrows if the coroutine was started with a failure result.
            ResultKt.throwOnFailure(obj);
            // Set before the call, so a resume after suspension takes the label 1 branch.
            this.label = 1;
            obj = this.repository.source.a(this.request, this);
            // The suspended marker means a will resume this continuation later with its result.
            if (obj == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // On resume, obj is a's result, and a failure is rethrown here.
            ResultKt.throwOnFailure(obj);
        } else {
            // Any other label means invokeSuspend was resumed after it had already finished.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return obj;
    }
}
