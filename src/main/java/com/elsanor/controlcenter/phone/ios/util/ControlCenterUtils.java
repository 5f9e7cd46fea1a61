/*
 * Static helpers grouped by area: preferences over one private file, night shift scheduling,
 * screen measurement, view and click helpers, Glide image loading, bitmap scaling and blurring,
 * device state, launches and analytics logging. Most methods are one call to a platform service or
 * library; the ones with real logic are isInNightShiftTime, getNotificationSize, scaleBitmapTo800,
 * blurBitmap with its box blur, and isAutostartEnabled. Several names are aliases that call
 * another method or write the same key, so a value set under one name is read under its twin.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.gson.Gson;

import com.elsanor.controlcenter.phone.ios.model.ItemBattery;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.norravo.common.ads.adapter.model.NoAdsModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shared helpers of the app. Every preference accessor below returns the same "sharedpreferences"
 * file, which the rest of the app also opens by name, so a value written through one accessor is
 * read back through any other.
 */
public abstract class ControlCenterUtils {
    private static final String PREFS_NAME = "sharedpreferences";
    /**
     * Tag for both the analytics log lines and the error logs below.
     */
    private static final String EVENT_TAG = "ControlCenterEvent";

    /**
     * Clicks that follow the previous accepted click on the same view sooner than this are
     * dropped by setSafeClickListener.
     */
    private static final long SAFE_CLICK_INTERVAL_MS = 600L;

    // ---- Preferences ----

    public static SharedPreferences getAppPrefs(Context context) {
        // Mode 0 is MODE_PRIVATE.
        return context.getSharedPreferences(PREFS_NAME, 0);
    }

    /**
     * This and the next three getters are aliases: each returns getAppPrefs, the same preferences
     * object for the same context.
     */
    public static SharedPreferences getSharedPrefs(Context context) {
        return getAppPrefs(context);
    }

    public static SharedPreferences getControlPrefs(Context context) {
        return getAppPrefs(context);
    }

    public static SharedPreferences getPreferences(Context context) {
        return getAppPrefs(context);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getAppPrefs(context);
    }

