package app.service;

import base.Unit;
import base.ResultHelper;

import android.media.AudioManager;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

import concurrent.CoroutineScope;
import coroutines.Continuation2;
import continuations.SuspendLambda;
import functions.Function2;

/**
 * Coroutine body that reports whether Bluetooth A2DP audio is on, returned as a boxed Boolean.
 */
public final class BluetoothA2dpCheck extends SuspendLambda implements Function2 {
    public final NotificationService service;

    public BluetoothA2dpCheck(NotificationService notificationService, Continuation2 continuation) {
        super(2, continuation);
        this.service = notificationService;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new BluetoothA2dpCheck(this.service, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BluetoothA2dpCheck) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        AudioManager audioManager = this.service.audioManager;
        // With no AudioManager the answer is false, never an exception.
        return Boolean.valueOf(audioManager != null && audioManager.isBluetoothA2dpOn());
    }
}
