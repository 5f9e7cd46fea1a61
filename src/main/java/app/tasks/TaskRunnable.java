/*
 * Gathers many unrelated deferred actions into one Runnable, each chosen by type in run and
 * applied to target, which must be the class that branch casts to. The branches cover video stall
 * and progress polling, replayed pointer events, list auto-scroll, a lock icon animation, a job
 * loop, gesture timing, drag and sheet settling, command queueing, reference release, permission
 * icons, menu rebuilding, billing failure and table invalidation. Several branches post this same
 * instance again through postDelayed, postOnAnimation or an executor, so one object drives a
 * repeating loop until its stop condition is met. collectInvalidatedIds serves only the default
 * branch, which calls it inside a write transaction.
 */
package app.tasks;

import ui.PointerHostView;

import collections.EmptySets;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.screen.activity.PermissionNewActivity;
import com.elsanor.controlcenter.phone.ios.util.ConnectivityUtil;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.bytedance.sdk.openadsdk.core.sAl.uR.mZ;
import com.lanrivio.base.billing.RawQuery;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import sheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import appbar.ToolbarBar;
import appbar.ToolbarWindowCallback;

import autoscroll.ListAutoScroller;
import autoscroll.RampScroller;

import billing.BillingClientCore;
import billing.BillingConnection;
import billing.BillingOutcome;
import billing.BillingOutcomes;

import builders.SetBuilders;

import commands.ProgressCommand;
import commands.ProgressUpdateCommand;

import references.ActiveResources;
import app.preference.ProgressTouchAdapter;

import drag.DragHelper;

import app.controlcenter.PanelCallbacks;
import app.controlcenter.ControlTouchListener;
import app.controlcenter.PanelListener;
import app.controlcenter.SwipeTouchListener;

import app.controls.LockIndicatorView;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import logging.JobLogger;

import menu.PanelMenu;

import progress.ProgressRequest;

import queue.CommandQueue;
import queue.SyncCommandQueue;

import references.ResourceReference;

import room.ObserverWrapper;
import room.TableInvalidationTracker;

import sets.MutableSetBuilder;

import sheet.SettlingTracker;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import sync.SyncController;

import synccommands.SyncCommand;
import synccommands.SyncUpdateCommand;

import syncrequests.SyncRequest;

import taskrunner.Job;
import taskrunner.JobQueue;
import taskrunner.JobRunner;

import widget.DropDownList;

