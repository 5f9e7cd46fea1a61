// Stand-in for the crash-report SDK's BLOCK report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type BLOCK. */
public final class BlockCrashHandler extends CrashHandler {
    /**
     * Passes BLOCK as the type, so every report it assembles has crash_type BLOCK; a null
     * dataSource or batteryMonitor drops those fields.
     */
    public BlockCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.BLOCK, context, dataSource, batteryMonitor);
    }
}
