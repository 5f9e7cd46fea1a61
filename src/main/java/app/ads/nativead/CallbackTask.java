/*
 * Runs one of twenty-one deferred actions, chosen by taskType, on three objects captured when the
 * task is built. Each case casts target, arg1 and arg2 to the types it expects, so a task works
 * only when its constructor arguments match the case its type selects. Any type value outside 0 to
 * 19 falls to the default branch. The cases tear down a full-screen native ad view, wait on a
 * future and notify listeners, report ad load failures and clicks, start an asynchronous loader
 * with a given executor, deliver call results or errors to a callback, end a fragment view
 * transition, pick a transition fragment, finish a native ad inflate, and forward to library
 * helpers.
 */
package app.ads.nativead;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.C0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u0_2;

import app.ads2.DialogActionConsumer;
import app.ads4.AppOpenAdLoader;
import app.ads4.InterstitialAdLoader;
import app.ads4.ResumeAdsManager;
import holder.ListenerHolder;
import com.norravo.common.ads.adapter.model.NoAdsModel;
import com.norravo.common.launcher.R;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.vungle.ads.internal.load.d_2$a;
import com.vungle.ads.internal.load.f_2$a;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class CallbackTask implements Runnable {
    /**
     * Selects the branch run() takes. Each case documents how it reads the three objects.
     */
    public final int taskType;
    /**
     * The type of target, arg1 and arg2 depends on taskType. run() casts them without checks, so a
     * mismatch throws ClassCastException when the task runs, not when it is built.
     */
    public final Object arg1;
    public final Object target;
    public final Object arg2;

    /**
     * Builds a type 8 task. The container goes to arg1, the view to target and the owner to arg2,
     * which is the layout case 8 reads back.
     */
    public CallbackTask(ViewGroup container, View view, androidx.fragment.app.e_2 owner) {
        this.taskType = 8;
        this.arg1 = container;
        this.target = view;
        this.arg2 = owner;
    }

    /**
     * The parameter order (target, arg1, arg2, then taskType) differs from the field order, so
     * callers must pass objects in the order their case casts them.
     */
    public CallbackTask(Object target, Object arg1, Object arg2, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Destroys the NativeAdView with id full_root inside the frame before detaching the
            // frame from its parent in arg1. It then clears the manager's container reference so
            // it no longer points at the removed frame.
            case 0: {
                Object obj = this.target;
                FrameLayout frameLayout = (FrameLayout) obj;
                ((NativeAdView) frameLayout.findViewById(R.id.full_root)).destroy();
                ((ViewGroup) this.arg1).removeView(frameLayout);
                ((NativeFullScreenAdManager) this.arg2).container = null;
                return;
            }
            case 1: {
                // Reads the boolean outcome of the future. Then, while holding the lock on
                // processor.k, it reconciles the entry for the id and tells every listener in
                // processor.j.
                N2.f_2 processor = (N2.f_2) this.target;
                X2.i_2 future = (X2.k) this.arg1;
                N2.v_2 runningWork = (N2.v_2) this.arg2;
                boolean reschedule = true;
                try {
                    reschedule = (Boolean) future.get();
                } catch (InterruptedException | ExecutionException e) {
                    // A failed or interrupted run keeps the reschedule flag set.
                }
                synchronized (processor.k) {
                    V2.j id = androidx.work.y_2.y(runningWork.f);
                    String workSpecId = id.a;
                    // This is an identity comparison: b is called only when c returns this very
                    // object for the id. A different object returned for the same id is left in
                    // place.
                    if (processor.c(workSpecId) == runningWork) {
                        processor.b(workSpecId);
                    }
                    androidx.work.r_2.d().a(N2.f_2.l, N2.f_2.class.getSimpleName() + " " + workSpecId + " executed; reschedule = " + reschedule);
                    // Listeners are called while the lock is still held, each with the id and the
                    // final reschedule value.
                    for (N2.c_2 listener : (ArrayList<N2.c_2>) processor.j) {
                        listener.a(id, reschedule);
                    }
                }
                return;
            }
            // Logs the failure and hands the runnable waiting in the holder, if any, to a
            // DialogActionConsumer. It then clears the holder so the same runnable cannot be
            // passed on again through it.
            case 2: {
                InterstitialAdLoader interstitialAdLoader = (InterstitialAdLoader) this.target;
                Log.d("InterFloorsAdLoader", "loadAd: load failed");
                interstitialAdLoader.logEvent("ad_load_failed", (String) this.arg1);
                ListenerHolder listenerHolder = (ListenerHolder) this.arg2;
                Optional.ofNullable((Runnable) listenerHolder.value).ifPresent(new DialogActionConsumer(1));
                listenerHolder.value = null;
                return;
            }
            // Same failure handling as case 2, but for the app-open loader and without the debug
            // log.
            case 3: {
                ((AppOpenAdLoader) this.target).logEvent("ad_load_failed", (String) this.arg1);
                ListenerHolder listenerHolder2 = (ListenerHolder) this.arg2;
                Optional.ofNullable((Runnable) listenerHolder2.value).ifPresent(new DialogActionConsumer(1));
                listenerHolder2.value = null;
                return;
            }
            // Records a click event with the revenue argument fixed at 0.0 and an empty string as
            // the last argument.
            case 4:
                ((ResumeAdsManager) this.target).logAdEvent("ad_click", (String) this.arg1, (String) this.arg2, 0.0d, "");
                return;
            case 5: {
                R1.m_2 emojiLoader = (R1.m_2) this.target;
                c6.b_2 loaderCallback = (c6.b_2) this.arg1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.arg2;
                // Any Throwable in this block, including the missing-provider exception below,
                // goes to the callback's K and shuts the pool down. This keeps the executor from
                // running on after a failed start.
                try {
                    R1.g_2 fontLoader = androidx.work.y_2.u(emojiLoader.c);
                    if (fontLoader == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    R1.s_2 metadataLoader = (R1.s_2) (R1.i_2) fontLoader.b;
                    // The executor is stored under the lock on metadataLoader.f before b is called
                    // with the l_2 wrapper, which carries the callback and the same executor.
                    synchronized (metadataLoader.f) {
                        metadataLoader.h = threadPoolExecutor;
                    }
                    ((R1.i_2) fontLoader.b).b(new R1.l_2(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    loaderCallback.K(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            // Cancellation is checked at delivery time. A call whose c reports canceled gets an
            // IOException with message Canceled through e, even though a result is held in arg2.
            // Otherwise the result goes through d.
            case 6: {
                aa.l_2 call = (aa.l_2) ((V2.c_2) this.target).d;
                boolean canceled = call.c.isCanceled();
                aa.f_2 callback = (aa.f_2) this.arg1;
                if (canceled) {
                    callback.e(call, new IOException("Canceled"));
                } else {
                    callback.d(call, (aa.M_2) this.arg2);
                }
                return;
            }
            // Delivers the Throwable held in arg2 through e, for the call taken from target's d
            // field.
            case 7: {
                aa.l_2 call = (aa.l_2) ((V2.c_2) this.target).d;
                ((aa.f_2) this.arg1).e(call, (Throwable) this.arg2);
                return;
            }
            // Ends the view transition on the container first, then calls owner.c.a.c with the
            // owner.
            case 8: {
                ViewGroup container = (ViewGroup) this.arg1;
                androidx.fragment.app.e_2 owner = (androidx.fragment.app.e_2) this.arg2;
                container.endViewTransition((View) this.target);
                owner.c.a.c(owner);
                return;
            }
            // When owner.o is true, the fragment taken from arg1 goes to enterTransitionCallback;
            // otherwise the one from target does.
            case 9: {
                androidx.fragment.app.o_2 owner = (androidx.fragment.app.o_2) this.arg2;
                Fragment fragmentInFragment = ((C0_2) this.target).c;
                Fragment fragmentOutFragment = ((C0_2) this.arg1).c;
                u0_2 impl = p0_2.a;
                if (owner.o) {
                    C0_2.enterTransitionCallback(fragmentOutFragment);
                } else {
                    C0_2.enterTransitionCallback(fragmentInFragment);
                }
                return;
            }
            case 10: {
                NativeAdHelper nativeAdCustom = (NativeAdHelper) this.target;
                nativeAdCustom.inflating = false;
                // Clears the inflating flag first, then applies any state queued while loading,
                // before the no-ads view is shown.
                if (nativeAdCustom.pendingState != null) {
                    nativeAdCustom.setLoadingState(nativeAdCustom.pendingState, false);
                    nativeAdCustom.pendingState = null;
                }
                nativeAdCustom.bindAdModel((NoAdsModel) this.arg1, (View) this.arg2);
                return;
            }
            // Cases 11 to 19 and the default only cast the captured objects and pass them to
            // static helpers of the libraries named in each call.
            case 11:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (String) this.arg1, (String) this.arg2);
                return;
            case 12:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) this.target, (com.applovin.impl.sdk.network.d_2) this.arg1, (AppLovinPostbackListener) this.arg2);
                return;
            case 13:
                Utils.e((Callable) this.target, (Executor) this.arg1, (TaskCompletionSource) this.arg2);
                return;
            case 14: {
                ConfigContainer configContainer = (ConfigContainer) this.arg2;
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.arg1, configContainer);
                return;
            }
            case 15:
                com.vungle.ads.internal.downloader.h_2.a((com.vungle.ads.internal.downloader.h_2) this.target, (com.vungle.ads.internal.downloader.i_2) this.arg1, (com.vungle.ads.internal.downloader.g_2) this.arg2);
                return;
            case 16:
                d_2$a.a((com.vungle.ads.internal.load.d_2) this.target, (Throwable) this.arg1, (g8.j) this.arg2);
                return;
            case 17:
                d_2$a.b((com.vungle.ads.internal.load.d_2) this.target, (g8.j) this.arg1, (com.vungle.ads.internal.network.d_2) this.arg2);
                return;
            case 18:
                f_2$a.b((File) this.target, (File) this.arg1, (File) this.arg2);
                return;
            case 19:
                f_2$a.a((com.vungle.ads.internal.downloader.a_2) this.target, (com.vungle.ads.internal.downloader.i_2) this.arg1, (File) this.arg2);
                return;
            // Reached by every value not listed above, including negative ones. An unexpected
            // taskType still runs this call and fails with ClassCastException if target is not
            // that type.
            default:
                com.vungle.ads.internal.network.e_2.b((com.vungle.ads.internal.network.e_2) this.target, (String) this.arg1, (String) this.arg2);
                return;
        }
    }
}
