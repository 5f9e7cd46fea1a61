/*
 * Static helpers for interstitials, ad screen shares, futures and the calculator's mode menu. o
 * decides whether a screen may show an interstitial, and M uses it to either run the ad flow or
 * complete the callback at once. A maps a native ad layout to its remote-tuned screen share, and j
 * adapts a coroutine Deferred to a ListenableFuture. a composes the mode menu: it caches the
 * reflected DropdownMenu method in a static field and draws the rows through menuRows.
 */
package com.bumptech.glide;

import android.app.Activity;

import app.ads.screen.AdCallback;
import app.ads6.RemoteConfig;
import app.callbacks2.InterstitialAdManager;
import app.preference.UiHelper;

/**
 * Not a Glide class: this holds the app's own helpers, which a minifier merged into a class it
 * placed in Glide's package. Only the members the app calls are here.
 */
public final class c_2 {
    /**
     * State of the expression parser's use-type confirmation: b the confirmed use type (0 while
     * unconfirmed), c the name that confirmed it, d the number of confirmation attempts, e the
     * confirmation message.
     */
    public static int b;
    public static String c;
    public static int d;
    public static String e;

    private c_2() {
    }

    /**
     * Whether a screen may show an interstitial: an empty config key means the screen has no
     * switch of its own; otherwise the remote config flag under that key decides.
     */
    public static boolean o(String showInterConfigKey, String screen) {
        // Both null and "" mean the screen has no switch of its own, so such a screen is always
        // allowed.
        if (showInterConfigKey == null || showInterConfigKey.isEmpty()) {
            return true;
        }
        // The decision is logged with both the key and the screen, so each screen's outcome can be
        // traced in debug logs.
        boolean enabled = RemoteConfig.getInstance().isEnabled(showInterConfigKey);
        UiHelper.logDebug("InterLoadManagerImpl", "showInter config " + showInterConfigKey + " for " + screen + ": " + enabled);
        return enabled;
    }

    /**
     * Shows an interstitial for the screen, then continues through callback. Without an
     * activity, or when the screen's config key turns interstitials off, callback runs at once.
     * The placement is set to the screen name first; force skips the manager's show counter.
     */
    public static void M(InterstitialAdManager interLoadManager, Activity activity, String screen,
                         String showInterConfigKey, boolean force, AdCallback callback) {
        // This check comes before any manager call. With no activity, or with a key that is off,
        // the placement is left unchanged and callback.onComplete runs synchronously on the
        // caller's thread.
        if (activity == null || !o(showInterConfigKey, screen)) {
            callback.onComplete();
            return;
        }
        // onString sets the placement; onActivityCreated is the forced show, onActivityStarted
        // the show that honours the disable-one-time counter.
        interLoadManager.onString(screen);
        if (force) {
            interLoadManager.onActivityCreated(activity, callback);
        } else {
            interLoadManager.onActivityStarted(activity, callback);
        }
    }

    /**
     * Share of the screen a native ad of this layout counts for in the ads-screen record: a
     * full-screen native counts as a full ad, a collapsible one as a collapsible banner, and any
     * other inline native as half a screen. Each value can be tuned by its remote key.
     */
    public static float A(ads2.AdLayoutType layoutType) {
        // A null layoutType throws a NullPointerException at the switch. With no remote values
        // set, a full-screen native counts 1.0, a collapsible one 0.3 and any other 0.5 of a
        // screen.
        switch (layoutType) {
            case FULL_SCREEN:
                return RemoteConfig.getInstance().getFloat("ads_check_native_full_ratio", 1.0F);
            case COLLAPSIBLE:
            case COLLAPSIBLE_COLLAPSED:
                // This clamp applies only to the collapsible ratio, matching the banner ratio. The
                // full and inline native ratios return remote values as read.
                return Math.max(RemoteConfig.getInstance().getFloat("ads_check_collapse_banner_ratio", 0.3F), 0.0F);
            default:
                return RemoteConfig.getInstance().getFloat("ads_check_native_ratio", 0.5F);
        }
    }

    /**
     * The result of a Deferred as a ListenableFuture: completes with its value, fails with its
     * exception, and is cancelled when the Deferred is; cancelling the future cancels the Deferred.
     */
    public static com.google.common.util.concurrent.ListenableFuture j(kotlinx.coroutines.Deferred deferred) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(completer -> {
            // The handler runs once, on the thread that completes the Deferred. It sorts the
            // outcome into three cases: a null cause is success, a CancellationException is
            // cancellation, and anything else is failure.
            deferred.invokeOnCompletion(cause -> {
                if (cause == null) {
                    // getCompleted does not throw here, because the Deferred finished normally.
                    completer.set(deferred.getCompleted());
                } else if (cause instanceof java.util.concurrent.CancellationException) {
                    // A cancelled Deferred completes with a CancellationException cause, so it is
                    // tested before the general failure case.
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return kotlin.Unit.INSTANCE;
            });
            // The listener runs directly on the thread that cancels the future. Cancelling a
            // Deferred that has already completed has no effect, so a late cancel does nothing.
            completer.addCancellationListener(() -> deferred.cancel(null), java.lang.Runnable::run);
            // The returned object is used only as the future's label in its toString.
            return deferred;
        });
    }

    /**
     * Null until a first composes. Later calls reuse the resolved Method instead of looking it up
     * again.
     */
    private static java.lang.reflect.Method dropdownMenu;

