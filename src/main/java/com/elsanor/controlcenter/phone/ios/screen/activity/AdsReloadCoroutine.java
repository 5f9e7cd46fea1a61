/*
 * Coroutine body that reacts to a boolean ad-load signal by running the activity's reload-ads
 * action, at most once while the activity's loaded flag stays set. create copies the signal into a
 * fresh instance bound to the given continuation. invoke then runs the body straight away and
 * always returns Unit.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdsReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BasesActivity activity;

    /**
     * Signal value for this run. create sets it; an instance built only by the constructor keeps
     * false.
     */
    public boolean loaded;

    public AdsReloadCoroutine(BasesActivity basesActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = basesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdsReloadCoroutine adsReloadCoroutine = new AdsReloadCoroutine(this.activity, continuation);
        adsReloadCoroutine.loaded = ((Boolean) obj).booleanValue();
        return adsReloadCoroutine;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AdsReloadCoroutine adsReloadCoroutine = (AdsReloadCoroutine) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adsReloadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The activity flag is set before the action runs, so a later true signal finds it set and
        // skips. A false signal never changes anything, and a null action only sets the flag.
        if (this.loaded && !this.activity.isAdsLoaded()) {
            this.activity.setAdsLoaded(true);
            Function0 actionReloadAds = this.activity.getActionReloadAds();
            if (actionReloadAds != null) {
                Unit unit = (Unit) actionReloadAds.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
