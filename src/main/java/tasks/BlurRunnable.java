/*
 * Runnable whose kind picks one of three jobs. owner and payload are stored untyped and cast back
 * in run, so each kind must be built with its matching constructor. run tests 3, then 16, and
 * treats any other kind as the app listing.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.elsanor.controlcenter.phone.ios.model.ItemIcon;
import com.elsanor.controlcenter.phone.ios.util.LauncherUtils;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdState;
import com.norravo.common.launcher.ads.nativead.NativeAdsData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Background work of two kinds.
 * Kind 16: the fallback of ResultTask when the native ad view could not be inflated in the
 * background. It ends the inflate window, replays the state queued during it, and binds the ad in a
 * view inflated on the main thread.
 * Kind 1: lists the launchable apps (one entry per launcher activity, by label) and hands the list
 * to the callback on the main thread.
 */
public final class BlurRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Used for kind 16; kind is stored as passed, so only 16 reaches the ad branch.
     */
    public BlurRunnable(int kind, NativeAdHelper helper, NativeAdsData data) {
        this.kind = kind;
        this.owner = helper;
        this.payload = data;
    }

    /**
     * Kind 3: blurs the current wallpaper off the main thread and shows it as the backdrop of
     * layout (setBgBlur, posted back to the UI thread). Without a readable wallpaper nothing is set.
     */
    public BlurRunnable(int kind, app.statusbar.BlurBackgroundLayout layout, Context context) {
        this.kind = kind;
        this.owner = layout;
        this.payload = context;
    }

    public BlurRunnable(Context context, Function1<? super ArrayList<ItemIcon>, kotlin.Unit> onLoaded) {
        // This constructor always sets kind 1, so run takes the app-listing path.
        this.kind = 1;
        this.owner = context;
        this.payload = onLoaded;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (this.kind == 3) {
            app.statusbar.BlurBackgroundLayout layout = (app.statusbar.BlurBackgroundLayout) this.owner;
            Context context = (Context) this.payload;
            // getWallpaperBitmap's result goes straight into blurBitmap on the thread running this
            // task.
            android.graphics.Bitmap blurred = com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils.blurBitmap(context, com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils.getWallpaperBitmap(context));
            if (blurred != null) {
                // View.post queues setBgBlur on the layout's UI thread; a null blur leaves the
                // current backdrop as it is.
                layout.post(() -> layout.setBgBlur(blurred));
            }
            return;
        }
        if (this.kind == 16) {
            NativeAdHelper helper = (NativeAdHelper) this.owner;
            NativeAdsData data = (NativeAdsData) this.payload;
            // The inflate window ends before the queued state is replayed, and pendingState is
            // cleared only after setLoadingState returns.
            helper.inflating = false;
            NativeAdState state = helper.pendingState;
            if (state != null) {
                helper.setLoadingState(state, false);
                helper.pendingState = null;
            }
            // The view is inflated on the thread running this task and is bound with the same data
            // object.
            helper.bindNativeAd(helper.inflateNativeAdView(data.nativeAd), data);
            return;
        }
        Context context = (Context) this.owner;
        PackageManager packageManager = context.getPackageManager();
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Flags 0 applies no extra filtering, so every activity that handles MAIN with LAUNCHER is
        // returned.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(launcherIntent, 0);
        // Presized to the number of query results, which is exactly how many entries are added.
        ArrayList<ItemIcon> apps = new ArrayList<>(activities.size());
        for (ResolveInfo info : activities) {
            apps.add(new ItemIcon(info.activityInfo.packageName, info.activityInfo.name,
                    info.loadLabel(packageManager).toString(), info.loadIcon(packageManager)));
        }
        // Labels are ordered ignoring case, so "camera" comes before "Clock". List.sort is stable,
        // so equal labels keep their query order.
        apps.sort((a, b) -> a.label.compareToIgnoreCase(b.label));
        // The unchecked cast matches the type the context constructor accepted.
        Function1<? super ArrayList<ItemIcon>, kotlin.Unit> onLoaded = (Function1<? super ArrayList<ItemIcon>, kotlin.Unit>) this.payload;
        // The callback receives the finished, sorted list on the main handler's thread.
        LauncherUtils.mainHandler.post(() -> onLoaded.invoke(apps));
    }
}
