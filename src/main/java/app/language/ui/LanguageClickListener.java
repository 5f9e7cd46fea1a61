/*
 * Click listener for the buttons of a language screen, with kind fixed at construction. Kinds 0
 * and 1 both confirm the adapter's current choice. They save it and apply it, telling
 * applyLanguage whether it differs from activity.selectedLanguage, or they show a toast when
 * nothing is chosen. They then log a click if tracking is on, and differ only in the button name
 * they log. Any other kind leaves the screen, either at once or through a call given the ad
 * manager's inter load manager, whose FinishOrLaunchCallback of kind 1 finishes the activity.
 */
package app.language.ui;

import android.view.View;
import android.widget.Toast;

import com.elsanor.controlcenter.phone.ios.screen.activity.StartLanguageActivity;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;

import ads.LanguageItem;

import app.ads2.ActivityUtils;

import kotlin.jvm.internal.Intrinsics;

import app.ads6.AdManager;

public final class LanguageClickListener implements View.OnClickListener {
    public final BaseLanguageActivity activity;
    public final int kind;

    public LanguageClickListener(BaseLanguageActivity activity, int kind) {

        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                LanguageAdapter adapterLanguageStartPage = activity.adapter;
                // adapter is lateinit, so a click before it is assigned throws.
                if (adapterLanguageStartPage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                LanguageItem selectedItem = adapterLanguageStartPage.getSelectedItem();
                if (selectedItem != null) {

                    ActivityUtils.saveLanguage(activity, selectedItem);

                    // The first argument is true only when the chosen item differs from the
                    // current language; picking the language already in use passes false.
                    activity.applyLanguage(!selectedItem.equals(activity.selectedLanguage), selectedItem);
                } else {
                    Toast.makeText(activity, 2131952238, Toast.LENGTH_SHORT).show();
                }

                // The event is logged even when nothing was chosen, because this check runs after
                // the if/else.
                if (activity.getConfig().trackingClickItems) {

                    // The name comes from the config, for example doneButtonTrackingName "next"
                    // gives "btn_next".
                    activity.pushActionEvent("click", "btn_" + activity.getConfig().doneButtonTrackingName);
                }
                break;
            }
            case 1: {
                LanguageAdapter adapterLanguageStartPage = activity.adapter;
                if (adapterLanguageStartPage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }

                LanguageItem selectedItem = adapterLanguageStartPage.getSelectedItem();
                if (selectedItem != null) {

                    ActivityUtils.saveLanguage(activity, selectedItem);

                    activity.applyLanguage(!selectedItem.equals(activity.selectedLanguage), selectedItem);
                } else {
                    Toast.makeText(activity, 2131952238, Toast.LENGTH_SHORT).show();
                }

                if (activity.getConfig().trackingClickItems) {

                    activity.pushActionEvent("click", "btn_done");
                }
                break;
            }
            default: {
                int defaultValue = BaseLanguageActivity.defaultValue;
                // This branch casts the activity to StartLanguageActivity, so it requires that
                // subclass. When the flag is on, finishing is left to FinishOrLaunchCallback kind
                // 1.
                if (activity.getConfig().showInterWhenBackSettings) {

                    com.bumptech.glide.c_2.M(AdManager.getInstance().getInterLoadManager(), activity, ((StartLanguageActivity) activity).getScreen(), "", false, new FinishOrLaunchCallback(activity, 1));
                } else {

                    activity.finish();
                }
                break;
            }
        }
    }
}
