/*
 * Reacts to two flows for the background image fragment, picked by type. Type 0 receives the
 * wallpaper list: an empty list hides the grid and shows the disconnected layout, otherwise it
 * shows the grid and submits the list to the adapter, which may suspend. Any other type receives a
 * UiState and sets the progress view's visibility for the loading, idle and error states.
 */
package app.background;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ads3.BaseListAdapter;
import app.controlcenter.main.IdleState;
import app.controlcenter.main.ErrorState;
import app.controlcenter.main.LoadingState;
import app.controlcenter.main.UiState;
import app.errors.IllegalBranchException;

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

public final class BackgroundStateCollector implements FlowCollector {
    public final int type;
    public final BackgroundImageFragment fragment;

    public BackgroundStateCollector(BackgroundImageFragment backgroundImageFragment, int i) {
        this.type = i;
        this.fragment = backgroundImageFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                // Defaults to Unit so the empty-list branch completes at once without suspending.
                Object submitList = Unit.INSTANCE;
                List list = (List) obj;
                BackgroundImageFragment backgroundImageFragment = this.fragment;
                if (list.isEmpty()) {
                    // Swaps in the disconnected layout instead of an empty grid; the adapter keeps
                    // the list it held before because submitList is not called.
                    RecyclerView recycleBackground = (RecyclerView) backgroundImageFragment.getBinding().recycleBackground;
                    Intrinsics.checkNotNullExpressionValue(recycleBackground, "recycleBackground");
                    ControlCenterUtils.hide(recycleBackground);
                    LinearLayout llDisconnected = (LinearLayout) backgroundImageFragment.getBinding().llDisconnected;
                    Intrinsics.checkNotNullExpressionValue(llDisconnected, "llDisconnected");
                    ControlCenterUtils.show2(llDisconnected);
                } else {
                    RecyclerView recycleBackground2 = (RecyclerView) backgroundImageFragment.getBinding().recycleBackground;
                    Intrinsics.checkNotNullExpressionValue(recycleBackground2, "recycleBackground");
                    ControlCenterUtils.show2(recycleBackground2);
                    LinearLayout llDisconnected2 = (LinearLayout) backgroundImageFragment.getBinding().llDisconnected;
                    Intrinsics.checkNotNullExpressionValue(llDisconnected2, "llDisconnected");
                    ControlCenterUtils.hide(llDisconnected2);
                    BaseListAdapter baseListAdapter = backgroundImageFragment.adapterBackground;
                    // A list that arrives while adapterBackground is still unset throws an
                    // uninitialized property error instead of being dropped.
                    if (baseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterBackground");
                        throw null;
                    }
                    // Passes the collector's continuation on so submitList can suspend, and the
                    // suspended marker is returned unchanged so collection resumes later.
                    submitList = baseListAdapter.submitList(list, continuation);
                    // Any result that did not suspend is replaced by Unit, the value emit reports
                    // on completion.
                    if (submitList != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        submitList = Unit.INSTANCE;
                    }
                }
                return submitList;
            default:
                UiState wallpaperState = (UiState) obj;
                // States are checked in the order loading, idle, error, and each sets the progress
                // view's visibility, so the most recently emitted state decides what is shown.
                boolean z = wallpaperState instanceof LoadingState;
                BackgroundImageFragment backgroundImageFragment2 = this.fragment;
                if (z) {
                    // Loading only shows the progress view and leaves the grid and the
                    // disconnected layout as they are.
                    LinearLayout viewProgress = (LinearLayout) backgroundImageFragment2.getBinding().viewProgress;
                    Intrinsics.checkNotNullExpressionValue(viewProgress, "viewProgress");
                    ControlCenterUtils.show2(viewProgress);
                } else if (wallpaperState instanceof IdleState) {
                    LinearLayout viewProgress2 = (LinearLayout) backgroundImageFragment2.getBinding().viewProgress;
                    Intrinsics.checkNotNullExpressionValue(viewProgress2, "viewProgress");
                    ControlCenterUtils.hide(viewProgress2);
                } else {
                    if (!(wallpaperState instanceof ErrorState)) {
                        // Any UiState other than these three throws, so a new state type needs its
                        // own branch here.
                        throw new IllegalBranchException(2);
                    }
                    LinearLayout viewProgress3 = (LinearLayout) backgroundImageFragment2.getBinding().viewProgress;
                    Intrinsics.checkNotNullExpressionValue(viewProgress3, "viewProgress");
                    ControlCenterUtils.hide(viewProgress3);
                    // An error also shows the disconnected layout, with the gallery entry and load again.
                    ControlCenterUtils.show2((LinearLayout) backgroundImageFragment2.getBinding().llDisconnected);
                }
                return Unit.INSTANCE;
        }
    }
}
