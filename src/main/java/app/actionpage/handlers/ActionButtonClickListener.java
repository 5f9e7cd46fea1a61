/*
 * Handles taps on the action page's two buttons, chosen by the action code given at construction:
 * 0 is the done button and any other value is the skip button. Both paths first log a click event
 * named from the tracking config. Done shows a toast while the BooleanStateViewModel's
 * enabledState is false. Otherwise it hands off to the topmost BaseActionFragment in a lifecycle
 * coroutine, or goes straight to the start-page ad when no such fragment is on top. Skip first
 * runs the config's additional loaders behind the loading overlay, and ActionCallback kind 0 then
 * opens the start-page ad.
 */
package app.actionpage.handlers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanrivio.base.startpage.actionpage.BaseActionFragment;
import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import loading.Timeout;

import databinding.ActionPageBinding;


public final class ActionButtonClickListener implements View.OnClickListener {
    public final int action;
    public final BaseActionPageActivity activity;

    public ActionButtonClickListener(BaseActionPageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActionPageActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                int defaultValue = BaseActionPageActivity.DEFAULT_VALUE;
                BooleanStateViewModel viewModel = (BooleanStateViewModel) activity.viewModel$delegate.getValue();
                // The flag starts true in BooleanStateViewModel, so done proceeds until something
                // sets its state to false.
                if (!(Boolean) viewModel.enabledState.getValue()) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, 2131952239, 0).show();
                } else {
                    activity.pushActionEvent("click", "btn_".concat(activity.getActionConfig().trackingConfig.btnDoneName));
                    List fragments = activity.getSupportFragmentManager().getFragments();
                    Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                    // Only the last fragment in the manager's list is checked; an empty list and a
                    // last fragment of another type both lead to the ad launch below.
                    Object last = CollectionsKt.lastOrNull(fragments);
                    BaseActionFragment fragment;
                    if (last instanceof BaseActionFragment) {
                        fragment = (BaseActionFragment) last;
                    } else {
                        fragment = null;
                    }
                    if (fragment != null) {
                        // The coroutine runs in the activity's lifecycle scope, so it is cancelled
                        // if the activity is destroyed before ActionLaunchLambda finishes.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionLaunchLambda(activity, fragment, null));
                    } else {
                        BaseActionPageActivity.launchStartPageAd(activity);
                    }
                }
                return;
            }
            default: {
                int defaultValue = BaseActionPageActivity.DEFAULT_VALUE;
                activity.pushActionEvent("click", "btn_".concat(activity.getActionConfig().trackingConfig.btnSkipName));
                if (!((Collection) activity.getActionConfig().additionalLoaders).isEmpty()) {
                    ActionPageBinding binding = activity.binding;
                    // binding is assigned after construction, and a tap before that throws instead
                    // of silently skipping the overlay.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((FrameLayout) binding.loadingContainer).setVisibility(View.VISIBLE);
                    // ActionCallback kind 0 calls launchStartPageAd, so both branches end at the
                    // same ad launch; the loaders only add a waiting step in front of it.
                    new Timeout(activity.getActionConfig().additionalLoaders, 5000L).start(new ActionCallback(activity, 0));
                } else {
                    BaseActionPageActivity.launchStartPageAd(activity);
                }
                return;
            }
        }
    }
}
