/*
 * Starts consent and ad setup as one of three paths, chosen by two flags. Once setup has started,
 * each later call launches BannerPaidEventCallback on the Default dispatcher. If consent was
 * already recorded, the holder's continuation is resumed at once with true. Otherwise the first
 * call sets initStarted, launches BannerPaidEventListener on the IO dispatcher, attaches a
 * MultiCaseLambda completion handler and keeps the Job in pendingJob. ConsentUpdateJob writes
 * consentGiven.
 */
package app.consent.ads;

import kotlinx.coroutines.CancellableContinuation;

import ads.AdUtils;

import android.content.Context;

import app.json.writer.MultiCaseLambda;

import com.google.firebase.crashlytics.internal.common.h_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

import consent.ConsentListener;

public final class ConsentInitializer implements ConsentListener {
    public boolean consentGiven;
    public boolean initStarted;
    public Object pendingJob;

    @Override
    public void initialize(Context context, h_2 holder) {
        // initStarted is checked before consentGiven, so after setup has begun the consentGiven
        // shortcut is not reached.
        if (this.initStarted) {
            CoroutineDispatcher contextElementA = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BannerPaidEventCallback(this, holder, null));
            return;
        }
        if (this.consentGiven) {
            AdUtils.safeResume((CancellableContinuation) holder.c, Boolean.TRUE);
            return;
        }
        // The flag is set before the launch, so a call that arrives while the job runs takes the
        // first branch and does not start a second IO job.
        this.initStarted = true;
        Job deferredX = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BannerPaidEventListener(context, this, holder, null));
        // The completion handler is attached before the job is stored, and it receives this
        // initializer.
        deferredX.invokeOnCompletion(new MultiCaseLambda(this, 3));
        this.pendingJob = deferredX;
    }
}
