// Stand-in for the crash-report SDK's NATIVE report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type NATIVE. */
public final class NativeCrashHandler extends CrashHandler {
    /**
     * Sets the report type to NATIVE, written as crash_type; if dataSource or batteryMonitor is
     * null, those fields stay out of the report.
     */
    public NativeCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.NATIVE, context, dataSource, batteryMonitor);
    }
}
