// Stand-in for the crash-report SDK's ANR report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type ANR. */
public final class AnrCrashHandler extends CrashHandler {
    /**
     * Sets the report type to ANR; when dataSource or batteryMonitor is null, assemble leaves out
     * the custom data or the battery level.
     */
    public AnrCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.ANR, context, dataSource, batteryMonitor);
    }
}
