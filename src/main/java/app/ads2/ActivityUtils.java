package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.google.android.material.color.MaterialColors;
import com.google.gson.Gson;

import ads.LanguageItem;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class ActivityUtils {
    /**
     * Returns fallback on a parse error, a non-collection result, or an empty list; never returns
     * an empty parsed list.
     */
    public static final List parseListOr(String str, List fallback) {
        try {
            Object result = new Gson().fromJson(str, new StringListType().getType());
            Collection collection = result instanceof Collection ? (Collection) result : null;
            return (collection == null || collection.isEmpty()) ? fallback : (List) collection;
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Component activities get their lifecycle-bound scope; any other activity gets a fresh scope
     * that is not cancelled with it.
     */
    public static final CoroutineScope activityScope(Activity activity) {
        if (activity instanceof ComponentActivity) {
            return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity);
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    // ---- Preferences ----

    /**
     * The app's one preference file, the same "sharedpreferences" file every ControlCenterUtils
     * accessor returns, so a value written here is read back there and the other way round.
     */
    public static final SharedPreferences getSharedPrefs(Context context) {
        return ControlCenterUtils.getSharedPrefs(context);
    }

    public static final SharedPreferences getPrefs(Context context) {
        return ControlCenterUtils.getPrefs(context);
    }

    /**
     * Start pages finished so far; BaseActionPageActivity adds one each time it leaves a start
     * page.
     */
    public static final int getStartPageCount(Context context) {
        return getPrefs(context).getInt("start_page_count", 0);
    }

    /**
     * Launches that went through the start pages. Nothing else counts launches, so this is the
     * start page count: it stays 0 until the first start page has been finished.
     */
    public static final int getLaunchCount(Context context) {
        return getStartPageCount(context);
    }

    public static final int getSessionCount(Context context) {
        return getPrefs(context).getInt("session_count", 0);
    }

    public static final void setSessionCount(Context context, int count) {
        getPrefs(context).edit().putInt("session_count", count).apply();
    }

    // ---- Language ----

    /**
     * Saved as code underscore country under "language_selected", the form LanguageSettingActivity
     * writes too. For example, code "pt" and country "PT" are stored as "pt_PT".
     */
    public static final void saveLanguage(Context context, LanguageItem language) {
        getSharedPrefs(context).edit().putString("language_selected", language.code + "_" + language.country).apply();
    }

    /**
     * The saved language, or the device's first language while none has been saved. The item has
     * no flag resource (0).
     */
    public static final LanguageItem getCurrentLanguage(Context context, boolean applyChange) {
        Locale locale = getLocale(context);
        if (applyChange) {
            applyLocale(context);
        }
        return new LanguageItem(locale.getLanguage(), locale.getCountry(), 0, 8);
    }

    /**
     * Locale of the saved language ("code_country", or a bare code); with nothing saved, the
     * device's first locale. Never null.
     */
    public static final Locale getLocale(Context context) {
        String saved = getSharedPrefs(context).getString("language_selected", "");
        if (saved == null || saved.isEmpty()) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        int separator = saved.indexOf('_');
        return separator < 0 ? new Locale(saved) : new Locale(saved.substring(0, separator), saved.substring(separator + 1));
    }

    /**
     * Puts the saved language on the default locale and, in place, on the context's resources, so
     * strings the context resolves later use it. Returns a context created with that locale.
     */
    public static final Context applyLocale(Context context) {
        Locale locale = getLocale(context);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    // ---- Ads ----

    /**
     * The splash asks this to choose its flow: true runs the start pages (language, intro, action
     * page) with their ads, false goes to the main screen. The action page counts each finished
     * start flow, so only a launch before the first one has finished gets the start pages.
     */
    public static final boolean canShowAds(Context context) {
        return getStartPageCount(context) == 0;
    }

    // ---- Window and theme ----

    /**
     * Lets the content draw behind the system bars and into a display cutout; the screens then pad
     * their views with the window insets.
     */
    public static final void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Cutout mode exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(params);
        }
    }

    public static final void applyWindowFlags(Activity activity) {
        setupWindow(activity);
    }

    public static final void applyEdgeToEdge(Activity activity) {
        setupWindow(activity);
    }

    /**
     * The colour of a theme attribute, or defaultValue when the theme does not define it.
     */
    public static final int getThemeInt(Context context, int attr, int defaultValue) {
        return MaterialColors.getColor(context, attr, defaultValue);
    }
}
