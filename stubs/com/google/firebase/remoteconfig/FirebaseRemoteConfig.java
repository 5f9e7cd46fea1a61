// Stand-in for Firebase Remote Config's FirebaseRemoteConfig: no registry serves that SDK.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import org.xmlpull.v1.XmlPullParser;

/**
 * Answers from the in-app defaults only: there is no server, so fetches succeed with nothing new.
 * A key without a default reads as "", 0, 0.0 or false.
 */
public final class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(app.getApplicationContext());
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only logged here, while the real class keeps them for its fetches.
        Log.d(TAG, "setConfigSettingsAsync " + settings);
        return Tasks.forResult(null);
    }

    /** Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap> from the XML resource. */
    public Task<Void> setDefaultsAsync(int xmlResourceId) {
        try (XmlResourceParser parser = context.getResources().getXml(xmlResourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT && tag != null) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        // Entries are added to the defaults already held, so keys from an earlier
                        // call stay; the real class replaces the whole defaults set on each call.
                        defaults.put(key, value != null ? value : "");
                    }
                    tag = null;
                }
            }
            Log.d(TAG, "setDefaultsAsync: " + defaults.size() + " defaults");
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w(TAG, "setDefaultsAsync: cannot read the defaults", e);
            // This task fails here, whereas the real class logs the parse error, keeps the entries
            // it has read and succeeds.
            return Tasks.forException(e);
        }
    }

    public Task<Boolean> fetchAndActivate() {
        // This is always false here, whereas the real class reports true when newly fetched values
        // become active.
        return Tasks.forResult(false);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    public boolean getBoolean(String key) {
        return TRUE.matcher(getString(key).trim()).matches();
    }

    /** Once the caches are loaded, the result of the initialisation task is passed on. */
    public static Object d(Task initStatusTask, Task unusedTask) {
        return initStatusTask.getResult();
    }

    /**
     * The activate step, once the fetched and active config tasks have finished: there is no
     * server, so nothing fetched is newer than the active config and nothing is activated.
     */
    public static Object h(FirebaseRemoteConfig remoteConfig, Task fetchedTask, Task activeTask, Task task) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
