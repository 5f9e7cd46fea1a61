/*
 * A suspend lambda that writes a fixed brightness value into the system "screen_brightness"
 * setting through the service's ContentResolver. create copies the service and brightness into a
 * fresh instance bound to the given continuation, and invoke runs that instance at once. The body
 * never suspends, so it completes with Unit in a single step.
 */
package app.controlcenter2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.provider.Settings;
import android.util.Log;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

import kotlinx.coroutines.CoroutineScope;

public final class SetBrightnessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationService service;
    public final int brightness;

    public SetBrightnessContinuation(NotificationService notificationService, int i, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are a CoroutineScope and a Continuation.
        super(2, continuation);
        this.service = notificationService;
        this.brightness = i;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SetBrightnessContinuation(this.service, this.brightness, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so invoke must be called with a scope
        // followed by a continuation.
        SetBrightnessContinuation setBrightnessContinuation = (SetBrightnessContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setBrightnessContinuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before any setting is touched.
        ResultKt.throwOnFailure(obj);
        try {
            // Writing system settings can throw, for example SecurityException without
            // WRITE_SETTINGS. Failures are logged under the tag ViewControlCenter, and the
            // coroutine still returns Unit.
            Settings.System.putInt(this.service.getContentResolver(), "screen_brightness", this.brightness);
        } catch (Exception e) {
            Log.e("ViewControlCenter", "Error updating brightness: " + e);
        }
        return Unit.INSTANCE;
    }
}
