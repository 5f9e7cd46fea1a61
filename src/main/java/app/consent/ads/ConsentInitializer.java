package app.consent.ads;

import app.continuations.CompletionCallback;

import ads.AdUtils;

import android.content.Context;

import app.json.writer.MultiCaseLambda;

import com.google.firebase.crashlytics.internal.common.h_2;

import app.coroutines.CoroutineLauncher;
import app.coroutines.Deferred2;
import app.coroutines.Dispatchers;

import app.dispatchers.DefaultDispatchers;

import app.scheduling.ContextElement;

import consent.ConsentListener;

/**
 * Starts the ad/consent initialisation once and answers later callers without restarting it.
 */
public final class ConsentInitializer implements ConsentListener {
    public boolean consentGiven;
    public boolean initStarted;
    public Object pendingJob;

    @Override
    public void initialize(Context context, h_2 holder) {
        // A run already started: later callers are served by a separate job on the default
        // dispatcher instead of a second init.
        if (this.initStarted) {
            ContextElement contextElementA = Dispatchers.defaultDispatcher;
            CoroutineLauncher.launch(CoroutineLauncher.createScope(DefaultDispatchers.dispatcher), null, null, new BannerPaidEventCallback(this, holder, null), 3);
            return;
        }
        // Consent already recorded: resume at once with true and start no work.
        if (this.consentGiven) {
            AdUtils.safeResume((CompletionCallback) holder.c, Boolean.TRUE);
            return;
        }
        // Set before launching so a re-entrant call takes the branch above.
        this.initStarted = true;
        Deferred2 deferredX = CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.backgroundDispatcher), null, null, new BannerPaidEventListener(context, this, holder, null), 3);
        // The completion handler runs whether the job succeeds, fails or is cancelled.
        deferredX.invokeOnCompletion(new MultiCaseLambda(this, 3));
        this.pendingJob = deferredX;
    }
}
