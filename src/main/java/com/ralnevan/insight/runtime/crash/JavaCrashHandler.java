// Stand-in for the crash-report SDK's JAVA report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type JAVA. */
public final class JavaCrashHandler extends CrashHandler {
    /**
     * The type is always JAVA for this assembler; when dataSource or batteryMonitor is null,
     * assemble omits the custom data or the battery level.
     */
    public JavaCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.JAVA, context, dataSource, batteryMonitor);
    }
}
