/*
 * Runnable that does one fixed job chosen by taskId. Case 0 only references a class and case 1
 * does nothing. Case 2 refreshes night shift and re-posts the adjustment callback. Case 3 onward
 * call static methods in the applovin and vungle packages.
 */
package app.tasks3;

import android.os.Handler;

import com.applovin.impl.yp;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import app.controlcenter.MainViewController;
import app.webview.compat.ListenerHolder;
import nightshift.NightShiftPrefs;

public final class MultiTaskRunnable implements Runnable {
    public final int taskId;

    public MultiTaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    private final void noop() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Object unused = AlarmManagerSchedulerBroadcastReceiver.class;
                return;
            }
            case 1:
                return;
            case 2:
                MultiTaskRunnable.refreshNightShift();
                return;
            case 3:
                yp.c();
                return;
            case 4:
                com.vungle.ads.l_2.d();
                return;
            case 5:
                com.vungle.ads.internal.executor.e_2.c();
                return;
            case 6:
                com.vungle.ads.internal.executor.e_2.b();
                return;
            default:
                com.vungle.ads.internal.executor.e_2.a();
                return;
        }
    }

    // Updates the night shift state and reschedules itself.
    private static final void refreshNightShift() {
        ListenerHolder holder = NightShiftPrefs.adjustmentStore;
        // The holder and the controller may each be null; then only the re-post below happens.
        if (holder != null) {
            MainViewController mainViewController = ((NotificationService) holder.listener).controlCenter;
            if (mainViewController != null) {
                mainViewController.updateNightShift();
            }
        }
        Handler handler = NightShiftPrefs.handler;
        Runnable runnable = NightShiftPrefs.adjustmentCallback;
        // The post is unconditional, which keeps the periodic cycle going at 100000 ms, that is
        // 100 seconds between runs. NightShiftPrefs.handler must be set before this runs.
        handler.postDelayed(runnable, 100000L);
    }
}
