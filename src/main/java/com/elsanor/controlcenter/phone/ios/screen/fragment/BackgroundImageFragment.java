/*
 * Shows a vertical list of background images grouped by category, with a banner ad frame, a
 * fallback layout for when there is no network, and two text actions. onCreateView looks up every
 * required child and builds an ActionPageBinding. onViewCreated starts two collectors in the
 * lifecycle scope, builds the adapter, wires the list and attaches click listeners. onResume
 * switches between list and fallback on each return, based on connectivity. onDestroy clears the
 * banner ads from the frame held by the binding. The view model is a ControlCenterViewModel2
 * resolved lazily, with the same three-producer layout as the constructor below.
 */
package com.elsanor.controlcenter.phone.ios.screen.fragment;

import app.dispatch.ActionDispatcher2;
import app.wallpaper.ui.WallpaperCategoryAdapter;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.preference.UiHelper;
import app.controls.items.ControlItemLambda;
import app.analytics.EventPusher;
import app.background.BackgroundClickListener;
import app.background.BackgroundImageCollector;
import app.background.ImageFlowCollector;
import app.background.ImageViewModelSupplier;
import app.ads2.ActivityUtils;
import databinding.ActionPageBinding;
import app.controlcenter.main.ControlCenterViewModel2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

public final class BackgroundImageFragment extends Fragment implements EventPusher {
    /**
     * Built in onViewCreated only when a host activity exists; otherwise the adapter check later
     * in that method throws.
     */
    public WallpaperCategoryAdapter adapterBackground;
    public final ViewModelLazy viewModel$delegate;
    public ActionPageBinding binding;

