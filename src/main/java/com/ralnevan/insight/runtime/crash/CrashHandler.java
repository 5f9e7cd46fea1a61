// Stand-in for the crash-report SDK's report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.entity.ReportEntity;

import java.util.Map;

/**
 * Builds the report of one crash type: the type, the time, the battery level and the shared custom data
 * go into the entity, then the callback may add its own.
 */
public abstract class CrashHandler {
    /** Lets the caller add its own fields to a report being assembled. */
    public interface CrashCallback {
        /**
         * Runs last in assemble, so any field it puts replaces one with the same key that was set
         * earlier.
         */
        void onAssemble(ReportEntity entity);
    }

    protected final Context context;
    protected final CrashDataSource dataSource;
    /**
     * Package-private, unlike the other fields; null leaves the battery field out.
     */
    final BatteryMonitor batteryMonitor;
    protected final CrashType type;

    CrashHandler(CrashType type, Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        this.type = type;
        this.context = context;
        this.dataSource = dataSource;
        this.batteryMonitor = batteryMonitor;
    }

    /** Fills entity (a new one when null or when isNew) and returns it. */
    public ReportEntity assemble(ReportEntity entity, CrashCallback callback, boolean isNew) {
        // With isNew true the given entity is ignored and left untouched, so callers must use the
        // returned entity.
        if (entity == null || isNew) {
            entity = new ReportEntity();
        }
        // The fixed fields go in first, so custom data with the key crash_type, crash_time or
        // battery replaces them.
        entity.put("crash_type", this.type.name());
        // Wall-clock milliseconds at the time of assembly; a reused entity has its earlier time
        // overwritten.
        entity.put("crash_time", System.currentTimeMillis());
        if (this.batteryMonitor != null) {
            entity.put("battery", this.batteryMonitor.getBatteryLevel());
        }
        if (this.dataSource != null) {
            // Iteration over a ConcurrentHashMap is weakly consistent: keys set in the meantime
            // may or may not appear, and no exception is thrown.
            for (Map.Entry<String, String> e : this.dataSource.customData.entrySet()) {
                entity.put(e.getKey(), e.getValue());
            }
        }
        if (callback != null) {
            callback.onAssemble(entity);
        }
        return entity;
    }
}
