/*
 * Shows a three-column grid of background categories in one RecyclerView, backed by a
 * ControlCenterViewModel2 that the constructor's ViewModelLazy resolves on first use. onCreateView
 * inflates the layout and keeps the binding. onViewCreated then builds the adapter, attaches a
 * GridLayoutManager with a custom span lookup, and launches CategoryCollector in the fragment's
 * lifecycle scope. The binding must be stored by onCreateView before onViewCreated reads it.
 */
package com.elsanor.controlcenter.phone.ios.screen.fragment;

import app.wallpaper.ui.WallpaperSeeAllAdapter;
import app.ads6.RemoteConfig;
import bindings.BackgroundDetailBinding;
import app.controls.items.ControlItemLambda;
import app.analytics.EventPusher;
import app.background.CategoryCollector;
import app.background.CategorySpanSizeLookup;
import app.background.DetailViewModelSupplier;
import app.ads2.ActivityUtils;
import app.controlcenter.main.ControlCenterViewModel2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;

public final class BackgroundDetailFragment extends Fragment implements EventPusher {
    /**
     * Built in onViewCreated only when a host activity exists; otherwise it stays unset.
     */
    public WallpaperSeeAllAdapter categoryAdapter;
    public final ViewModelLazy viewModel$delegate;
    public BackgroundDetailBinding binding;
    /**
     * Raw list owned by this fragment and created empty in the constructor; no code in this file
     * adds to it.
     */
    public final ArrayList items;

    /**
     * Constant screen identifier reported through EventPusher.
     */
    @Override
    public final String getScreen() {
        return "background_see_all_scr";
    }

    public BackgroundDetailFragment() {
        KClass kClass = Reflection.getOrCreateKotlinClass(ControlCenterViewModel2.class);
        DetailViewModelSupplier init$lambda$1 = new DetailViewModelSupplier(this, 0);
        DetailViewModelSupplier detailViewModelSupplier = new DetailViewModelSupplier(this, 1);
        DetailViewModelSupplier detailViewModelSupplier2 = new DetailViewModelSupplier(this, 2);

        // ViewModelLazy takes (class, store producer, factory producer, extras producer). So
        // supplier mode 0 provides the store, mode 2 the factory and mode 1 the creation extras,
        // which is why the arguments appear out of numeric order.
        this.viewModel$delegate = new ViewModelLazy(kClass, init$lambda$1, detailViewModelSupplier2, detailViewModelSupplier);
        this.items = new ArrayList();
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
        View rootView = inflater.inflate(2131558517, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The inflated root is itself the RecyclerView, so the same view is handed to the
            // binding twice, as root and as list.
            RecyclerView recyclerView = (RecyclerView) rootView;
            BackgroundDetailBinding binding = new BackgroundDetailBinding(4, recyclerView, recyclerView);
            this.binding = binding;
            return

                    (RecyclerView) rootView;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The ad count is read as a long from remote config under this key, with 0L passed
            // alongside it, and is narrowed to int by the cast.
            int adsPosition = (int) RemoteConfig.getInstance().getLong(0L,
                    "ads_count_category_background");
            ControlItemLambda controlItemLambda = new ControlItemLambda(3, activity, this);
            this.categoryAdapter = new WallpaperSeeAllAdapter(activity, adsPosition, controlItemLambda);
        }

        // Each binding read throws UninitializedPropertyAccessException when onCreateView has not
        // stored it.
        BackgroundDetailBinding detailBinding = binding;
        if (detailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        getContext();
        // Each row has three spans; CategorySpanSizeLookup gets this fragment and decides how many
        // of the three each position takes.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        manager.setSpanSizeLookup(new CategorySpanSizeLookup(this));
        ((RecyclerView) detailBinding.recyclerView).setLayoutManager(manager);

        BackgroundDetailBinding adapterBinding = binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        WallpaperSeeAllAdapter adapter = categoryAdapter;
        // With no host activity at the earlier check, the adapter was never built and this throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        ((RecyclerView) adapterBinding.recyclerView).setAdapter(adapter);

        CategoryCollector categoryCollector = new CategoryCollector(this, null);

        // lifecycleScope follows the fragment's own lifecycle, not its view's, so the collector is
        // cancelled only when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, categoryCollector);
    }
}
