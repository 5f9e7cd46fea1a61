/*
 * Shows a searchable list of controls in a Material bottom sheet, fed by the shared
 * ControlCenterViewModel. onCreateView inflates the layout, checks that every required child view
 * exists and keeps the ones used later in a ViewBindingHolder. onViewCreated then attaches the
 * lazily built ControlAdapter to the RecyclerView, launches the LoadItemsAction and
 * ObserveFocusAction coroutines, and attaches a SearchTextWatcher to a field that starts with the
 * view model's search query. onStart sizes the sheet to a fraction of the display and opens it
 * expanded. onDestroy relies on the binding and watcher those methods set: it clears the field and
 * detaches the watcher.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.ActionCallbackBlock;
import app.dialog.FocusChangeListener;
import dialog.LoadItemsAction;
import dialog.ObserveFocusAction;
import app.dialog.SearchTextWatcher;
import app.dialog.ViewModelFactory;

import app.adapter.ControlAdapter;

import app.preference.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.norravo.common.viewlib.ExtendedEditText;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.custom.KeyboardDismissingRecyclerView;
import com.elsanor.controlcenter.phone.ios.custom.LinearGradient;
import com.elsanor.controlcenter.phone.ios.custom.OneShotBlurControl;
import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.controlcenter.main.ControlCenterViewModel;

import kotlinx.coroutines.BuildersKt;

import bindings.ViewBindingHolder;

import ui.widget.SpacingItemDecoration;

import kotlin.jvm.functions.Function1;

public final class AddItemControlBottomSheet extends BottomSheetDialogFragment {
    public ViewBindingHolder binding;
    /**
     * Resolved on the first getValue through the ViewModelFactory built with 0. getViewModel casts
     * the result, so that factory must yield a ControlCenterViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelFactory(this, 0));
    public ControlCenterViewModel getViewModel() {
        return (ControlCenterViewModel) this.viewModel.getValue();
    }
    public Function1 listener = new ActionCallbackBlock(4);
    /**
     * Built on the first getValue through the ViewModelFactory built with 1. onViewCreated reads
     * it twice, once to set its marker and once to attach it, and both reads return the same
     * ControlAdapter because a kotlin Lazy caches its value after the first call.
     */
    public final Lazy adapter = LazyKt.lazy(new ViewModelFactory(this, 1));
    /**
     * Set in onViewCreated and read back in onDestroy so that the very same watcher instance can
     * be removed. onDestroy throws an uninitialized-property exception if it was never set.
     */
    public SearchTextWatcher textWatcher;
    /**
     * Read only in onViewCreated, so it must be assigned before the view is created. When it is
     * still null at that point, no blur is captured for this sheet.
     */
    public View anchorView;

    @Override
    public int getTheme() {
        return 2132017474;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131558494, container, false);
        // i always holds the ID currently being looked up. When any lookup returns null, the code
        // after the nested checks can then name exactly that ID in the exception.
        int i = R.id.blur_view;
        OneShotBlurControl blurView = (OneShotBlurControl) UiHelper.findChildViewById(R.id.blur_view, rootView);
        if (blurView != null) {
            i = R.id.edt_search;
            ExtendedEditText edittextSearch = (ExtendedEditText) UiHelper.findChildViewById(R.id.edt_search, rootView);
            if (edittextSearch != null) {
                i = R.id.header_title;
                TextViewCustomFont headerTitle = (TextViewCustomFont) UiHelper.findChildViewById(R.id.header_title, rootView);
                if (headerTitle != null) {
                    i = R.id.img_header_icon;
                    // The header icon, the line and the trailing icon are only checked for
                    // presence. They are not stored in the binding.
                    if (((ImageView) UiHelper.findChildViewById(R.id.img_header_icon, rootView)) != null) {
                        i = R.id.line;
                        if (((LinearGradient) UiHelper.findChildViewById(R.id.line, rootView)) != null) {
                            i = R.id.loading_progressbar;
                            ProgressBar loadingProgressbar = (ProgressBar) UiHelper.findChildViewById(R.id.loading_progressbar, rootView);
                            if (loadingProgressbar != null) {
                                i = R.id.my_recyclerview;
                                KeyboardDismissingRecyclerView recyclerview = (KeyboardDismissingRecyclerView) UiHelper.findChildViewById(R.id.my_recyclerview, rootView);
                                if (recyclerview != null) {
                                    i = R.id.no_icon_trailing;
                                    if (((AppCompatImageView) UiHelper.findChildViewById(R.id.no_icon_trailing, rootView)) != null) {
                                        i = R.id.no_title;
                                        AppCompatTextView noTitle = (AppCompatTextView) UiHelper.findChildViewById(R.id.no_title, rootView);
                                        if (noTitle != null) {
                                            FrameLayout rootView2 = (FrameLayout) rootView;
                                            // The root is cast to FrameLayout, so the layout's
                                            // root element must be a FrameLayout or this line
                                            // throws ClassCastException.
                                            this.binding = new ViewBindingHolder(rootView2, blurView, edittextSearch, headerTitle, loadingProgressbar, recyclerview, noTitle, 2);
                                            Intrinsics.checkNotNullExpressionValue(rootView2, "getRoot(...)");
                                            return rootView2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null. getResourceName turns the ID
        // left in i into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Clears the search field while the watcher is still attached, so the watcher is told about
     * the now-empty text, and only then removes it. Swapping the two steps would skip that last
     * notification. It needs onCreateView and onViewCreated to have run first, or one of the
     * uninitialized checks throws.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewBindingHolder viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = ((ExtendedEditText) viewBinding.searchInput).getText();
        if (text != null) {
            text.clear();
        }
        ViewBindingHolder viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchTextWatcher watcher = this.textWatcher;
        if (watcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textWatcher");
            throw null;
        }
        ((ExtendedEditText) viewBinding2.searchInput).removeTextChangedListener(watcher);
    }

    /**
     * Runs on every start of the dialog, so the sizing is applied again each time. The sheet
     * container is found by Material's design_bottom_sheet ID. If the dialog is not a
     * BottomSheetDialog, or the container is missing, nothing changes.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog2 = getDialog();
        BottomSheetDialog sheetDialog2 = null;
        if (dialog2 instanceof BottomSheetDialog) {
            sheetDialog2 = (BottomSheetDialog) dialog2;
        }
        View sheetView = sheetDialog2 == null ? null : sheetDialog2.findViewById(R.id.design_bottom_sheet);
        if (sheetView != null) {
            ViewGroup.LayoutParams layoutParams = sheetView.getLayoutParams();
            Context context = getContext();
            Resources resources;
            // When the boolean resource is true, both dimensions are set; otherwise only the
            // height is set and the width keeps its laid-out value. Example on a 1000 x 2000 pixel
            // display: the true branch gives height (int)(2000*0.8)=1600 and width
            // (int)(1000*0.6)=600, and the other branch gives height (int)(2000*0.9)=1800.
            if (context != null && (resources = context.getResources()) != null && resources.getBoolean(2131034120)) {
                layoutParams.height = (int)
                        (getResources().getDisplayMetrics().heightPixels * 0.8);
                layoutParams.width = (int)
                        (getResources().getDisplayMetrics().widthPixels * 0.6);
            } else {
                layoutParams.height = (int)
                        (getResources().getDisplayMetrics().heightPixels * 0.9);
            }
            sheetView.setLayoutParams(layoutParams);
            BottomSheetBehavior<View> sheetBehavior = BottomSheetBehavior.from(sheetView);
            Intrinsics.checkNotNullExpressionValue(sheetBehavior, "from(...)");
            // State 3 is BottomSheetBehavior.STATE_EXPANDED. Because skipCollapsed is set and
            // hiding is allowed, dragging the sheet down hides it instead of stopping at a
            // collapsed peek height.
            sheetBehavior.setState(3);
            sheetBehavior.setHideable(true);
            sheetBehavior.setSkipCollapsed(true);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // captureBlur is called once here with anchorView and is skipped when no anchor was set.
        View anchorView2 = anchorView;
        if (anchorView2 != null) {
            ViewBindingHolder viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((OneShotBlurControl) viewBinding.blurView).captureBlur(anchorView2);
        }
        ControlAdapter controlAdapter = (ControlAdapter) adapter.getValue();
        Resources resources = getResources();
        // The adapter's marker is the screen width minus twice a dimension resource. For example,
        // 1080 - 2*48 = 984 pixels. notifyDataSetChanged then rebinds any rows already shown with
        // the new value.
        controlAdapter.marker = resources.getDisplayMetrics().widthPixels
                - (controlAdapter.context.getResources().getDimensionPixelSize(2131166239) * 2);
        controlAdapter.notifyDataSetChanged();
        ViewBindingHolder viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both spacings are scaled by the stored display density and truncated to int. With a
        // density of 2.75, 6*2.75=16.5 becomes 16 and 12*2.75 stays 33 pixels.
        float f = DisplayUtils.displayDensity;
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration((int) (6 * f), (int) (12 * f));
        ((KeyboardDismissingRecyclerView) viewBinding2.recyclerView).addItemDecoration(itemDecoration);
        ViewBindingHolder viewBinding3 = this.binding;
        if (viewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((KeyboardDismissingRecyclerView) viewBinding3.recyclerView).setAdapter((ControlAdapter) adapter.getValue());
        // LoadItemsAction runs in the fragment's lifecycleScope. That scope is cancelled when the
        // fragment itself is destroyed, not when only its view is.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadItemsAction(this, null));
        ViewBindingHolder viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The watcher is added before the query is written back into the field, so the setText
        // below also reaches it.
        SearchTextWatcher searchTextWatcher = new SearchTextWatcher(this, 0);
        ((ExtendedEditText) viewBinding4.searchInput).addTextChangedListener(searchTextWatcher);
        textWatcher = searchTextWatcher;
        ViewBindingHolder viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The starting text is the current value of the view model's search query. A null value
        // leaves the field empty, since TextView treats null as empty text.
        CharSequence str = (CharSequence) getViewModel().getSearchQuery().getValue();
        ((ExtendedEditText) viewBinding5.searchInput).setText(str);
        ViewBindingHolder viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);
        ((ExtendedEditText) viewBinding6.searchInput).setOnFocusChangeListener(focusChangeListener);
        // Launched after the focus listener is set, in the same lifecycleScope as LoadItemsAction.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveFocusAction(this, null));
    }
}
