/*
 * Coroutine run by the loading activity, written as a state machine driven by label. The first
 * entry reads the launch intent, may recolour the root view and starts an AdLoadBatch for the
 * native banner with a time limit. If the batch suspends, the resume re-enters at label 1. Both
 * paths end in the same final step, which opens the next intent if there is one and finishes the
 * activity.
 */
package actionpage;

import android.content.Intent;
import android.view.View;

import com.lanrivio.base.startpage.startpage.LoadActionPageActivity;

import java.util.Collections;

import app.ads6.AdManager;
import app.preference.RateBinding;
import batch.AdLoadBatch;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The loading step between the start page and the next screen (LoadActionPageActivity): paints
 * the page in the start page's background colour, gives the native banner of the next screen up to
 * extra_max_delay ms (2 s when absent) to load, then opens extra_next_intent, if any, and closes.
 */
public final class LoadActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RateBinding binding;
    public final LoadActionPageActivity activity;
    /**
     * Holds 0 on the first entry and 1 once the batch load has started. Any other value reaches
     * the default branch and throws.
     */
    public int label;

    public LoadActionCoroutine(RateBinding binding, LoadActionPageActivity activity, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadActionCoroutine(binding, activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LoadActionCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Intent extras = activity.getIntent();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The default of 0 covers a missing extra as well as an explicit 0.
                int backgroundColorRes = extras.getIntExtra("extra_background_color_res", 0);
                // 0 is no resource: the layout's own background stays.
                if (backgroundColorRes != 0) {
                    ((View) binding.root).setBackgroundColor(activity.getColor(backgroundColorRes));
                }
                // The value goes unchanged to AdLoadBatch as its time limit.
                long maxDelay = extras.getLongExtra("extra_max_delay", 2000L);
                AdLoadBatch batch = new AdLoadBatch(Collections.singletonList(AdManager.getInstance().getNativeBanner()), maxDelay);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // starting the load again.
                label = 1;
                // If loadAll returns without suspending, the break leads straight to the final
                // step in this same call.
                if (batch.loadAll(this) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // A failed load result is rethrown here, so the next screen is not opened and the
                // activity is not finished.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both paths read the next intent only after the load has ended.
        Intent next = extras.getParcelableExtra("extra_next_intent");
        if (next != null) {
            activity.startActivity(next);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
