/*
 * Receives the Mobile Ads SDK initialization callback and resumes a waiting coroutine with a
 * Boolean: true if at least one adapter in the status map reports READY, false otherwise. The
 * continuation comes in through the constructor, and each callback resumes it through
 * AdUtils.safeResume.
 */
package app.consent.ads;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.jvm.internal.Intrinsics;

import ads.AdUtils;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collection;
import java.util.Iterator;

public final class AdapterStatusListener implements OnInitializationCompleteListener {
    public final CancellableContinuation continuation;

    public AdapterStatusListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Intrinsics.checkNotNullParameter(initializationStatus, "status");
        // An empty adapter map skips the loop, so anyReady stays false and the coroutine gets
        // false.
        Iterable iterableValues = initializationStatus.getAdapterStatusMap().values();
        boolean anyReady = false;
        // True as soon as one adapter reports READY
        if (!(iterableValues instanceof Collection) || !((Collection) iterableValues).isEmpty()) {
            Iterator it = iterableValues.iterator();
            while (it.hasNext()) {
                // The loop stops at the first READY adapter, so the states of later adapters are
                // not read.
                if (((AdapterStatus) it.next()).getInitializationState() == AdapterStatus.State.READY) {
                    anyReady = true;
                    break;
                }
            }
        }
        // Boolean.valueOf boxes the result because the continuation is untyped.
        AdUtils.safeResume(this.continuation, Boolean.valueOf(anyReady));
    }
}
