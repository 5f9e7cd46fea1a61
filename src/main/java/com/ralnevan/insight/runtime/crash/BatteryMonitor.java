/*
 * Tracks the device battery percentage. Construction posts registration of a BATTERY_CHANGED
 * receiver to TaskExecutor, and any registration error is reported. Each broadcast then updates
 * batteryLevel, which reads 0 until the first one arrives.
 */
package com.ralnevan.insight.runtime.crash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ralnevan.insight.DebugLog;
import com.ralnevan.insight.runtime.ExceptionReporter;
import com.ralnevan.insight.runtime.TaskExecutor;

final class BatteryMonitor {
  private int batteryLevel;

  public BatteryMonitor(Context context) {
    TaskExecutor.getInstance().post(new Runnable() {
      public final void run() {
        try {
          context.registerReceiver(new BatteryReceiver(), new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        } catch (Throwable e) {
          DebugLog.getInstance();
          ExceptionReporter.report(e, "NPTH_CATCH");
        }
      }
    });
  }

  /**
   * Writes the level and returns it; the receiver calls it for each broadcast.
   */
  public static int setBatteryLevel(BatteryMonitor monitor, int level) {
    monitor.batteryLevel = level;
    return level;
  }

  public final int getBatteryLevel() {
    return this.batteryLevel;
  }

  public final class BatteryReceiver extends BroadcastReceiver {
    private BatteryReceiver() {}

    public final void onReceive(Context paramContext, Intent paramIntent) {
      try {
        if (!"android.intent.action.BATTERY_CHANGED".equals(paramIntent.getAction()))
          return; 
        int i = paramIntent.getIntExtra("level", 0);
        int j = paramIntent.getIntExtra("scale", 100);
        // Level is scaled to a percentage of scale, so a level of 45 with a scale of 50 gives 90.
        // Missing extras default to 0 and 100, and any exception is swallowed, keeping the old
        // value.
        BatteryMonitor.setBatteryLevel(BatteryMonitor.this, (int)(i * 100.0F / j));
      } catch (Throwable throwable) {
        return;
      } 
    }
  }
}
