/*
 * Coroutine body run once for each Lifecycle.State collected from a screen. On a RESUMED state, if
 * the shared flag is false, it reloads the ad through AdManager's BannerAdLoader using the
 * screen's view-model store owner, application context, ad config and screen name. The captured
 * BooleanRef is the only state shared across emissions, and every RESUMED clears it. If it starts
 * true, the first resume is skipped and later ones reload. Non-RESUMED states are only logged.
 */
package app.ads.screen;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import android.util.Log;

import androidx.lifecycle.Lifecycle;

import app.ads6.AdManager;
import ads2.AdConfig;
import app.ads.loader.BannerAdLoader;
import app.analytics.EventPusher;

public final class NativeAdsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object $adsBinder$inlined;
    public final AdConfig $adsConfig$inlined;
    public final Ref.BooleanRef $firstCollect$inlined;
    public Object L$0;

    public NativeAdsCollector(final Continuation continuation, final Ref.BooleanRef $firstCollect$inlined, final AdsScreen $adsBinder$inlined, final AdConfig $adsConfig$inlined) {
        super(2, continuation);
        this.$firstCollect$inlined = $firstCollect$inlined;
        this.$adsBinder$inlined = $adsBinder$inlined;
        this.$adsConfig$inlined = $adsConfig$inlined;
    }

    @Override
    public final Continuation create(final Object l$0, final Continuation<?> continuation) {
        // Copies the captured flag, screen and config into a fresh instance and stores the emitted
        // value in L$0, which invokeSuspend reads back as the lifecycle state.
        final NativeAdsCollector nativeAdsCollector = new NativeAdsCollector(continuation, this.$firstCollect$inlined, (AdsScreen) this.$adsBinder$inlined, this.$adsConfig$inlined);
        nativeAdsCollector.L$0 = l$0;
        return nativeAdsCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a new instance for each emission and runs it at once with Unit, so no progress is
        // kept between emissions; only the shared flag carries over.
        return ((NativeAdsCollector)this.create(o, (Continuation<?>)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed value is a failure result, before the state is read.
        ResultKt.throwOnFailure(o);
        final Lifecycle.State state = (Lifecycle.State)this.L$0;
        Log.d("BaseAdsScreen", "applyNativeAds: " + state);
        if (state == Lifecycle.State.RESUMED) {
            // The first RESUMED emission is skipped; later ones reload the native ad.
            if (!this.$firstCollect$inlined.element) {
                final BannerAdLoader loader = AdManager.getInstance().getBannerAdLoader();
                final Object adsBinder = this.$adsBinder$inlined;
                loader.load(((AdsScreen) adsBinder).getViewModelStoreOwner(), ((EventPusher) adsBinder).getContext().getApplicationContext(), this.$adsConfig$inlined, ((EventPusher) adsBinder).getScreen());
            }
            // Cleared even when the load was skipped. For example, the sequence RESUMED, STARTED,
            // RESUMED with the flag starting true skips the first resume and loads on the second.
            this.$firstCollect$inlined.element = false;
        }
        return Unit.INSTANCE;
    }
}
