/*
 * Keeps process-wide static state and one lazily built ZH instance that getConfig creates on its
 * first call and returns on later calls.
 */
package config;

import android.content.Context;

import com.bytedance.sdk.component.NOt.ZRu.ZH;

import java.util.concurrent.TimeUnit;

public abstract class ConfigCache {
    public static ZH instance;
    public static String name;
    public static Context appContext;
    public static int cacheMode = 1;
    public static boolean initialized;

    public static ZH getConfig() {
        if (instance == null) {
            ZH.ZRu builder = new ZH.ZRu("v_config");
            TimeUnit unit = TimeUnit.MILLISECONDS;
            // Three builder calls each receive 10000 milliseconds before the final build.
            instance = builder.ZRu(10000L, unit).NOt(10000L, unit).mZ(10000L, unit).ZRu();
        }
        return instance;
    }
}
