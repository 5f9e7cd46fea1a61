// Stand-in for the crash-report SDK's LAUNCH report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type LAUNCH. */
public final class LaunchCrashHandler extends CrashHandler {
    /**
     * Gives LAUNCH as the type of all its reports; a null dataSource or batteryMonitor removes the
     * matching fields from assemble's output.
     */
    public LaunchCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.LAUNCH, context, dataSource, batteryMonitor);
    }
}
