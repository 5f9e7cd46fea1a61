/*
 * Routes a two-argument callback to one of five behaviours chosen by kind, using the target and
 * extra fixed at construction. Kind 0 handles a switch toggle: it saves the edge setting and
 * restarts the notification service through the NotificationSettingsView in target. Kind 1 handles
 * a wallpaper pick, gated on network state and an interstitial ad. Kinds 2, 3 and every other
 * value re-invoke a composable with target and extra as its arguments and the Composer passed as
 * the first argument. The three fields never change after construction, so each call reads the
 * same captured objects.
 */
package app.dispatch;

import kotlin.Unit;

import app.ads.nativead.NativeAdTask;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.work.y_2;

import com.norravo.common.osview.view.OsSwitchView;
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;
import com.elsanor.controlcenter.phone.ios.screen.activity.BackgroundImageActivity;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundImageFragment;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ads.BannerPaidEventCallback;

import app.compose.AdConfigHolder;

import java.util.Collection;
import java.util.List;

public final class ActionDispatcher2 implements Function2 {
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * The leading int is ignored; the last argument selects the case in invoke.
     */
    public ActionDispatcher2(int unused, Object p1, Object p2, int k) {
        kind = k;
        target = p1;
        extra = p2;
    }

    /**
     * Takes the target as a KeyEvent.Callback, which every View satisfies, so a view can be passed
     * directly, as NotificationSettingsView does for kind 0.
     */
    public ActionDispatcher2(KeyEvent.Callback p1, Object p2, int k) {
        kind = k;
        target = p1;
        extra = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                OsSwitchView view = (OsSwitchView) p1;
                boolean checked = ((Boolean) p2).booleanValue();
                NotificationSettingsView c = (NotificationSettingsView) target;
                CustomPositionActivity activity = (CustomPositionActivity) extra;
                c.getClass();
                // Writes to the 'sharedpreferences' file, the same file NotificationSettingsView
                // reads 'hide_edge' from when it sets the switch's starting state, so the switch
                // shows the saved value the next time the panel is built.
                SharedPreferences prefs = activity.getSharedPreferences("sharedpreferences", 0);
                prefs.edit().putBoolean("hide_edge", checked).apply();
                // The preference is applied before the service is started with data id 10, so the
                // in-memory value is already updated when the service handles the intent.
                Intent intent = c.createServiceIntent(10);
                c.hostActivity.startService(intent);
                return null;
            }
            case 1: {
                WallpaperResponse wallpaperResponse = (WallpaperResponse) p1;
                List list = (List) p2;
                Intrinsics.checkNotNullParameter(wallpaperResponse, "item");
                FragmentActivity fa = (FragmentActivity) target;
                // Any host other than a BackgroundImageActivity makes the click do nothing except
                // return Unit.
                BackgroundImageActivity activity1 = fa instanceof BackgroundImageActivity ? (BackgroundImageActivity) fa : null;
                if (activity1 != null) {
                    if (ControlCenterUtils.isNetworkConnected(activity1)) {
                        // The picked item, the list and the fragment are handed to showInterAds
                        // inside a NativeAdTask rather than handled here; without a connection
                        // only a toast is shown and no event is logged.
                        NativeAdTask iClick = new NativeAdTask(activity1, (BackgroundImageFragment) extra, list, wallpaperResponse, 1);
                        activity1.showInterAds(iClick);
                        ControlCenterUtils.logEvent(activity1, "select", "select_item_background_id_" + wallpaperResponse.getId(), "background_image_scr");
                    } else {
                        ControlCenterUtils.showToast(activity1, "Please check your network!");
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // p2 is not read in the Compose cases; the changed flags passed on come from
                // updateChangedFlags(1).
                androidx.navigation.compose.DialogHostKt.PopulateVisibleList((List) target, (Collection) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                AdConfigHolder.content((androidx.compose.runtime.saveable.SaveableStateHolder) target, (androidx.compose.runtime.internal.ComposableLambdaImpl) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                BannerPaidEventCallback.content((String) target, (androidx.compose.ui.Modifier) extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
