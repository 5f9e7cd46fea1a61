// Stand-in for the crash-report SDK's shared report data, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Values every report carries (custom keys set by the app); one shared instance. */
public final class CrashDataSource {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking and every caller gets
     * the same map.
     */
    private static final CrashDataSource INSTANCE = new CrashDataSource();
    /**
     * A ConcurrentHashMap lets the app set keys while a report is assembled on another thread; it
     * rejects null keys and null values.
     */
    public final Map<String, String> customData = new ConcurrentHashMap<>();

    private CrashDataSource() {
    }

    public static CrashDataSource getInstance() {
        return INSTANCE;
    }
}
