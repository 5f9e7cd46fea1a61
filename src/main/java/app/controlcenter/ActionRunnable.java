/*
 * One Runnable type for several small UI tasks, selected by taskType: reloading the control center
 * wallpaper, setting a bottom sheet state, delivering an activity result, posting a foreground
 * notification, applying a typeface and forwarding a navigation event. Each constructor puts its
 * arguments into target, extra and argument in the slots its case expects. run casts them back, so
 * a mismatched taskType and argument order fails with a ClassCastException.
 */
package app.controlcenter;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.results.IntentCallback;

import app.browser.NavigationCallbackHolder;

public final class ActionRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object extra;
    public final int argument;

    /**
     * Here target takes the first object and extra the second. This fits case 2 (callback, Intent)
     * and case 3 (Notification, service).
     */
    public ActionRunnable(int i, Object obj, Object obj2, int i2) {
        this.taskType = i2;
        this.target = obj;
        this.extra = obj2;
        this.argument = i;
    }

    /**
     * argument 1 requests a wallpaper reload. Other values only post the handler message.
     */
    public ActionRunnable(MainViewController mainViewController, int i, Handler handler) {
        this.taskType = 0;
        this.target = mainViewController;
        this.argument = i;
        this.extra = handler;
    }

    public ActionRunnable(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.taskType = 1;
        this.extra = bottomSheetBehavior;
        this.target = view;
        this.argument = i;
    }

    /**
     * Here extra takes the first object and target the Parcelable. This fits case 4 and the
     * default case (holder, Bundle).
     */
    public ActionRunnable(Object obj, int i, Parcelable parcelable, int i2) {
        this.taskType = i2;
        this.extra = obj;
        this.argument = i;
        this.target = parcelable;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                MainViewController mainViewController = (MainViewController) this.target;
                Context context = mainViewController.service;
                // The blur preference defaults to true when it has never been set.
                boolean blurEnabled = ControlCenterUtils.getAppPrefs(context).getBoolean("ena_blur", true);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 4 decodes at a quarter of the width and height. For example, a
                // 1080x2400 file becomes 270x600, or one sixteenth of the pixels.
                options.inSampleSize = 4;
                if (this.argument == 1) {
                    // state_wall defaults to 3. The value 4 uses the gallery path and 3 the API
                    // path. Any other value leaves the path empty, which selects
                    // getWallpaperBitmap below.
                    int i = context.getSharedPreferences("sharedpreferences", 0).getInt("state_wall", 3);
                    String str;
                    if (i == 4) {
                        str = ControlCenterUtils.getWallpaperGallery(context);
                    } else if (i == 3) {
                        str = ControlCenterUtils.getWallpaperApi(context);
                    } else {
                        str = "";
                    }
                    Bitmap bitmapDecodeResource;
                    if (str.isEmpty()) {
                        bitmapDecodeResource = ControlCenterUtils.getWallpaperBitmap(context);
                    } else {
                        bitmapDecodeResource = BitmapFactory.decodeFile(str, options);
                    }
                    // If the file or the wallpaper fails to decode, the bundled drawable resource
                    // is used, at the same sample size.
                    if (bitmapDecodeResource == null) {
                        bitmapDecodeResource = BitmapFactory.decodeResource(context.getResources(), 2131231316, options);
                    }
                    // Blur is skipped for a null bitmap, so wallpaperBitmap can end up null. The
                    // handler still receives message 1 whether or not a reload happened.
                    if (blurEnabled && bitmapDecodeResource != null) {
                        mainViewController.wallpaperBitmap = ControlCenterUtils.blurBitmap(context, bitmapDecodeResource);
                    } else {
                        mainViewController.wallpaperBitmap = bitmapDecodeResource;
                    }
                }
                ((Handler) this.extra).sendEmptyMessage(1);
                break;
            case 1:
                ((BottomSheetBehavior) this.extra).setState(this.argument);
                break;
            case 2:
                ((IntentCallback) this.target).onResult(this.argument, (Intent) this.extra);
                break;
            case 3:
                ((SystemForegroundService) this.extra).notify(this.argument, (Notification) this.target);
                break;
            case 4:
                ((TextView) this.target).setTypeface((Typeface) this.extra, this.argument);
                break;
            default:
                ((NavigationCallbackHolder) this.extra).callback.onNavigationEvent(this.argument, (Bundle) this.target);
                break;
        }
    }
}