    /**
     * Single access point for the binding; it throws UninitializedPropertyAccessException when
     * called before onCreateView stored it, which includes onDestroy and onResume.
     */
    public final ActionPageBinding getBinding() {
        ActionPageBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final String getScreen() {
        return "background_image_scr";
    }

    public BackgroundImageFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(ControlCenterViewModel2.class);
        ImageViewModelSupplier init$lambda$1 = new ImageViewModelSupplier(this, 0);
        ImageViewModelSupplier imageViewModelSupplier = new ImageViewModelSupplier(this, 1);
        ImageViewModelSupplier imageViewModelSupplier2 = new ImageViewModelSupplier(this, 2);

        // ViewModelLazy takes (class, store producer, factory producer, extras producer), so
        // supplier modes 0, 2 and 1 fill those roles in that order.
        this.viewModel$delegate = new ViewModelLazy(kClass, init$lambda$1, imageViewModelSupplier2, imageViewModelSupplier);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ActivityUtils.applyLocale(context);
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(2131558514, container, false);
        // Id of the view currently being looked up, reported if it is missing
        int i = R.id.ad_banner_layout;
        // The lookups form a chain: a null at any step skips the rest, leaves i at that view's id
        // and falls through to the exception below.
        FrameLayout frameLayout = (FrameLayout) UiHelper.findChildViewById(R.id.ad_banner_layout, rootView);
        if (frameLayout != null) {
            i = R.id.horizontal_linear_layout_2;
            // The horizontal layout and, further down, the progress bar are only checked for
            // presence; neither is stored in the binding.
            if ((LinearLayout) UiHelper.findChildViewById(R.id.horizontal_linear_layout_2, rootView) != null) {
                i = R.id.linear_layout;
                LinearLayout linearLayout = (LinearLayout) UiHelper.findChildViewById(R.id.linear_layout, rootView);
                if (linearLayout != null) {
                    i = R.id.progress_bar;
                    if ((ProgressBar) UiHelper.findChildViewById(R.id.progress_bar, rootView) != null) {
                        i = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) UiHelper.findChildViewById(R.id.recycler_view, rootView);
                        if (recyclerView != null) {
                            i = R.id.text_cancel;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) UiHelper.findChildViewById(R.id.text_cancel, rootView);
                            if (appCompatTextView != null) {
                                i = R.id.text_download;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) UiHelper.findChildViewById(R.id.text_download, rootView);
                                if (appCompatTextView2 != null) {
                                    i = R.id.view_below;
                                    LinearLayout linearLayout3 = (LinearLayout) UiHelper.findChildViewById(R.id.view_below, rootView);
                                    if (linearLayout3 != null) {
                                        // The binding is assigned only when all eight lookups
                                        // succeed, so a partly found layout never reaches the
                                        // fields.
                                        this.binding = new ActionPageBinding((ConstraintLayout) rootView, frameLayout, linearLayout, recyclerView, appCompatTextView, appCompatTextView2, linearLayout3, 3);
                                        return (ConstraintLayout) getBinding().root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; the resource name of the id left in i makes the message
        // point at the missing view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Uses the banner FrameLayout from the binding, so this depends on onCreateView having
        // completed.
        AdManager

                .getInstance().getBannerManager().clearAds((FrameLayout) getBinding().frameLayout);
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        BackgroundImageActivity imageActivity;
        // Hosts other than BackgroundImageActivity are ignored and the visibility of the list is
        // left unchanged.
        if (activity instanceof BackgroundImageActivity) {
            imageActivity = (BackgroundImageActivity) activity;
        } else {
            imageActivity = null;
        }

        if (imageActivity != null) {
            // Checked on every resume, so coming back after a connection returns shows the list
            // again and hides the fallback layout.
            if (ControlCenterUtils.isNetworkConnected(imageActivity)) {
                ControlCenterUtils.show((RecyclerView) getBinding().recyclerView);
                ControlCenterUtils.hide((LinearLayout) getBinding().linearLayout);
            } else {
                ControlCenterUtils.hide((RecyclerView) getBinding().recyclerView);
                ControlCenterUtils.show((LinearLayout) getBinding().linearLayout);
            }

        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // ImageFlowCollector is launched before the adapter exists, in the fragment's
        // lifecycleScope, which is cancelled when the fragment is destroyed.
        ImageFlowCollector imageFlowCollector = new ImageFlowCollector(this, null);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, imageFlowCollector);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Ad count read from remote config under its own key, with 0L passed alongside, then
            // narrowed to int.
            int adsPosition = (int) RemoteConfig.getInstance().getLong(0L,
                    "ads_count_background_list");

            // Mode 1 of ActionDispatcher2 and mode 4 of ControlItemLambda select the callbacks
            // this adapter uses; both receive the activity and this fragment.
            ActionDispatcher2 actionDispatcher = new ActionDispatcher2(activity, this, 1);
            ControlItemLambda controlItemLambda = new ControlItemLambda(4, activity, this);
            this.adapterBackground = new WallpaperCategoryAdapter(activity, adsPosition, actionDispatcher, controlItemLambda);
        }

        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal, non-reversed
        // order.
        LinearLayoutManager

                layoutManager = new LinearLayoutManager(getContext(), 1, false);
        ((RecyclerView) getBinding().recyclerView).setLayoutManager(layoutManager);

        ActionPageBinding pageBinding = getBinding();
        WallpaperCategoryAdapter adapter = adapterBackground;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterBackground");
            throw null;
        }
        ((RecyclerView) pageBinding.recyclerView).setAdapter(adapter);

        // Second collector, started only after the adapter is attached to the RecyclerView.
        BackgroundImageCollector imageCollector = new BackgroundImageCollector(this, null);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, imageCollector);
        AppCompatTextView appCompatTextView = (AppCompatTextView) getBinding().firstText;
        // Mode 0 and mode 1 of BackgroundClickListener give the two text views different actions;
        // setSafeClickListener wraps each of them.
        BackgroundClickListener pushImages = new BackgroundClickListener(this, 0);
        ControlCenterUtils.setSafeClickListener(appCompatTextView, pushImages);

        AppCompatTextView appCompatTextView2 = (AppCompatTextView) getBinding().secondText;
        BackgroundClickListener pushCategory2 = new BackgroundClickListener(this, 1);
        ControlCenterUtils.setSafeClickListener(appCompatTextView2, pushCategory2);
    }
}