    public static void setEnaControlCenter(Context context, boolean enabled) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value in memory.
        getAppPrefs(context).edit().putBoolean("ena_control_center", enabled).apply();
    }

    public static void setFirstInitService(Context context, boolean initialized) {
        getAppPrefs(context).edit().putBoolean("first_init_service", initialized).apply();
    }

    public static void setSaveBgSuccess(Context context, boolean success) {
        getAppPrefs(context).edit().putBoolean("save_bg_success", success).apply();
    }

    /**
     * "wallpaper_ct" is 1 for the image background and 2 for the transparent one.
     */
    public static void setWallpaperCt(int type, Context context) {
        getAppPrefs(context).edit().putInt("wallpaper_ct", type).apply();
    }

    /**
     * Same key as setWallpaperCt: saving an image switches the background to image mode (1).
     */
    public static void setWallpaperCount(int type, Context context) {
        getAppPrefs(context).edit().putInt("wallpaper_ct", type).apply();
    }

    /**
     * Path of the wallpaper downloaded from the API, or "" when none has been saved.
     */
    public static String getWallpaperAPI(Context context) {
        return getAppPrefs(context).getString("wallpaper_api", "");
    }

    public static String getWallpaperApi(Context context) {
        return getWallpaperAPI(context);
    }

    /**
     * Path of the wallpaper picked from the gallery, or "" when none has been saved.
     */
    public static String getWallpaperGallery(Context context) {
        return getAppPrefs(context).getString("wallpaper_gallery", "");
    }

    /**
     * The controls the user put in the control center, stored as JSON under "arr_control" by the
     * customization screen; empty until the user stores some.
     */
    public static ArrayList<ItemControl> getControlItems(Context context) {
        // Null or empty JSON gives a new empty list rather than a Gson null.
        String json = getAppPrefs(context).getString("arr_control", "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // The type object carries ArrayList<ItemControl> with its element type, which a class
        // literal could not because of erasure; malformed JSON makes Gson throw.
        return new Gson().fromJson(json, new ItemControlListType().getType());
    }

    // ---- Night shift ----

    public static boolean isNightShift(Context context) {
        return getAppPrefs(context).getBoolean("night_shift", false);
    }

    public static void setScheduled(Context context, boolean scheduled) {
        getAppPrefs(context).edit().putBoolean("scheduled", scheduled).apply();
    }

    /**
     * Automatic night shift is the scheduled mode, so this writes the same "scheduled" flag.
     */
    public static void setNightShiftAuto(Context context, boolean auto) {
        getAppPrefs(context).edit().putBoolean("scheduled", auto).apply();
    }

    /**
     * True while the night shift screen is visible; the name follows the stored key.
     */
    public static void setNightShiftScreenDestroy(Context context, boolean visible) {
        getAppPrefs(context).edit().putBoolean("night_shift_screen_destroy", visible).apply();
    }

    /**
     * True when the schedule is on and the current time of day falls in [time_from, time_to). A
     * window whose end is before its start runs past midnight, so 22:00 to 07:00 covers 23:30 and
     * 06:00. An empty stored time turns the schedule off.
     */
    public static boolean isInNightShiftTime(Context context) {
        SharedPreferences prefs = getAppPrefs(context);
        // With the schedule off, the stored times are not read at all.
        if (!prefs.getBoolean("scheduled", false)) {
            return false;
        }
        // The defaults 22:00 and 07:00 apply until the night shift screen stores times.
        String timeFrom = prefs.getString("time_from", "22:00");
        String timeTo = prefs.getString("time_to", "07:00");
        if (timeFrom == null || timeFrom.isEmpty() || timeTo == null || timeTo.isEmpty()) {
            return false;
        }
        // For 22:00 to 07:00 this gives from = 1320 and to = 420.
        int from = toMinuteOfDay(timeFrom);
        int to = toMinuteOfDay(timeTo);
        Calendar now = Calendar.getInstance();
        // Minutes since midnight, 0 to 1439; 23:30 is 1410.
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        // Same-day window, for example 09:00 to 17:00 (540 to 1020): 12:00 (720) is inside, 17:00
        // itself is not. Equal start and end give an empty window.
        if (from <= to) {
            return current >= from && current < to;
        }
        // Overnight window: 23:30 (1410 >= 1320) and 06:00 (360 < 420) pass, while 12:00 (720)
        // fails both tests.
        return current >= from || current < to;
    }

    /**
     * Reads an "HH:mm" time, the form the night shift screen stores.
     */
    private static int toMinuteOfDay(String time) {
        // "7:05" reads as 425; text without a colon or with non-digits throws, and
        // isInNightShiftTime lets that propagate.
        String[] parts = time.trim().split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    // ---- Screen sizes ----

    /**
     * The shorter side of the display in pixels, e.g. 1080 on a 1080x2400 phone in either
     * orientation.
     */
    public static int getMinScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The same in either orientation, since it takes the smaller of the two current sides.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Half of the shorter display side, the base size of the control views: 540 for 1080.
     */
    public static int getHalfWidth(Context context) {
        // Integer division, so a 1081-pixel side also gives 540.
        return getMinScreenSize(context) / 2;
    }

    /**
     * Large screens are those at least 600 dp wide on their shorter side (sw600dp).
     */
    public static boolean isLargeScreen(Context context) {
        // Uses the configuration's smallest width, so rotating does not change the answer.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isPortraitOnly(Context context) {
        // True on every screen isLargeScreen rejects.
        return !isLargeScreen(context);
    }

    /**
     * Real size of the display in pixels as {width, height} for the current rotation, system
     * bars included.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        // getRealSize includes the system bars and follows rotation: 1080x2400 in portrait,
        // 2400x1080 in landscape.
        windowManager.getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    public static int[] getSavedSizes(Context context) {
        // Same value as getScreenSize, measured at the call.
        return getScreenSize(context);
    }

    /**
     * Bounds of the activity's window, in pixels.
     */
    public static Rect getScreenBounds(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        // API 30 and up read the window's current metrics, which in multi-window are the window's
        // own bounds; older versions use the display's rectangle.
        if (Build.VERSION.SDK_INT >= 30) {
            return windowManager.getCurrentWindowMetrics().getBounds();
        }
        Rect bounds = new Rect();
        windowManager.getDefaultDisplay().getRectSize(bounds);
        return bounds;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework's status_bar_height dimension by name; when the resource is
        // absent the height is 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Vertical offset of the side edge, as set by the position slider; a quarter of the display
     * height until the user moves it.
     */
    public static int getVerticalPosition(Context context) {
        // The default is a quarter of the current height, 600 on a 2400-pixel portrait display, so
        // it changes with rotation until a value is stored.
        int defaultPosition = context.getResources().getDisplayMetrics().heightPixels / 4;
        return getAppPrefs(context).getInt("position_with_vertical", defaultPosition);
    }

    /**
     * The edge handle settings as {width, height, color}. Width and height start in the middle of
     * the ranges their sliders allow, and the color starts as #50000000.
     */
    public static int[] getNotificationSize(Context context) {
        SharedPreferences prefs = getAppPrefs(context);
        int minScreenSize = getMinScreenSize(context);
        // For a 1080 side: 1080 / 25 = 43, 1080 * 45 / 100 = 486 and half of that is 243, so the
        // width is 286.
        int defaultWidth = minScreenSize / 25 + (minScreenSize * 45 / 100) / 2;
        // For a 1080 side: 1080 / 70 = 15, 1080 * 6 / 100 = 64 and half of that is 32, so the
        // height is 47.
        int defaultHeight = minScreenSize / 70 + (minScreenSize * 6 / 100) / 2;
        return new int[]{
                prefs.getInt("width_notification", defaultWidth),
                prefs.getInt("height_notification", defaultHeight),
                prefs.getInt("color_notification", Color.parseColor("#50000000"))
        };
    }

    // ---- Views ----

    public static void show(View view) {
        // show, show2 and makeVisible all do the same thing: set VISIBLE.
        view.setVisibility(View.VISIBLE);
    }

    public static void show2(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * GONE rather than INVISIBLE, so the layout closes up around the hidden view.
     */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setTextColorRes(TextView textView, int colorRes) {
        // colorRes is a resource id resolved against the view's own context, so themed variants
        // follow that context.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        // A view keeps only one OnClickListener, so this replaces any earlier one.
        view.setOnClickListener(v -> onClick.invoke(v));
    }

    /**
     * Like setOnClick, but a click that comes sooner than SAFE_CLICK_INTERVAL_MS after the last
     * accepted one is ignored, so a double tap runs the action once.
     */
    public static void setSafeClickListener(View view, Function1<? super View, Unit> onClick) {
        view.setOnClickListener(new View.OnClickListener() {
            // Per-listener state: each view set up here has its own last-click time, starting at
            // 0.
            public long lastClickTime;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // elapsedRealtime counts from boot, so the first click passes against 0; with a
                // click accepted at 10,000 ms, one at 10,400 is dropped and one at 10,600 runs.
                if (now - lastClickTime < SAFE_CLICK_INTERVAL_MS) {
                    return;
                }
                // Only accepted clicks reset the time, so taps every 500 ms run at 0, 1000 and
                // 2000 ms.
                lastClickTime = now;
                onClick.invoke(v);
            }
        });
    }

    /**
     * Shows an action view in a top bar and runs onAction when it is clicked; with a null action
     * view the bar keeps no extra action.
     */
    public static void setupTopBarActions(ViewBinding topBar, View actionView, Function0<Unit> onAction) {
        // A null action view returns before any change to visibility or listener.
        if (actionView == null) {
            return;
        }
        actionView.setVisibility(View.VISIBLE);
        actionView.setOnClickListener(new OnClickCallback(onAction, 1));
    }

    /**
     * A dialog over the binding's screen with the message: OK runs onConfirm, Cancel only closes
     * it.
     */
    public static void showNoticeDialog(ViewBinding binding, String message, Function0<Unit> onConfirm) {
        // The dialog uses the root view's context, which must be an activity for an AlertDialog to
        // show.
        new AlertDialog.Builder(binding.getRoot().getContext())
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public static boolean hasCustomDecoration(RecyclerView recyclerView) {
        // Checks each decoration index and returns at the first SpacingItemDecoration; a list with
        // none returns false.
        for (int i = 0; i < recyclerView.getItemDecorationCount(); i++) {
            if (recyclerView.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                return true;
            }
        }
        return false;
    }

    public static void showToast(Context context, String message) {
        // Toasts need a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // ---- Drawables and images ----

    public static GradientDrawable createCornerDrawable(float radius, int color) {
        // A new drawable on each call, so changing its color later affects only the view that
        // holds it.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createRoundedDrawable(float radius, int color) {
        // Same as createCornerDrawable.
        return createCornerDrawable(radius, color);
    }

    public static void loadImageUrl(String url, ImageView imageView) {
        // Glide decodes off the main thread and ties the request to the view's host lifecycle.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImageResource(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    /**
     * Saved wallpapers keep their file name when replaced, so the file's modification time is
     * part of the cache key and a new file is not shown from the old cache entry.
     */
    public static void loadImageFile(String path, ImageView imageView) {
        File file = new File(path);
        // A missing file has lastModified 0, so all missing paths share that part of the key.
        Glide.with(imageView).load(file).signature(new ObjectKey(file.lastModified())).into(imageView);
    }

    public static void loadImage(String path, ImageView imageView) {
        loadImageFile(path, imageView);
    }

    /**
     * Decodes an image from the app's assets, or returns null when it cannot be read.
     */
    public static Bitmap loadAssetBitmap(Context context, String assetPath) {
        // try-with-resources closes the asset stream whether decoding succeeds or fails;
        // decodeStream can also return null for data it cannot decode, without throwing.
        try (InputStream stream = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            Log.e(EVENT_TAG, "loadAssetBitmap: " + assetPath, e);
            return null;
        }
    }

    /**
     * The system wallpaper as a bitmap, or null when it cannot be read (for example without the
     * storage permission some versions require).
     */
    public static Bitmap getWallpaperBitmap(Context context) {
        Drawable drawable;
        try {
            // Any exception from the wallpaper manager, SecurityException included, becomes null.
            drawable = WallpaperManager.getInstance(context).getDrawable();
        } catch (Exception e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        // A bitmap drawable hands back its own bitmap with no drawing step.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1; max(1, ...) turns that into a 1x1 bitmap
        // instead of a failed createBitmap.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Returns a new bitmap whose longer side is 800 px, drawn over white so that transparent
     * areas do not turn black when saved as JPEG. The original is left as it is.
     */
    public static Bitmap scaleBitmapTo800(Bitmap bitmap) {
        // Scaled by the longer side: a 4000x3000 image gives 0.2 and becomes 800x600, and a
        // 400x300 one is enlarged to 800x600.
        float scale = 800.0f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Rounding can reach 0 for a very thin image, so each side is held at 1 or more: 8000x4
        // gives 800x0.4, which becomes 800x1.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        // A null source rect draws the whole bitmap stretched into the target, and
        // FILTER_BITMAP_FLAG smooths the resampling.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    /**
     * A blurred copy at a quarter of the size, made with two box-blur passes in each direction.
     * A null bitmap gives null, which callers take as "nothing to show".
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Blurring at a quarter size is about 16 times less work: 1080x2400 becomes 270x600, and
        // the result keeps that size.
        int width = Math.max(1, bitmap.getWidth() / 4);
        int height = Math.max(1, bitmap.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[width * height];
        // Radius 6 is a 13-pixel window at quarter size, about 52 pixels of the original.
        int radius = 6;
        // Each pass blurs rows and then, through the transpose, columns; two box passes give a
        // tent-shaped blur. Each pass ends with the data back in width-by-height order in pixels.
        for (int pass = 0; pass < 2; pass++) {
            blurRowsTransposed(pixels, buffer, width, height, radius);
            blurRowsTransposed(buffer, pixels, height, width, radius);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Averages each pixel with the radius pixels on either side in its row (edges repeat) and
     * writes the result transposed, so a second call on the output blurs the columns and restores
     * the orientation.
     */
    private static void blurRowsTransposed(int[] in, int[] out, int width, int height, int radius) {
        // window is the number of pixels averaged: 13 for radius 6.
        int window = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int a = 0;
            int r = 0;
            int g = 0;
            int b = 0;
            // Seeds the running sum with the window around x = 0; indices below 0 clamp to pixel
            // 0, so for radius 6 pixel 0 counts 7 times and pixels 1 to 6 once, and a row shorter
            // than the window repeats its last pixel.
            for (int i = -radius; i <= radius; i++) {
                int pixel = in[row + Math.min(Math.max(i, 0), width - 1)];
                // Alpha uses >>> so that an opaque pixel gives 255 rather than a negative value.
                a += pixel >>> 24;
                r += (pixel >> 16) & 0xff;
                g += (pixel >> 8) & 0xff;
                b += pixel & 0xff;
            }
            for (int x = 0; x < width; x++) {
                // Written before sliding, while the sum holds the window centered on x, at the
                // transposed index x * height + y; division truncates, so a sum of 3314 gives 254.
                out[x * height + y] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                // Slide right: the pixel entering at x + radius + 1 (clamped to the last) is added
                // and the one leaving at x - radius (clamped to the first) is removed, matching
                // the clamping of the seed.
                int added = in[row + Math.min(x + radius + 1, width - 1)];
                int removed = in[row + Math.max(x - radius, 0)];
                a += (added >>> 24) - (removed >>> 24);
                r += ((added >> 16) & 0xff) - ((removed >> 16) & 0xff);
                g += ((added >> 8) & 0xff) - ((removed >> 8) & 0xff);
                b += (added & 0xff) - (removed & 0xff);
            }
        }
    }

    // ---- Device ----

    public static ItemBattery getBatteryInfo(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The capacity property gives the charge percent directly, without a battery broadcast.
        int percent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        return new ItemBattery(batteryManager.isCharging(), percent);
    }

    public static void vibrateDevice(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // API 26 and up take a VibrationEffect and older versions a plain duration, 50 ms in both
        // cases.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(50L, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(50L);
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True for an active network that reports connected; unlike ConnectivityUtil.isConnected,
        // it does not look at the internet capability.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        // Reads the set of packages the user enabled as listeners, so it can be true before the
        // service's onListenerConnected has run.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static boolean isNotificationAccessGranted(Context context) {
        // Alias of isNotificationListenerEnabled.
        return isNotificationListenerEnabled(context);
    }

    /**
     * Media sessions of other apps are only readable by an enabled notification listener.
     */
    public static boolean isMusicAccessEnabled(Context context) {
        return isNotificationListenerEnabled(context);
    }

    /**
     * Only MIUI holds apps back from starting on their own; there the state is its app op 10008,
     * read through the hidden int overload of checkOpNoThrow. Other devices have nothing to grant.
     */
    public static boolean isAutostartEnabled(Context context) {
        // On other manufacturers it returns true without touching AppOps.
        if (!DisplayUtils.isManufacturer("xiaomi")) {
            return true;
        }
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // Reflection reaches the int-op overload missing from the public SDK; a failed lookup
            // or invoke, a blocked hidden API included, gives false.
            Method checkOp = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (Integer) checkOp.invoke(appOps, 10008, Process.myUid(), context.getPackageName());
            // Only MODE_ALLOWED counts; ignored, errored and default modes all read as not
            // enabled.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    public static void openCamera(Context context) {
        // NEW_TASK lets a context that is not an activity, such as the service, start the camera
        // app.
        Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Without a camera app the error is logged and the call returns normally.
            Log.e(EVENT_TAG, "openCamera: no camera app", e);
        }
    }

    /**
     * Starts the package's launcher activity in a new task; a package without one is not opened.
     */
    public static void launchAppByPackage(Context context, String packageName) {
        // Null for a package that is missing or has no launcher entry.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens MainActivity as the only activity of a new task (flags NEW_TASK, CLEAR_TOP and
     * CLEAR_TASK, as the other launches from the service use). The class is named by string so
     * that this also works from contexts that cannot see it.
     */
    public static void relaunchMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.elsanor.controlcenter.phone.ios.screen.activity.MainActivity");
        intent.addFlags(335577088);
        context.startActivity(intent);
    }

    // ---- Analytics and ads ----

    /**
     * Records one analytics action: its type (click, select, swipe), its name and the screen it
     * happened on, under the same keys an ActionEvent uses.
     */
    public static void logEvent(Context context, String actionType, String actionName, String actionScreen) {
        // Only a debug log line, with the three values written as key=value pairs.
        Log.d(EVENT_TAG, "action_type=" + actionType + " action_name=" + actionName + " action_screen=" + actionScreen);
    }

    /**
     * The house ad shown when no ad loads: a layout ad (type 2) that starts the purchase of the
     * lifetime product that removes ads.
     */
    public static NoAdsModel buildNoAdsModel() {
        return new NoAdsModel(NoAdsModel.TYPE_LAYOUT, "", null, "pro_life_time", false, null, null, null,
                "Remove Ads", "Upgrade to Pro to remove all ads.", null, null, null, null, null, null);
    }
}
