// Stand-in for the crash-report SDK's DART report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type DART. */
public final class DartCrashHandler extends CrashHandler {
    /**
     * Every report it assembles has crash_type DART; with a null dataSource or batteryMonitor, the
     * custom data or the battery level is omitted.
     */
    public DartCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.DART, context, dataSource, batteryMonitor);
    }
}
