// Stand-in for the crash-report SDK's ENSURE report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type ENSURE. */
public final class EnsureCrashHandler extends CrashHandler {
    /**
     * Passes ENSURE to the base class as the report type; a null dataSource or batteryMonitor
     * makes assemble skip those fields.
     */
    public EnsureCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.ENSURE, context, dataSource, batteryMonitor);
    }
}
