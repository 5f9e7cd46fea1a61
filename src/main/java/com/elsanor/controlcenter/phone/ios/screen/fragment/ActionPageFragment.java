/*
 * Builds a full-size FrameLayout as its own view and keeps it as the ad container while that view
 * exists. Once the view is created, it asks the hosting action page's native loaders, in list
 * order, to fill the container. The container reference is cleared before the view is torn down,
 * so a later call to loadContent finds it null and does nothing.
 */
package com.elsanor.controlcenter.phone.ios.screen.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

import java.util.List;

import ads2.AdConfigHolder;
import app.ads5.NativeAdLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Content of the action page's fragment container: the native ad of the page, shown from the
 * loaders the page's config lists (ActionPageUiConfig.additionalLoaders).
 */
public class ActionPageFragment extends Fragment {
    /**
     * Position of the item selected on the page; set by the page's selection callback.
     */
    public int selectedPosition;

    /**
     * Non-null only between onCreateView and onDestroyView; loadContent checks it to know the view
     * is still alive.
     */
    private FrameLayout adContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built in code with no layout file; MATCH_PARENT lets the ad fill the page's container.
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.adContainer = frame;
        return frame;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadContent never uses its continuation, so null is passed from Java.
        loadContent(null);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that a later loadContent finds no container and returns at once.
        this.adContainer = null;
        super.onDestroyView();
    }

    /**
     * Shows the first native loader of the page's config that has an ad, in the medium style. It
     * does not suspend, so it returns Unit at once; a detached fragment shows nothing.
     */
    public final Object loadContent(Continuation continuation) {
        FragmentActivity activity = getActivity();
        FrameLayout container = this.adContainer;
        // getViewLifecycleOwner below is reached only when the container is non-null, that is
        // while the view exists, where it does not throw.
        if (!(activity instanceof BaseActionPageActivity) || container == null) {
            return Unit.INSTANCE;
        }
        List loaders = ((BaseActionPageActivity) activity).getActionConfig().additionalLoaders;
        if (loaders == null) {
            return Unit.INSTANCE;
        }
        // Loaders are tried in list order and entries of other types are skipped; the first whose
        // showAdInline reports true ends the loop.
        for (Object loader : loaders) {
            if (loader instanceof NativeAdLoader
                    && ((NativeAdLoader) loader).showAdInline(activity, container, getViewLifecycleOwner(), AdConfigHolder.mediumConfig, null)) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
