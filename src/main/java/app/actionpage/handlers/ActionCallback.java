/*
 * Runs one of six completion actions when an ad screen reports it is done, chosen by kind and
 * applied to a target whose class each kind assumes. The caller must pair them correctly, because
 * a target of the wrong class fails with ClassCastException at the cast. Kind 0 opens the
 * start-page ad from the action page, 1 advances the start page, 2 loads the next native ad, and 3
 * and 4 close an ads activity or fragment. Any other kind resumes a suspended coroutine with Unit.
 */
package app.actionpage.handlers;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ads.screen.AdCallback;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;
import com.norravo.common.ads.adapter.base.BaseAdsFragment;
import com.norravo.common.launcher.ads.nativead.AdsViewModel;
import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;
import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;

import ads.AdUtils;

import kotlin.Unit;

public final class ActionCallback implements AdCallback {
    public final int kind;
    public final Object target;

    public ActionCallback( Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BaseActionPageActivity.launchStartPageAd((BaseActionPageActivity) target);
                return;
            case 1: {
                int defaultValue = BaseStartPageActivity.DEFAULT_VALUE;
                ((BaseStartPageActivity) target).launchNextScreen();
                return;
            }
            case 2:
                ((AdsViewModel) target).loadNextNative();
                return;
            case 3: {
                int defaultValue = BaseAdsActivity.NO_REQUEST;
                Activity activity = (BaseAdsActivity) target;
                // An activity that is already finishing or destroyed is left alone, so finish is
                // not requested twice.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.finish();
                }
                return;
            }
            case 4: {
                Fragment fragment = (BaseAdsFragment) target;
                Log.d("BaseAdsFragment", "backWithAds: " + fragment.getParentFragmentManager().getBackStackEntryCount());
                // With no back stack entries the fragment is the root screen, so the host activity
                // is finished instead; getActivity is null once the fragment is detached, and then
                // nothing happens.
                if (fragment.getParentFragmentManager().getBackStackEntryCount() == 0) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    fragmentManager.popBackStack();
                }
                return;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                // Resuming with Unit wakes the coroutine that was suspended waiting for this
                // callback.
                AdUtils.safeResume((kotlin.coroutines.SafeContinuation) ((com.google.gson.internal.e_2) target).b, unit);
                return;
            }
         }
      }
}
