/*
 * Bundles several zero-argument UI actions into one Function0, picked by an integer type, with up
 * to three captured objects whose meaning depends on that type. Cases 0 and 1 drive the background
 * image screens: opening the preview for a chosen wallpaper, or switching to the detail view and
 * passing a category's wallpapers to the shared view model. Cases 2 to 4 and the default act on
 * Compose state and calculations: clearing a text field, copying a result to the clipboard,
 * handing a calculation to a callback, and launching a DatabaseRefresh job for each selected
 * calculation.
 */
package app.background;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import app.units.Calculation;
import calculator.CalculationViewModel;
import calculator.DatabaseRefresh;

import com.elsanor.controlcenter.phone.ios.model.WallpaperModel;
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.PreviewBackgroundActivity;
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment;
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.controlcenter.main.ControlCenterViewModel2;
import app.controlcenter.main.WallpaperEmitJob;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundActions implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first argument is stored in second and the second in first, so callers must pass the
     * objects in this order to match the casts in invoke.
     */
    public BackgroundActions(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts the captured fields to the types it expects, so passing the wrong
        // objects for a type fails with a ClassCastException only when the action runs.
        switch (this.type) {
            case 0:
                Intent intent = new Intent((BackgroundImageActivity) this.second, (Class<?>) PreviewBackgroundActivity.class);
                Bundle bundle = new Bundle();
                ArrayList arrayList = new ArrayList();
                arrayList.clear();
                BackgroundDetailFragment backgroundDetailFragment = (BackgroundDetailFragment) this.first;
                // Copies the detail fragment's whole item list so the preview receives the
                // suggestions as a parcelable list alongside the chosen wallpaper.
                arrayList.addAll(backgroundDetailFragment.items);
                bundle.putParcelableArrayList("list_suggest", arrayList);
                bundle.putParcelable("key_background", (WallpaperResponse) this.third);
                bundle.putBoolean("state_data", true);
                // The bundle is nested under a single extra, and the preview is started for a
                // result with request code 1519, which the activity must match when the result
                // comes back.
                intent.putExtra("data_bundle", bundle);
                ((BackgroundImageActivity) this.second).startActivityForResult(intent, 1519);
                return Unit.INSTANCE;
            case 1:
                BackgroundImageFragment backgroundImageFragment = (BackgroundImageFragment) this.first;
                Context context = backgroundImageFragment.getContext();
                // The click is logged only while the fragment is attached to a context, but the
                // navigation below runs either way.
                if (context != null) {
                    ControlCenterUtils.logEvent(context, "click", "btn_see_all", "background_image_scr");
                }
                BackgroundImageActivity backgroundImageActivity = (BackgroundImageActivity) this.second;
                // Shows the detail fragment, titles the activity with the category name, then
                // launches a WallpaperEmitJob carrying this category's wallpaper list.
                backgroundImageActivity.navigateToBackgroundDetailFragment();
                WallpaperModel wallpaperModel = (WallpaperModel) this.third;
                backgroundImageActivity.setLabel(wallpaperModel.getNameCategory());
                ControlCenterViewModel2 controlCenterViewModel2 = (ControlCenterViewModel2) backgroundImageFragment.viewModel$delegate.getValue();
                List<WallpaperResponse> wallpapers = wallpaperModel.getWallpapers();
                Intrinsics.checkNotNullParameter(wallpapers, "items");
                // The job runs in viewModelScope, so it is tied to the view model's lifetime
                // rather than to this fragment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(controlCenterViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperEmitJob(controlCenterViewModel2, wallpapers, null));
                return Unit.INSTANCE;
            // Clears the text, resets the flag, then clears the focus.
            case 2:
                ((MutableState) this.first).setValue("");
                ((MutableState) this.third).setValue(Boolean.FALSE);
                ((FocusManager) this.second).clearFocus(false);
                return Unit.INSTANCE;
            case 3:
                // Copies the result as annotated text with no span styles and no paragraph styles,
                // then runs the captured callback.
                Calculation calculation = (Calculation) this.first;
                ((ClipboardManager) this.second).setText(new AnnotatedString(String.valueOf(calculation != null ? calculation.result : null), CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                ((Function0) this.third).invoke();
                return Unit.INSTANCE;
            case 4:
                Calculation calculation2 = (Calculation) this.second;
                // The calculation is passed on only when present, while the callback stored in
                // first runs in both cases.
                if (calculation2 != null) {
                    ((Function1) this.third).invoke(calculation2);
                }
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            default:
                MutableState stateHolder = (MutableState) this.second;
                // An empty selection sets the flag in first to true instead of launching any job.
                if (((Set) stateHolder.getValue()).isEmpty()) {
                    ((MutableState) this.first).setValue(Boolean.TRUE);
                } else {
                    // Each selected calculation gets its own DatabaseRefresh coroutine in the view
                    // model scope; these run independently and are not awaited here.
                    for (Calculation selected : (Set<Calculation>) stateHolder.getValue()) {
                        CalculationViewModel calculatorRepository = (CalculationViewModel) this.third;
                        Intrinsics.checkNotNullParameter(selected, "calculation");
                        BuildersKt.launch(ViewModelKt.getViewModelScope(calculatorRepository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DatabaseRefresh(calculatorRepository, selected, null));
                    }
                }
                // The selection is reset in both branches, after the loop has finished reading the
                // old set.
                stateHolder.setValue(EmptySet.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Constructor used only for case 1; unlike the general constructor, it stores its arguments in
     * first, second and third order.
     */
    public BackgroundActions(BackgroundImageFragment backgroundImageFragment, BackgroundImageActivity backgroundImageActivity, WallpaperModel wallpaperModel) {
        this.type = 1;
        this.first = backgroundImageFragment;
        this.second = backgroundImageActivity;
        this.third = wallpaperModel;
    }
}