/** Runs one of several deferred actions on {@code target}, chosen by {@code type}. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run; values without their own case fall to the table invalidation
     * default.
     */
    public final int type;
    public final Object target;

    /**
     * Arguments come as target first, then type.
     */
    public TaskRunnable(Object target, int type) {
        super();
        this.type = type;
        this.target = target;
    }

    /**
     * Collects the ids of every row flagged invalidated in the modification log and, when any are
     * found, executes the tracker's cleanup statement. The default branch calls this inside a
     * transaction on the writable database, so the read and the cleanup commit or roll back
     * together.
     */
    public MutableSetBuilder collectInvalidatedIds() {
        TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) this.target;
        MutableSetBuilder invalidatedTableIds = new MutableSetBuilder();
        // Column 0 of each matching row is read as the table id.
        Cursor cursor = invalidationTracker.database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(cursor.getInt(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(cursor, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(cursor, null);
        // An empty result skips the cleanup entirely, so nothing is written when no table changed.
        MutableSetBuilder tableIds = SetBuilders.build(invalidatedTableIds);
        if (!tableIds.backing.isEmpty()) {
            if (((TableInvalidationTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SqlStatement statement = ((TableInvalidationTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            statement.execute();
        }
        return tableIds;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // Detects playback stalls by comparing the position with the one seen at the previous check.
                mZ video = (mZ) target;
                if (VideoPlaybackController.getPlayer(video) == null) {
                    return;
                }
                long position = video.WMI();
                // The stall check needs a positive position, Ht() true, and a previous position on
                // record; Long.MIN_VALUE means no position has been recorded yet.
                if (position > 0L && video.Ht() && VideoPlaybackController.getLastCheckedPosition(video) != Long.MIN_VALUE) {
                    try {
                        if (VideoPlaybackController.getLastCheckedPosition(video) == position) {
                            // A stall is reported once, after the same position has repeated long
                            // enough for the stall time to reach 400 ms; with a 200 ms check
                            // interval, the third equal reading (stall time 400) reports it.
                            if (!VideoPlaybackController.isStalled(video) && VideoPlaybackController.getStallTime(video) >= 400L) {
                                VideoPlaybackController.notifyInfo(video, 701, 800);
                                VideoPlaybackController.setStalled(video, true);
                            }

                            VideoPlaybackController.setStallTime(video, (VideoPlaybackController.getStallTime(video) + VideoPlaybackController.getCheckInterval(video)));
                        } else {
                            // When the position moves after a reported stall, that stall's time is
                            // added to the total and the count is raised; in either case stall
                            // time is reset and the flag cleared.
                            if (VideoPlaybackController.isStalled(video)) {
                                VideoPlaybackController.setTotalStallTime(video, (VideoPlaybackController.getTotalStallTime(video) + VideoPlaybackController.getStallTime(video)));
                                VideoPlaybackController.notifyInfo(video, 702, 800);
                                VideoPlaybackController.getTotalStallTime(video);
                                VideoPlaybackController.incrementStallCount(video);
                            }
                            VideoPlaybackController.setStallTime(video, 0L);
                            VideoPlaybackController.setStalled(video, false);
                        }
                    } catch (Throwable e) {
                        e.getMessage();
                    }
                }

                // Progress is sent only when yBV() is positive and the position changed; the
                // position is then kept for the next comparison.
                if (video.yBV() > 0L) {
                    if (VideoPlaybackController.getLastCheckedPosition(video) != position) {
                        VideoPlaybackController.notifyProgress(video, position, video.yBV());
                    }
                    VideoPlaybackController.setLastCheckedPosition(video, position);
                }

                // Polling repeats at the check interval while NOt() is false; once it is true,
                // polling stops after one last progress report that passes yBV() as both position
                // and total.
                if (!video.NOt()) {
                    if (VideoPlaybackController.getHandler(video) != null) {
                        VideoPlaybackController.getHandler(video).postDelayed(this, VideoPlaybackController.getCheckInterval(video));
                    }
                } else {
                    VideoPlaybackController.notifyProgress(video, video.yBV(), video.yBV());
                }

                return;
            }
            // Removes its own pending post from the view, then replays the last motion event as a
            // synthetic move.
            case 1: {
                ((PointerHostView) target).removeCallbacks(this);
                MotionEvent lastEvent = ((PointerHostView) target).lastMotionEvent;
                if (lastEvent != null) {
                    // Tool type 3 is a mouse: for a mouse, hover exit (10) or up (1) stops the
                    // replay, and for other tools only up (1) does.
                    boolean fromMouse = lastEvent.getToolType(0) == 3;
                    int motionEventAction = lastEvent.getActionMasked();
                    // Hover move (7) or hover enter (9) is replayed as hover move (7), and every
                    // other action as move (2), stamped with the last event time.
                    if (fromMouse ? motionEventAction != 10 && motionEventAction != 1 : motionEventAction != 1) {
                        ((PointerHostView) target).sendSimulatedEvent(lastEvent, (motionEventAction == 7 || motionEventAction == 9) ? 7 : 2, ((PointerHostView) target).lastEventTime, false);
                    }
                }

                return;
            }
            case 2: {
                // One scroll step runs per animation frame while animating is set; postOnAnimation
                // keeps the loop going, and clearing animating ends it.
                if (((ListAutoScroller) target).animating) {
                    RampScroller scroller = ((ListAutoScroller) target).scroller;
                    // A pending reset restarts the ramp now: stopTime -1 means no stop was
                    // requested, and deltaTime starts at the start time so the first step's
                    // elapsed time counts from it.
                    if (((ListAutoScroller) target).needsReset) {
                        ((ListAutoScroller) target).needsReset = false;
                        long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.deltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }

                    // Stops once the ramp-down that follows a requested stop has fully elapsed, or
                    // when shouldAnimate() returns false.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !((ListAutoScroller) target).shouldAnimate()) {
                        ((ListAutoScroller) target).animating = false;
                    } else {
                        View targetView = ((ListAutoScroller) target).targetView;
                        // A single cancel event (action 3) is sent to the view before scrolling,
                        // and the event is recycled right after.
                        if (((ListAutoScroller) target).needsCancel) {
                            ((ListAutoScroller) target).needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }

                        // deltaTime 0 means the ramp was never started; the reset step sets it, so
                        // this throws only when no start happened.
                        if (scroller.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }

                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = scroller.getValueAt(currentTime);
                        long elapsed = currentTime - scroller.deltaTime;
                        // deltaTime moves forward so the next step measures only its own frame.
                        scroller.deltaTime = currentTime;
                        // The ramp value v goes through 4v - 4v², which is 0 at v=0 and v=1 and
                        // peaks at 1 when v=0.5; 16 ms elapsed with v=0.5 and velocity 2 gives
                        // 16*1*2=32 px, and the cast truncates toward zero.
                        int scrollBy = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.targetVelocity);
                        ((ListAutoScroller) target).listView.scrollListBy(scrollBy);
                        targetView.postOnAnimation(this);
                    }
                }

                return;
            }
            case 3: {
                // Grows the circle until it covers the bitmap, swaps the bitmap, then shrinks the circle again.
                ((LockIndicatorView) target).handler.postDelayed(this, 10L);
                // The 10 ms tick is posted again before any check, so it keeps running until the
                // shrink phase removes it.
                if (((LockIndicatorView) target).animating) {
                    // Each tick moves frame by 8; growth ends when frame reaches √2 times half the
                    // width, 113.1 for width 160, which frame 120 passes on the 15th tick.
                    if ((((LockIndicatorView) target).frame += 8) >= Math.sqrt(2.0D) * ((LockIndicatorView) target).offBitmap.getWidth() / 2) {
                        ((LockIndicatorView) target).animating = false;
                        ((LockIndicatorView) target).offBitmap = ((LockIndicatorView) target).loadBitmap(((LockIndicatorView) target).locked ? R.drawable.bg_locker : 2131231290);
                    }
                } else if ((((LockIndicatorView) target).frame -= 8) <= 0) {
                    ((LockIndicatorView) target).handler.removeCallbacks(this);
                }

                ((LockIndicatorView) target).onBitmap = Bitmap.createBitmap(((LockIndicatorView) target).offBitmap.getWidth(), ((LockIndicatorView) target).offBitmap.getHeight(), ((LockIndicatorView) target).offBitmap.getConfig());
                // Each tick builds a fresh bitmap of offBitmap's size and config and copies
                // offBitmap into it before the circle is drawn.
                Canvas canvas = new Canvas(((LockIndicatorView) target).onBitmap);
                canvas.drawBitmap(((LockIndicatorView) target).offBitmap, 0.0F, 0.0F, null);
                // The circle is drawn with clearPaint, centred frame px in from the top-right
                // corner, with a radius of 9/12 of the width.
                if (((LockIndicatorView) target).frame > 0) {
                    canvas.drawCircle(((LockIndicatorView) target).offBitmap.getWidth() - ((LockIndicatorView) target).frame, ((LockIndicatorView) target).frame, 9.0F * ((LockIndicatorView) target).offBitmap.getWidth() / 12.0F, ((LockIndicatorView) target).clearPaint);
                }

                ((LockIndicatorView) target).invalidate();
                return;
            }
            case 4: {
                // Runs queued jobs until none is left; on failure the loop is handed back to the executor.
                while (true) {
                    JobRunner runner = (JobRunner) target;
                    Job job;
                    synchronized (runner) {
                        // awaitJob runs under the runner's lock; a null job means no work is left
                        // for this thread, and the loop exits.
                        job = runner.awaitJob();
                    }
                    if (job == null) {
                        return;
                    }

                    JobQueue task = job.queue;
                    JobRunner receiver = (JobRunner) this.target;
                    // Timing and log lines are produced only when FINE logging is on; otherwise
                    // startNs stays -1.
                    boolean loggable = JobRunner.logger.isLoggable(Level.FINE);
                    long startNs = -1L;
                    if (loggable) {
                        startNs = System.nanoTime();
                        JobLogger.log(job, task, "starting");
                    }

                    try {
                        JobRunner.runJob(receiver, job);
                    } catch (Throwable e) {
                        // Before the error is rethrown, this runnable is submitted to the executor
                        // again, so the remaining jobs still get a thread while this one unwinds.
                        try {
                            ((ThreadPoolExecutor) receiver.backend.executor).execute(this);
                            throw e;
                        } finally {
                            if (loggable) {
                                JobLogger.log(job, task, "failed a run " + ("in " + JobLogger.formatDuration(System.nanoTime() - startNs)));
                            }
                        }
                    }

                    if (loggable) {
                        JobLogger.log(job, task, "finished run " + ("in " + JobLogger.formatDuration(System.nanoTime() - startNs)));
                    }
                }
            }
            case 5: {
                // Only the first run after arming evaluates the gesture. The 250 ms repost exists
                // only to let the flag state expire. The swipe counts only for a moved gesture locked
                // vertical (state 3) that went upward past the trigger distance (sensitivity).
                if (!((SwipeTouchListener) target).longPressed) {
                    ((SwipeTouchListener) target).longPressed = true;
                    ((SwipeTouchListener) target).handler.postDelayed(this, 250L);
                    // With sensitivity 100, accumulatedDistance must be below -100, so -150 fires
                    // onSwipeUp and -80 does nothing.
                    if (((SwipeTouchListener) target).moved && ((SwipeTouchListener) target).state == 3 && ((SwipeTouchListener) target).accumulatedDistance < -((SwipeTouchListener) target).sensitivity) {
                        PanelListener listener = ((SwipeTouchListener) target).listener;
                        if (listener != null) {
                            listener.onSwipeUp();
                        }
                    }
                }

                return;
            }
            case 6: {
                PanelCallbacks listener = ((ControlTouchListener) target).panel;
                // A second run while still armed is reported as a release. The first run classifies
                // a swipe with a fixed 50 px threshold: vertical when the gesture locked vertical
                // (state 3), horizontal otherwise.
                if (((ControlTouchListener) target).longPressed) {
                    if (listener != null) {
                        listener.onRelease();
                    }
                } else {
                    ((ControlTouchListener) target).longPressed = true;
                    ((ControlTouchListener) target).handler.postDelayed(this, 250L);
                    // Without movement, the first run only arms the flag and reports nothing.
                    if (((ControlTouchListener) target).moved) {
                        if (((ControlTouchListener) target).state == 3) {
                            // Thresholds are strict: a deltaY of exactly 50, or any value from -50
                            // to 50, falls through to onCancel.
                            if (((ControlTouchListener) target).deltaY > 50.0F) {
                                if (listener != null) {
                                    listener.onSwipeDown();
                                }
                            } else if (((ControlTouchListener) target).deltaY < -50.0F) {
                                if (listener != null) {
                                    listener.onSwipeUp();
                                }
                            } else if (listener != null) {
                                listener.onCancel();
                            }
                        } else if (((ControlTouchListener) target).deltaX > 50.0F) {
                            if (listener != null) {
                                listener.onSwipeRight();
                            }
                        } else if (((ControlTouchListener) target).deltaX < -50.0F) {
                            if (listener != null) {
                                listener.onSwipeLeft();
                            }
                        } else if (listener != null) {
                            listener.onCancel();
                        }
                    }
                }

                return;
            }
            case 7: {
                ((DragHelper) target).setDragState(0);
                return;
            }
            case 8: {
                ((SettlingTracker) target).posted = false;
                // posted is cleared first, marking that no run is pending for this tracker.
                BottomSheetBehavior behavior = (BottomSheetBehavior) ((SettlingTracker) target).behavior;
                DragHelper dragHelper = behavior.M;
                // While the drag helper still reports settling, settleTo is called again with the
                // same target state; otherwise the target state is passed to J only when L equals
                // 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    ((SettlingTracker) target).settleTo(((SettlingTracker) target).targetState);
                } else if (behavior.L == 2) {
                    behavior.J(((SettlingTracker) target).targetState);
                }

                return;
            }
            case 9: {
                ProgressTouchAdapter adapter = ((ProgressRequest) target).adapter;
                ProgressCommand command = new ProgressUpdateCommand(adapter);
                CommandQueue commandQueue = (CommandQueue) adapter.commandQueue;
                // The command is attached to its queue and appended; runNext starts it only when
                // no command is active, otherwise it waits its turn.
                command.queue = commandQueue;
                ((ArrayDeque) commandQueue.pending).add(command);
                if ((ProgressCommand) commandQueue.active == null) {
                    commandQueue.runNext();
                }
                return;
            }
            case 10: {
                // Blocks on the reference queue forever, releasing each collected reference.
                ActiveResources binding = (ActiveResources) target;
                while (true) {
                    try {
                        while (true) {
                            binding.release((ResourceReference) ((ReferenceQueue) binding.referenceQueue).remove());
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            case 11: {
                SyncController controller = ((SyncRequest) target).controller;
                SyncCommand command = new SyncUpdateCommand(controller);
                SyncCommandQueue commandQueue = (SyncCommandQueue) controller.commandQueue;
                // Same enqueue rule as the progress branch, applied to the sync controller's
                // queue.
                command.queue = commandQueue;
                ((ArrayDeque) commandQueue.pending).add(command);
                if ((SyncCommand) commandQueue.active == null) {
                    commandQueue.runNext();
                }
                return;
            }
            case 12: {
                ((androidx.viewpager.widget.k) target).setScrollState(0);
                ((androidx.viewpager.widget.k) target).populate();
                return;
            }
            case 13: {
                PermissionNewActivity activity = (PermissionNewActivity) target;
                // Each permission row shows one of two icons: a granted permission gets the first
                // icon and is disabled so it can't be tapped, and a missing one gets the other
                // icon and stays tappable.
                if (ConnectivityUtil.canDrawOverlays(activity)) {
                    activity.mEnableOverLay.setImageResource(2131231304);
                    activity.mEnableOverLay.setEnabled(false);
                } else {
                    activity.mEnableOverLay.setImageResource(2131231303);
                    activity.mEnableOverLay.setEnabled(true);
                }

                if (ControlCenterUtils.isNotificationAccessGranted(activity)) {
                    activity.mNotificationAccess.setImageResource(2131231304);
                    activity.mNotificationAccess.setEnabled(false);
                } else {
                    activity.mNotificationAccess.setImageResource(2131231303);
                    activity.mNotificationAccess.setEnabled(true);
                }

                // The battery row is inverted: it counts as done when the app is not battery
                // optimized.
                if (!ConnectivityUtil.isBatteryOptimized(activity)) {
                    activity.mIgnoreBattery.setImageResource(2131231304);
                    activity.mIgnoreBattery.setEnabled(false);
                } else {
                    activity.mIgnoreBattery.setImageResource(2131231303);
                    activity.mIgnoreBattery.setEnabled(true);
                }

                if (ControlCenterUtils.isAutostartEnabled(activity)) {
                    activity.mAutostart.setImageResource(2131231304);
                    activity.mAutostart.setEnabled(false);
                } else {
                    activity.mAutostart.setImageResource(2131231303);
                    activity.mAutostart.setEnabled(true);
                }

                return;
            }
            case 14: {
                ((com.bumptech.glide.l_2) target).d.c((com.bumptech.glide.l_2) target);
                return;
            }
            // Rebuilds the media view's implementation: children and the old component view are
            // dropped, and a new implementation is created from a loader for the stored context,
            // attached, then initialized with the original constructor params.
            case 15: {
                ((MediaView) target).removeAllViews();
                ((MediaView) target).mAdComponentViewApi = null;
                ((MediaView) target).mMediaViewApi = DynamicLoaderFactory.makeLoader(((MediaView) target).mConstructorParams.getContext()).createMediaViewApi();
                ((MediaView) target).attachAdComponentViewApi(((MediaView) target).mMediaViewApi);
                ((MediaView) target).mMediaViewApi.initialize(((MediaView) target).mConstructorParams, (MediaView) target);
                return;
            }
            case 16: {
                ((CrashlyticsBackgroundWorker) target).isExecutorThread.set(true);
                return;
            }
            case 17: {
                ((ConfigRealtimeHttpClient) target).beginRealtimeHttpStream();
                return;
            }
            // Taps the end icon in code, then jumpDrawablesToCurrentState skips the drawable state
            // animation that the tap would otherwise show.
            case 18: {
                ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
                ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon).jumpDrawablesToCurrentState();
                return;
            }
            case 19: {
                ToolbarWindowCallback callback = ((ToolbarBar) target).windowCallback;
                Menu menu = ((ToolbarBar) target).getMenu();
                // Menu updates are suspended during the rebuild, and the finally resumes them even
                // if a callback throws.
                PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                if (panelMenu != null) {
                    panelMenu.suspendUpdates();
                }

                try {
                    menu.clear();
                    // The menu stays empty unless onCreatePanelMenu and onPreparePanel both return
                    // true; onPreparePanel is not called when onCreatePanelMenu returns false.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (panelMenu != null) {
                        panelMenu.resumeUpdates();
                    }

                }

                return;
            }
            case 20: {
                ((DropDownList) target).pendingHoverRunnable = null;
                ((DropDownList) target).drawableStateChanged();
                return;
            }
            case 21: {
                if (((SearchView.SearchAutoComplete) target).h) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ((SearchView.SearchAutoComplete) target).getContext().getSystemService("input_method");
                    inputMethodManager.showSoftInput((View) target, 0);

                    ((SearchView.SearchAutoComplete) target).h = false;
                }

                return;
            }
            case 22: {
                ((Toolbar) target).showOverflowMenu();
                return;
            }
            case 23: {
                // Reports a failed connection: state is set to 0, the failure is logged with codes
                // 24 and 6, and the same outcome is delivered through the connection.
                BillingClientCore client = ((BillingConnection) target).client;
                client.setConnectionState(0);
                BillingOutcome outcome = BillingOutcomes.FAILURE;
                client.logEvent(24, 6, outcome);
                ((BillingConnection) target).deliver(outcome);
                return;
            }
            default: {
                // The database read lock is held for the check and the query, and the finally
                // releases it before any observer is notified.
                Lock readLock = ((TableInvalidationTracker) target).database.readWriteLock.readLock();
                readLock.lock();
                Set invalidated;
                label381:
                {
                    try {
                        // Work runs only when the tracker initializes, a refresh is pending, and
                        // the writable database is not already in a transaction; compareAndSet
                        // clears the pending flag atomically, so concurrent runs perform one
                        // refresh.
                        if (((TableInvalidationTracker) target).ensureInitialized() && ((TableInvalidationTracker) target).pendingRefresh.compareAndSet(true, false) && !((TableInvalidationTracker) target).database.getOpenHelper().getWritableDatabase().inTransaction()) {
                            SqlDatabase writableDatabase = ((TableInvalidationTracker) target).database.getOpenHelper().getWritableDatabase();
                            writableDatabase.beginTransaction();
                            try {
                                invalidated = collectInvalidatedIds();
                                writableDatabase.setTransactionSuccessful();
                            } finally {
                                writableDatabase.endTransaction();
                            }
                            // break leaves the labelled block with invalidated set; when the
                            // condition is false, control reaches the return after the finally and
                            // no observer is notified.
                            break label381;
                        }
                    } catch (IllegalStateException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidated = EmptySets.EMPTY;
                        break label381;
                    } catch (SQLiteException e) {
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
                        invalidated = EmptySets.EMPTY;
                        break label381;
                    } finally {
                        readLock.unlock();
                    }
                    return;
                }

                // Observers are notified while the map's lock is held, and each one receives the
                // same invalidated set.
                if (!invalidated.isEmpty()) {
                    TableInvalidationTracker invalidationTracker = (TableInvalidationTracker) target;
                    synchronized (invalidationTracker.observerMap) {
                        Iterator it = invalidationTracker.observerMap.iterator();

                        while (it.hasNext()) {
                            ((ObserverWrapper) ((Map.Entry) it.next()).getValue()).notifyTables(invalidated);
                        }
                    }
                }

                return;
            }
        }
    }
}
