/*
 * Coroutine body that reports, as a Boolean, whether the service's AudioManager says a wired
 * headset is on. A missing AudioManager gives false and no exception.
 */
package app.service;

import kotlin.Unit;
import kotlin.ResultKt;

import android.media.AudioManager;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WiredHeadsetCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationService service;

    public WiredHeadsetCheck(NotificationService notificationService, Continuation continuation) {
        super(2, continuation);
        this.service = notificationService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a fresh instance bound to the new continuation. Only the service
        // reference is carried over, so instances share no other state.
        return new WiredHeadsetCheck(this.service, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((WiredHeadsetCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried in the resumed result before the audio manager is read.
        ResultKt.throwOnFailure(obj);
        AudioManager audioManager = this.service.audioManager;
        return Boolean.valueOf(audioManager != null && audioManager.isWiredHeadsetOn());
    }
}
