/*
 * A coroutine body that is run once for each Lifecycle.State an owner reports: create stores the
 * state, and invoke runs the body straight away. On RESUMED it records the screen name on the view
 * model's NativeAdModel and installs a tracker callback bound to the view model. On DESTROYED it
 * destroys the NativeAdHelper and clears the tracker. Every other state is ignored.
 */
package com.norravo.common.launcher.ads.nativead;

import app.actionpage.handlers.ActionCallback;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ApplyNativeAdCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final NativeAdHelper manager;
    public final androidx.lifecycle.LifecycleOwner owner;
    public final String screen;
    public final AdsViewModel viewModel;

    public ApplyNativeAdCollector(Continuation continuation, androidx.lifecycle.LifecycleOwner lifecycleOwner, AdsViewModel adsViewModel, NativeAdHelper nativeAdHelper, String str) {
        super(2, continuation);
        this.manager = nativeAdHelper;
        this.owner = lifecycleOwner;
        this.viewModel = adsViewModel;
        this.screen = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ApplyNativeAdCollector applyNativeAdCollector = new ApplyNativeAdCollector(continuation, this.owner, this.viewModel, this.manager, this.screen);
        // invokeSuspend reads the state stored here, and each call of invoke builds a fresh
        // instance, so states arriving one after another never share this field.
        applyNativeAdCollector.state = obj;
        return applyNativeAdCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ApplyNativeAdCollector applyNativeAdCollector = (ApplyNativeAdCollector) create((Lifecycle.State) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point, so calling it directly runs the whole body
        // synchronously; its result is ignored and Unit is returned.
        applyNativeAdCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the continuation was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Lifecycle.State declares DESTROYED, INITIALIZED, CREATED, STARTED and RESUMED in that
        // order, so ordinals 1 to 3 fall through and do nothing.
        int ordinal = ((Lifecycle.State) this.state).ordinal();
        AdsViewModel adsViewModel = this.viewModel;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = this.owner;
        NativeAdModel activityNativeAdManager = adsViewModel.state;
        if (ordinal != 0) {
            // RESUMED
            if (ordinal == 4) {
                String screenName = this.screen;
                activityNativeAdManager.getClass();
                // The screen is recorded before the tracker is installed; loadNextNative reads
                // this name to build its per-screen refresh key.
                activityNativeAdManager.setScreen(screenName);
                Log.d("ActivityNativeAdManager", "applyNativeAd: resume " + lifecycleOwner);
                ActionCallback callback = new ActionCallback(adsViewModel, 2);
                activityNativeAdManager.getClass();
                activityNativeAdManager.setTracker(callback);
            }
        } else {
            // DESTROYED
            this.manager.destroy();
            Log.d("ActivityNativeAdManager", "applyNativeAd: destroy " + lifecycleOwner);
            activityNativeAdManager.getClass();
            activityNativeAdManager.setTracker(null);
        }
        return Unit.INSTANCE;
    }
}
