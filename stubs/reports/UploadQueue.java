// Stand-in for a Firebase Crashlytics internal (ReportQueue: sends queued reports at a limited rate), under the name
// the merged code calls: no registry serves the Crashlytics SDK.
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

/** Sends reports one by one, backing off between sends by base^step times the per-report interval. */
public class UploadQueue {
    /** Sends one report. */
    public interface Sender {
        void send(CrashlyticsReportWithSessionId report, TaskCompletionSource<CrashlyticsReportWithSessionId> completion);
    }

    /** Counts on-demand exceptions dropped while the queue was full. */
    public static class OnDemandCounter {
        public int droppedOnDemandExceptions;

        public synchronized void resetDroppedOnDemandExceptions() {
            this.droppedOnDemandExceptions = 0;
        }
    }

    public final double ratePerMinute;
    public final double base;
    public long lastUpdatedMs;
    public int queued;
    public final int queueCapacity;
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public final Sender sender;
    public int step;

    public UploadQueue(double ratePerMinute, double base, int queueCapacity, Sender sender) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
        this.queueCapacity = queueCapacity;
        this.sender = sender;
    }

    @SuppressWarnings("unchecked")
    public void sendReport(CrashlyticsReportWithSessionId report, TaskCompletionSource completion) {
        this.sender.send(report, completion);
    }

    /**
     * The back-off step: per report interval elapsed since the last update it grows by one while the
     * queue is full (up to 100) and shrinks by one otherwise (down to 0).
     */
    public synchronized double calcStep() {
        long now = System.currentTimeMillis();
        if (this.lastUpdatedMs == 0L) {
            this.lastUpdatedMs = now;
        }
        int delta = (int) ((now - this.lastUpdatedMs) / (60000.0 / this.ratePerMinute));
        int newStep = this.queued >= this.queueCapacity ? Math.min(100, this.step + delta) : Math.max(0, this.step - delta);
        if (this.step != newStep) {
            this.step = newStep;
            this.lastUpdatedMs = now;
        }
        return newStep;
    }
}
