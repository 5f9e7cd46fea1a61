// Stand-in for the crash-report SDK's CUSTOM_JAVA report assembler, under the name the app's copy of that SDK calls.
package com.ralnevan.insight.runtime.crash;

import android.content.Context;

import com.ralnevan.insight.CrashType;

/** Assembles reports of type CUSTOM_JAVA. */
public final class CustomJavaCrashHandler extends CrashHandler {
    /**
     * Reports get crash_type CUSTOM_JAVA, since assemble writes type.name(); a null dataSource or
     * batteryMonitor leaves those fields out.
     */
    public CustomJavaCrashHandler(Context context, CrashDataSource dataSource, BatteryMonitor batteryMonitor) {
        super(CrashType.CUSTOM_JAVA, context, dataSource, batteryMonitor);
    }
}
