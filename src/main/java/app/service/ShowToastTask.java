/*
 * Coroutine body that shows a toast through ControlCenterUtils, using the service as context and a
 * fixed string resource as the text. It completes with Unit.
 */
package app.service;

import kotlin.Unit;
import kotlin.ResultKt;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationService service;

    public ShowToastTask(NotificationService notificationService, Continuation continuation) {
        super(2, continuation);
        this.service = notificationService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance bound to the given continuation. Only the service
        // reference is carried over.
        return new ShowToastTask(this.service, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowToastTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown here, so no toast is shown in that case.
        ResultKt.throwOnFailure(obj);
        // The resource id is resolved to its localized text through the service context.
        ControlCenterUtils.showToast(this.service, this.service.getString(2131951925));
        return Unit.INSTANCE;
    }
}
