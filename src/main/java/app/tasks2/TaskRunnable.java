/*
 * Packs several unrelated background jobs into one Runnable: the kind field picks the job, and the
 * three Object fields carry its arguments, cast at run time to the types that job expects. The
 * jobs include running a callable and posting its result to a handler, evaluating script in a
 * WebView, and switching WorkManager constraint-proxy receivers on or off from a broadcast. Others
 * start event processing, run billing history queries, consumes and purchases, or send a crash
 * report followed by a rate-limited pause. A kind whose payload has the wrong types makes run fail
 * with a ClassCastException.
 */
package app.tasks2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.webkit.WebView;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.tasks3.CallbackAdapter;
import com.lanrivio.base.billing.PurchaseRequest;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import core.EventProcessor;
import core.ProcessingRequest;
import dispatch.DispatchRunnable;
import app.task.UnsavedEditsBinding;
import app.imageloader.MultiTypeFactory;
import purchases.BillingHandler;
import purchases.ConsumeParams;
import reports.UploadQueue;
import webbridge.JsBridge;
import webscript.ScriptBridge;
import workutil.ComponentSwitches;

import java.util.Locale;

public final class TaskRunnable implements Runnable {
   /**
    * Selects the branch in run; 0 through 7 have their own jobs and every other value sends a
    * crash report.
    */
   public final int kind;
   public Object primary;
   public Object secondary;
   public Object tertiary;

   /**
    * Gives kind 0 with all payload fields null; the fields are public and not final, so they can
    * be filled in after construction.
    */
   public TaskRunnable() {
      this.kind = 0;
   }

   public TaskRunnable(final int kind, final Object primary, final Object secondary, final Object tertiary, final boolean marker) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   /**
    * Always builds kind 3, which calls start on the processor with the request and extras.
    */
   public TaskRunnable(final EventProcessor processor, final ProcessingRequest request, final UnsavedEditsBinding extras) {
      this.kind = 3;
      this.primary = processor;
      this.secondary = request;
      this.tertiary = extras;
   }

   /**
    * Takes tertiary first and kind last, unlike the five-argument constructor, so check the order
    * when building a task.
    */
   public TaskRunnable(final Object tertiary, final Object primary, final Object secondary, final int kind) {
      this.kind = kind;
      this.tertiary = tertiary;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            Object result = null;
            try {
               result = ((ResultCallable) this.primary).call();
            } catch (Exception e) {
               // a failed call delivers null to the consumer
            }
            // The result is posted rather than consumed here, so the consumer runs on the
            // handler's thread, not on the thread running this task.
            DispatchRunnable dispatch = new DispatchRunnable(2, (ResultConsumer) this.secondary, result);
            ((Handler) this.tertiary).post(dispatch);
            return;
         }
         case 1:
            // Kinds 1 and 4 differ only in which bridge evaluates the string in the WebView.
            JsBridge.evaluate((WebView) this.primary, (String) this.secondary);
            return;
         case 2: {
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.tertiary;
            Context context = (Context) this.secondary;
            Intent intent = (Intent) this.primary;
            try {
               // Each missing extra defaults to false, which disables that proxy receiver below.
               boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
               boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
               boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
               boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
               String message = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow
                     + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy ("
                     + storageNotLow + "), NetworkStateProxy (" + networkState + "), ";
               androidx.work.Logger.get().debug("WM-ConstrntProxyUpdtRecvr", message);
               ComponentSwitches.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy", batteryNotLow);
               ComponentSwitches.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy", batteryCharging);
               ComponentSwitches.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy", storageNotLow);
               ComponentSwitches.setEnabled(context, "androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy", networkState);
            } finally {
               // The pending broadcast result is finished even if reading extras or toggling a
               // component throws, so the system is not left waiting on the receiver.
               pendingResult.finish();
            }
            return;
         }
         case 3: {
            ProcessingRequest request = (ProcessingRequest) this.secondary;
            UnsavedEditsBinding extras = (UnsavedEditsBinding) this.tertiary;
            ((EventProcessor) this.primary).start(request, extras);
            return;
         }
         case 4:
            ScriptBridge.evaluate((WebView) this.primary, (String) this.secondary);
            return;
         case 5: {
            com.google.gson.internal.e_2 params = (com.google.gson.internal.e_2) this.secondary;
            CallbackAdapter adapter = (CallbackAdapter) this.tertiary;
            ((BillingHandler) this.primary).queryHistory(params, adapter);
            return;
         }
         case 6: {
            ConsumeParams params = (ConsumeParams) this.secondary;
            MultiTypeFactory factory = (MultiTypeFactory) this.tertiary;
            ((BillingHandler) this.primary).consume(factory, params);
            return;
         }
         case 7: {
            PurchaseRequest request = (PurchaseRequest) this.secondary;
            MultiTypeFactory factory = (MultiTypeFactory) this.tertiary;
            ((BillingHandler) this.primary).launchPurchase(request, factory);
            return;
         }
         default: {
            Object[] formatArgs = new Object[1];
            UploadQueue queue = (UploadQueue) this.tertiary;
            CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) this.primary;
            // The report is sent before the pause, and the dropped on-demand exception count is
            // reset after every send.
            queue.sendReport(report, (TaskCompletionSource) this.secondary);
            queue.onDemandCounter.resetDroppedOnDemandExceptions();
            // back off before the next report, capped at one hour
            double baseDelay = 60000.0 / queue.ratePerMinute;
            double step = queue.calcStep();
            // For example, ratePerMinute 2 gives a 30000 ms base; with base 2 and step 3 the delay
            // is 8 × 30000 = 240000 ms, logged as "Delay for: 240.00 s", and any product above
            // 3600000 ms is clamped to that value.
            double delay = Math.min(3.6E06, Math.pow(queue.base, step) * baseDelay);
            Logger logger = Logger.getLogger();
            StringBuilder builder = new StringBuilder("Delay for: ");
            // Locale.US keeps the decimal separator a dot whatever the device locale.
            Locale locale = Locale.US;
            formatArgs[0] = delay / 1000.0;
            logger.d(builder.append(String.format(locale, "%.2f", formatArgs)).append(" s for report: ")
                  .append(report.getSessionId()).toString());
            // The cast drops the fractional milliseconds.
            long sleepMillis = (long) delay;
            try {
               // Sleeps on whatever thread runs this task, blocking it for the whole delay; an
               // interrupt ends the wait early and the task simply returns.
               Thread.sleep(sleepMillis);
            } catch (InterruptedException e) {
            }
            return;
         }
      }
   }
}
