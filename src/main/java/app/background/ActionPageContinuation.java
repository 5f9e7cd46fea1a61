/*
 * Holds the suspended state of the fragment's loadContent coroutine; each resume stores the
 * incoming result and calls loadContent again, passing this object back in.
 */
package app.background;

import androidx.fragment.app.FragmentActivity;

import com.elsanor.controlcenter.phone.ios.screen.fragment.ActionPageFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionPageContinuation extends ContinuationImpl {
    public Object result;
    public final ActionPageFragment fragment;
    public FragmentActivity activity;
    public int label;

    public ActionPageContinuation(ActionPageFragment actionPageFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fragment = actionPageFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, while the lower bits of label keep the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadContent(this);
    }
}
