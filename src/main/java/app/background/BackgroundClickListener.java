/*
 * Handles the two click actions of the background image screen as one Function1 over the clicked
 * view, chosen by type. Type 0 opens the photo picker through the hosting activity; any other type
 * asks the shared view model to load wallpapers for the category named by a string resource.
 */
package app.background;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.ads6.AdManager;
import app.controlcenter.main.ControlCenterViewModel2;
import app.controlcenter.main.WallpaperLoadJob;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlinx.coroutines.BuildersKt;

public final class BackgroundClickListener implements Function1 {
    public final int type;
    public final BackgroundImageFragment fragment;

    public BackgroundClickListener(BackgroundImageFragment backgroundImageFragment, int i) {
        this.type = i;
        this.fragment = backgroundImageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentActivity activity = this.fragment.getActivity();
                // The picker opens only when the fragment is attached to a
                // BackgroundImageActivity, so any other host, or a detached fragment, makes the
                // click do nothing.
                BackgroundImageActivity backgroundImageActivity = activity instanceof BackgroundImageActivity ? (BackgroundImageActivity) activity : null;
                if (backgroundImageActivity != null) {
                    // The next resume is skipped before leaving the app for the gallery, so coming
                    // back from the picker is not handled as a normal resume.
                    AdManager.getInstance().getResumeManager().setSkipNextResume();
                    backgroundImageActivity.pickPhoto();
                    ControlCenterUtils.logEvent(backgroundImageActivity, "click", "btn_select_from_gallery", "background_image_scr");
                }
                return Unit.INSTANCE;
            default:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                BackgroundImageFragment backgroundImageFragment = this.fragment;
                Context activity2 = backgroundImageFragment.getActivity();
                // A detached fragment returns early, since reading the resource string needs a
                // context.
                if (activity2 == null) {
                    return Unit.INSTANCE;
                }
                String string = activity2.getString(R.string.business);
                if (string != null) {
                    ControlCenterViewModel2 controlCenterViewModel2 = (ControlCenterViewModel2) backgroundImageFragment.viewModel$delegate.getValue();
                    // Loading runs in the view model's scope, so it outlives this click handler
                    // and the view that fired it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(controlCenterViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperLoadJob(controlCenterViewModel2, string, null));
                }
                return Unit.INSTANCE;
        }
    }
}
