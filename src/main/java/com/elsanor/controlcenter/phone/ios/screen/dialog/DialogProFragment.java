/*
 * Shows a full-screen, non-cancelable dialog with purchase, dismiss and restore buttons, backed by
 * a BillingSession view model. The constructor prepares that view model lazily, and onCreateView
 * inflates the layout, failing fast if any required view is missing. onViewCreated paints three
 * text views with two-color gradients, wires the three buttons to one listener class, and launches
 * coroutines that load a profile and observe billing and state. dismiss, when hostActivity was
 * set, also shows the host MainActivity's ad banner again unless access$get_pro$p returns true.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import producers.OwnerProducer;

import app.json.writer.ActionRunner;

import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import databinding.ActivityMainBinding;
import databinding.DialogProBinding;

import kotlin.collections.EmptyList;

import app.dialog.DialogProClickListener;
import dialog.LoadProfileAction;
import dialog.ObserveBillingAction;
import dialog.ObserveStateAction;

import app.billing.BillingSession;
import app.billing.ViewModelStoreLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.webview.compat.ListenerHolder;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity;
import app.preference.UiHelper;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlinx.coroutines.BuildersKt;

public final class DialogProFragment extends BaseDialogFragment {
    public DialogProBinding binding;
    /**
     * Optional link to the host. When it is null, dismiss only closes the dialog. Its owner must
     * be a MainActivity, because dismiss casts it to one.
     */
    public ListenerHolder hostActivity;
    public final ViewModelLazy viewModel;

    /**
     * Nothing is created here. The store producer and the extras producer share one ownerLazy, so
     * both read from the same owner. LazyThreadSafetyMode.NONE skips locking, so that lazy must
     * only be read from one thread, such as the main thread. The factory comes from ActionRunner,
     * built with this fragment and an empty list.
     */
    public DialogProFragment() {
        EmptyList policy = EmptyList.INSTANCE;
        ActionRunner factoryProducer = new ActionRunner(1, this, policy);
        OwnerProducer ownerProducer = new OwnerProducer(this, 19);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(ownerProducer, 20));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BillingSession.class);
        ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(ownerLazy, 0);
        ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(ownerLazy, 1);
        // ViewModelLazy fetches or creates the BillingSession on the first getValue and caches it
        // afterwards.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Every call returns the same cached instance. The first call must happen while the fragment
     * can supply its store, which is the case in onViewCreated and in the launched coroutines.
     */
    public final BillingSession getViewModel() {
        return (BillingSession) viewModel.getValue();
    }

    /**
     * The gradient runs from the top-left corner to the point (view width, text size), so its
     * slope depends on the view's width at the moment of the call. Positions are null, so the two
     * colors sit at the two ends, and CLAMP repeats the end colors beyond them. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse. invalidate is needed because
     * changing the paint's shader does not redraw the view on its own.
     */
    public static void applyGradient(
            TextView textView,
            String colorStart,
            String colorEnd) {
        LinearGradient gradient =
                new LinearGradient(
                        0f,
                        0f,
                        textView.getWidth(),
                        textView.getTextSize(),
                        new int[] {Color.parseColor(colorStart), Color.parseColor(colorEnd)},
                        null,
                        Shader.TileMode.CLAMP);
        textView.getPaint().setShader(gradient);
        textView.invalidate();
    }

    /**
     * The dialog is closed first, and the banner check follows. The banner is made visible only
     * when hostActivity is set and access$get_pro$p returns false. In that case the activity's
     * binding must already be set, or this throws after the dialog is already gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ListenerHolder listenerHolder = hostActivity;
        if (listenerHolder != null) {
            MainActivity activity = (MainActivity) listenerHolder.owner;
            if (!MainActivity.access$get_pro$p(activity)) {
                ActivityMainBinding mainBinding = activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FrameLayout adFrameBanner = mainBinding.adFrameBanner;
                Intrinsics.checkNotNullExpressionValue(adFrameBanner, "adFrameBanner");
                ControlCenterUtils.makeVisible(adFrameBanner);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent, so the XML root's layout_width and
        // layout_height are not turned into layout params. The window size set in onStart decides
        // how large the dialog is.
        View rootView = getLayoutInflater().inflate(2131558518, null, false);
        // i holds the ID being checked, so the exception below can name whichever view is missing.
        // Several of these views are only checked for presence and are not stored.
        int i = 2131362057;
        TextView backgroundBanner = (TextView) UiHelper.findChildViewById(2131362057, rootView);
        if (backgroundBanner != null) {
            i = 2131362113;
            ConstraintLayout bodyDialog = (ConstraintLayout) UiHelper.findChildViewById(2131362113, rootView);
            if (bodyDialog != null) {
                i = 2131362124;
                TextView contentDialog = (TextView) UiHelper.findChildViewById(2131362124, rootView);
                if (contentDialog != null) {
                    i = 2131362329;
                    if (((ImageView) UiHelper.findChildViewById(2131362329, rootView)) != null) {
                        i = 2131362347;
                        if (((ImageView) UiHelper.findChildViewById(2131362347, rootView)) != null) {
                            i = 2131362367;
                            ImageView dismissBtn = (ImageView) UiHelper.findChildViewById(2131362367, rootView);
                            if (dismissBtn != null) {
                                i = 2131362396;
                                ConstraintLayout discount30Price = (ConstraintLayout) UiHelper.findChildViewById(2131362396, rootView);
                                if (discount30Price != null) {
                                    i = 2131362417;
                                    if (((LinearLayout) UiHelper.findChildViewById(2131362417, rootView)) != null) {
                                        i = 2131362424;
                                        if (((ConstraintLayout) UiHelper.findChildViewById(2131362424, rootView)) != null) {
                                            i = 2131362734;
                                            if (((TextView) UiHelper.findChildViewById(2131362734, rootView)) != null) {
                                                i = 2131362735;
                                                TextView permanentPro = (TextView) UiHelper.findChildViewById(2131362735, rootView);
                                                if (permanentPro != null) {
                                                    i = 2131362771;
                                                    if (((TextView) UiHelper.findChildViewById(2131362771, rootView)) != null) {
                                                        i = 2131362772;
                                                        if (((TextView) UiHelper.findChildViewById(2131362772, rootView)) != null) {
                                                            i = 2131362773;
                                                            if (((TextView) UiHelper.findChildViewById(2131362773, rootView)) != null) {
                                                                i = 2131362784;
                                                                ProgressBar progressDiscount = (ProgressBar) UiHelper.findChildViewById(2131362784, rootView);
                                                                if (progressDiscount != null) {
                                                                    i = 2131362804;
                                                                    if (((TextView) UiHelper.findChildViewById(2131362804, rootView)) != null) {
                                                                        i = 2131363000;
                                                                        if (((TextView) UiHelper.findChildViewById(2131363000, rootView)) != null) {
                                                                            i = 2131363041;
                                                                            TextView promoPrice = (TextView) UiHelper.findChildViewById(2131363041, rootView);
                                                                            if (promoPrice != null) {
                                                                                i = 2131363050;
                                                                                TextView restoreApp = (TextView) UiHelper.findChildViewById(2131363050, rootView);
                                                                                if (restoreApp != null) {
                                                                                    i = 2131363051;
                                                                                    if (((TextView) UiHelper.findChildViewById(2131363051, rootView)) != null) {
                                                                                        // Only the views used later are kept. The root cast
                                                                                        // requires the layout's root element to be a
                                                                                        // ConstraintLayout.
                                                                                        this.binding = new DialogProBinding((ConstraintLayout) rootView, backgroundBanner, bodyDialog, contentDialog, dismissBtn, discount30Price, permanentPro, progressDiscount, promoPrice, restoreApp);
                                                                                        // Non-cancelable means back presses and touches
                                                                                        // outside do not close the dialog. It closes only
                                                                                        // when code calls dismiss, such as one of the click
                                                                                        // listeners.
                                                                                        setCancelable(false);
                                                                                        DialogProBinding dialogProBinding = this.binding;
                                                                                        if (dialogProBinding == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        ConstraintLayout root = (ConstraintLayout) dialogProBinding.root;
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. It names the ID last stored in i.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background plus setLayout(-1, -1), which is MATCH_PARENT
                // for both sides, makes the window fill the screen. This is repeated on every
                // start of the dialog.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogProBinding dialogProBinding = binding;
        if (dialogProBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each color pair is given as #RRGGBB strings, which Color.parseColor accepts. The price
        // and promo texts below share the same pair.
        applyGradient(
                (TextView) dialogProBinding.titleText,
                "#FFF788",
                "#FFC765");
        DialogProBinding dialogProBinding2 = binding;
        if (dialogProBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        applyGradient(
                (TextView) dialogProBinding2.priceText,
                "#FFF687",
                "#FFC967");
        DialogProBinding dialogProBinding3 = binding;
        if (dialogProBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        applyGradient(
                (TextView) dialogProBinding3.promoText,
                "#FFF687",
                "#FFC967");
        DialogProBinding dialogProBinding4 = binding;
        if (dialogProBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One listener class serves all three buttons. The index passed with this fragment picks
        // the action: 0 for the purchase button, 1 for dismiss and 2 for restore.
        DialogProClickListener proClickListener = new DialogProClickListener(this, 0);
        ((TextView) dialogProBinding4.purchaseButton).setOnClickListener(proClickListener);
        DialogProBinding dialogProBinding5 = binding;
        if (dialogProBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DialogProClickListener proClickListener2 = new DialogProClickListener(this, 1);
        ((ImageView) dialogProBinding5.dismissButton).setOnClickListener(proClickListener2);
        DialogProBinding dialogProBinding6 = binding;
        if (dialogProBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DialogProClickListener proClickListener3 = new DialogProClickListener(this, 2);
        ((TextView) dialogProBinding6.restoreButton).setOnClickListener(proClickListener3);
        // All three coroutines use the fragment's lifecycleScope and are launched in this order,
        // each without waiting for the one before to finish. They are cancelled when the fragment
        // is destroyed, not when only its view is. They receive this fragment, so they can reach
        // the binding and getViewModel.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadProfileAction(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveBillingAction(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveStateAction(this, null));
    }
}