    /**
     * The calculator's mode menu (a composable in compiled form): while visible, a dropdown from the
     * header's menu button (its anchor is a button-sized box where the header places that button)
     * with one row per mode, the current one highlighted; a row reports its mode to onModeSelected,
     * which closes the menu, and a tap outside the menu runs onDismiss. Material3's DropdownMenu is
     * reached under its JVM name, which Java cannot write.
     */
    public static void a(boolean visible, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onModeSelected,
            app.calculator.CalculatorMode current, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        // Opens the restart group that endRestartGroup closes below. The scope registered there
        // lets Compose rerun a with the same arguments when state read inside changes.
        composer.startRestartGroup(-1907305367);
        app.theme.Dimensions dimens = androidx.work.y_2.N(composer);
        androidx.compose.ui.Modifier anchor = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.SizeKt.wrapContentSize(
                androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(
                        androidx.compose.foundation.layout.c_2.a,
                        androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getSystemBars()),
                        dimens.headerPadding),
                androidx.compose.ui.Alignment.Companion.getTopEnd(), false), dimens.buttonSize);
        // The caller's modifier is applied first and the anchor after it; a null modifier means
        // the anchor alone. The box stays open until endNode below, so the dropdown is composed
        // inside it and anchored to it.
        components.DetailComponents.box(composer, modifier != null ? modifier.then(anchor) : anchor,
                androidx.compose.ui.Alignment.Companion.getTopStart());
        // Remembering keeps one rows lambda across recompositions. It receives its own composer
        // from the menu, and menuRows uses that composer, not the outer one.
        kotlin.jvm.functions.Function3 items = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                -1907301120, true, (kotlin.jvm.functions.Function3) (scope, itemsComposer, flags) -> {
            menuRows(onModeSelected, current, (androidx.compose.runtime.Composer) itemsComposer);
            return kotlin.Unit.INSTANCE;
        }, composer, 54);
        // A missing class or method surfaces as ReflectiveOperationException and becomes an
        // IllegalStateException. An exception thrown inside the menu itself arrives wrapped in
        // InvocationTargetException.
        try {
            if (dropdownMenu == null) {
                // The parameter types must match the method exactly, including Composer and the
                // three trailing int masks. Any difference makes getMethod throw
                // NoSuchMethodException.
                dropdownMenu = Class.forName("androidx.compose.material3.AndroidMenu_androidKt").getMethod("DropdownMenu-IlH_yew",
                        boolean.class, kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class, long.class,
                        androidx.compose.foundation.ScrollState.class, androidx.compose.ui.window.PopupProperties.class,
                        androidx.compose.ui.graphics.Shape.class, long.class, float.class, float.class,
                        androidx.compose.foundation.BorderStroke.class, kotlin.jvm.functions.Function3.class,
                        androidx.compose.runtime.Composer.class, int.class, int.class, int.class);
            }
            // Modifier, offset, scroll state, popup properties, shape, colour, elevations and border
            // keep their defaults (bits 2 to 10 of the default mask).
            dropdownMenu.invoke(null, visible, onDismiss, null, 0L, null, null, null, 0L, 0.0f, 0.0f, null, items, composer,
                    0, 0, 0x7fc);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // Exceptions from inside the menu are unwrapped so callers see the original
            // RuntimeException. A checked cause is wrapped in RuntimeException, since a declares
            // no checked exceptions.
            Throwable cause = e.getTargetException();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Closes the box node after the dropdown, so the menu is composed as the box's child.
        composer.endNode();
        // endRestartGroup returns null when nothing read in this group can trigger a
        // recomposition, and then no restart lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((kotlin.jvm.functions.Function2) (restartComposer, force) -> {
                // changed | 1 sets bit 0 of the flags, so the rerun composes instead of skipping.
                a(visible, onDismiss, onModeSelected, current, modifier, (androidx.compose.runtime.Composer) restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // The mode menu's rows: one per mode, the current one in the accent colour.
    private static void menuRows(kotlin.jvm.functions.Function1 onModeSelected, app.calculator.CalculatorMode current,
            androidx.compose.runtime.Composer composer) {
        // The palette is read inside the menu's content, so the rows use whatever
        // ThemeColors.LOCAL provides at the menu.
        theme.ThemeColors colors = theme.ThemeColors.current(composer);
        app.theme.Dimensions dimens = androidx.work.y_2.N(composer);
        for (app.calculator.CalculatorMode mode : app.calculator.CalculatorMode.values()) {
            // Keying the group by the mode lets each row keep its own group and remembered state,
            // even if the order of the modes changes.
            composer.startMovableGroup(-1907301119, mode);
            // Each lambda captures its own row's mode, so a tap reports that mode, and
            // onModeSelected is what closes the menu.
            kotlin.jvm.functions.Function0 pick = () -> {
                onModeSelected.invoke(mode);
                return kotlin.Unit.INSTANCE;
            };
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, null, pick, 7),
                    dimens.titlePaddingHorizontal, dimens.titlePaddingVertical);
            components.DetailComponents.row(composer, rowModifier, androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
            // BASIC gets the basic label, and every other mode gets the convert label.
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                    mode == app.calculator.CalculatorMode.BASIC ? com.elsanor.controlcenter.phone.ios.R.string.calculator_mode_basic
                            : com.elsanor.controlcenter.phone.ios.R.string.calculator_mode_convert, composer, 0);
            // The row matching current is drawn in titleBackground and the others in primaryText.
            // With current BASIC, for example, only the BASIC row is accented.
            material.TextComponent.text(label, null, mode == current ? colors.titleBackground : colors.primaryText, 0L, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 97962);
            // Closes the row node before the movable group ends, so each row's group holds exactly
            // one row.
            composer.endNode();
            composer.endMovableGroup();
        }
    }
}
