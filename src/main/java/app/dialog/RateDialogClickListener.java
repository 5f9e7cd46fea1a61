/*
 * Click handler for the rate bottom sheet as a Function1 that ignores its argument and returns
 * Unit. Type 0 logs the later choice and dismisses; every other type reads the rating bar and
 * launches either the feedback email coroutine or the store coroutine on the sheet's lifecycle
 * scope, then dismisses.
 */
package app.dialog;

import kotlin.Unit;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads6.AdManager;
import app.preference.RateBinding;

import com.elsanor.controlcenter.phone.ios.custom.CustomRatingBar;
import com.elsanor.controlcenter.phone.ios.screen.dialog.RateBottomSheet;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

public final class RateDialogClickListener implements Function1 {

    public final int type;
    public final RateBottomSheet sheet;

    public RateDialogClickListener(RateBottomSheet rateBottomSheet, int type) {
        this.type = type;
        this.sheet = rateBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                //btn_maybe_later
                RateBottomSheet rateBottomSheet = this.sheet;
                Context context = rateBottomSheet.getContext();
                if (context != null) {
                    ControlCenterUtils.logEvent(context, "click", "btn_maybe_later", "rate_us_scr");
                }

                rateBottomSheet.dismiss();
                return Unit.INSTANCE;

            default:
                // below five stars asks for feedback, five stars opens the store
                AdManager.getInstance().getResumeManager().setSkipNextResume();

                RateBottomSheet rateBottomSheet2 = this.sheet;
                RateBinding rateBinding = rateBottomSheet2.binding;

                // Strictly below 5.0 counts as feedback: 4.5 sends an email, and only exactly 5.0
                // opens the store.
                if (((CustomRatingBar) rateBinding.ratingBar).getRating() < 5.0f) {
                    Context context2 = rateBottomSheet2.getContext();
                    if (context2 != null) {
                        ControlCenterUtils.logEvent(context2, "click", "btn_feedback", "rate_us_scr");
                    }
                    // lifecycleScope uses the main immediate dispatcher, so a launch made from a
                    // click on the main thread starts the coroutine body before launch returns.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rateBottomSheet2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new FeedbackEmailSender(rateBottomSheet2, null));
                } else {
                    Context context3 = rateBottomSheet2.getContext();
                    if (context3 != null) {
                        ControlCenterUtils.logEvent(context3, "click", "btn_rate_us", "rate_us_scr");
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rateBottomSheet2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new PlayStoreOpener(rateBottomSheet2, null));
                }

                // Dismissed on both paths right after the launch, so the sheet closes whatever the
                // rating was.
                rateBottomSheet2.dismiss();
                return Unit.INSTANCE;
        }
    }
}
