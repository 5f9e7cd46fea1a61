/*
 * Runnable that performs one of three service jobs, chosen by its action code. Action 0 refreshes
 * playback state once per second while the tracked controller is playing, rescheduling itself on
 * the service handler. Action 1 rebuilds and resizes the control center when the screen
 * orientation differs from the last recorded one. Any other action rescans the active media
 * sessions, picks a controller, registers the shared callback and pushes its metadata and state to
 * the service.
 */
package app.service;

import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.controlcenter.MainViewController;
import app.controlcenter2.ControlCenterView;
import app.dispatch2.MultiTypeHolder;

import kotlin.jvm.internal.Intrinsics;
import app.status.ServiceCallback;

import java.util.Iterator;
import java.util.List;

public final class ServiceTask implements Runnable {
    /**
     * Picks the branch in run. Every value other than 0 and 1 takes the session rescan path.
     */
    public final int action;
    public final NotificationService service;

    public ServiceTask(NotificationService notificationService, int i) {
        this.action = i;
        this.service = notificationService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                try {
                    MediaController mediaController = this.service.mediaController;
                    // The loop continues only while a controller with a playback state exists and
                    // the listener is ready. If either check fails, the task stops rescheduling
                    // until something posts it again.
                    if ((mediaController != null && mediaController.getPlaybackState() != null) && this.service.isListenerReady) {
                        MediaController mediaController2 = this.service.mediaController;
                        Intrinsics.checkNotNull(mediaController2);
                        PlaybackState playbackState = mediaController2.getPlaybackState();
                        Intrinsics.checkNotNull(playbackState);
                        // The next tick is posted before the update. An exception from the update
                        // is swallowed below, so the loop still keeps running. Any state other
                        // than playing ends the loop.
                        if (playbackState.getState() == 3) {
                            Handler handler = this.service.handler;
                            Intrinsics.checkNotNull(handler);
                            handler.postDelayed(this, 1000L);
                            MediaController mediaController3 = this.service.mediaController;
                            Intrinsics.checkNotNull(mediaController3);
                            this.service.updatePlaybackState(mediaController3.getPlaybackState());
                        }
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                NotificationService notificationService = this.service;
                int i = notificationService.getResources().getConfiguration().orientation;
                Integer num = notificationService.lastOrientation;
                // A null last orientation means none was recorded yet, so the first run with a
                // control center rebuilds as if the orientation had changed.
                if (num == null || num.intValue() != i) {
                    MainViewController mainViewController = notificationService.controlCenter;
                    // No rebuild happens without a control center, but the orientation is still
                    // recorded below.
                    if (mainViewController != null) {
                        // The old controller is dismissed and its side bar hidden before it is
                        // released. A new MainViewController is then built from the service's
                        // listener and status helper.
                        mainViewController.dismissAndLaunchAction();
                        MainViewController mainViewController2 = notificationService.controlCenter;
                        if (mainViewController2 != null) {
                            mainViewController2.hideSideBar();
                        }
                        notificationService.releaseControlCenter();
                        ServiceCallback serviceCallback = notificationService.serviceStatusHelper;
                        MultiTypeHolder multiTypeHolder = notificationService.controlCenterListener;
                        notificationService.controlCenter = new MainViewController(notificationService, multiTypeHolder, serviceCallback);
                        // The new controller is sized and its side bar shown only when the
                        // ena_control_center preference is true. Otherwise it is created but not
                        // laid out here.
                        if (ControlCenterUtils.getAppPrefs(notificationService).getBoolean("ena_control_center", false)) {
                            MainViewController mainViewController3 = notificationService.controlCenter;
                            if (mainViewController3 != null) {
                                // Re-apply the window sizes for the current orientation
                                NotificationService controllerService = mainViewController3.service;
                                int[] screenSize = ControlCenterUtils.getScreenSize(controllerService);
                                int currentOrientation = controllerService.getResources().getConfiguration().orientation;
                                WindowManager.LayoutParams sideBarParams = mainViewController3.sideBarParams;
                                WindowManager.LayoutParams controlCenterParams = mainViewController3.controlCenterParams;
                                // Orientation 2 is landscape, so the long side becomes the control
                                // center width. For example, a screen size of 1080 by 2340 gives a
                                // control center of 2340 wide by 1080 high. The side bar takes
                                // index 1 as its width and index 0 as its height, which also gives
                                // 2340 by 1080.
                                if (currentOrientation == 2) {
                                    int max = Math.max(screenSize[0], screenSize[1]);
                                    int min = Math.min(screenSize[0], screenSize[1]);
                                    controlCenterParams.width = max;
                                    controlCenterParams.height = min;
                                    sideBarParams.width = screenSize[1];
                                    sideBarParams.height = screenSize[0];
                                } else if (currentOrientation == 1) {
                                    int max = Math.max(screenSize[0], screenSize[1]);
                                    controlCenterParams.width = Math.min(screenSize[0], screenSize[1]);
                                    controlCenterParams.height = max;
                                    sideBarParams.width = screenSize[0];
                                    sideBarParams.height = screenSize[1];
                                }
                                if (mainViewController3.needsRefresh) {
                                    mainViewController3.refresh();
                                }
                                boolean controlCenterAdded = mainViewController3.controlCenterAdded;
                                ViewManager windowManager = mainViewController3.windowManager;
                                // A view gets a layout update only if it was added and is still
                                // attached and enabled. updateViewLayout throws for a view that is
                                // not in the window manager.
                                if (controlCenterAdded && mainViewController3.controlCenterView.isAttachedToWindow() && mainViewController3.controlCenterView.isEnabled()) {
                                    windowManager.updateViewLayout(mainViewController3.controlCenterView, controlCenterParams);
                                }
                                if (mainViewController3.sideBarAdded) {
                                    View sideBarView = mainViewController3.sideBarView;
                                    if (sideBarView.isAttachedToWindow() && sideBarView.isEnabled()) {
                                        windowManager.updateViewLayout(sideBarView, sideBarParams);
                                    }
                                }
                                ControlCenterView controlCenterView = mainViewController3.controlCenterView;
                                // An open panel is closed first. The view is then flagged as
                                // rotated and laid out again.
                                if (controlCenterView.isOpen) {
                                    controlCenterView.close();
                                }
                                controlCenterView.orientationChanged = true;
                                controlCenterView.updateLayout();
                            }
                            MainViewController mainViewController4 = notificationService.controlCenter;
                            if (mainViewController4 != null) {
                                mainViewController4.showSideBar();
                            }
                        }
                    }
                }
                // The orientation is recorded on every run, whether or not a rebuild happened, so
                // the next run compares against the current value.
                notificationService.lastOrientation = Integer.valueOf(i);
                return;
            default:
                // Detaches the shared callback from the current controller before choosing again,
                // so the old session's events stop reaching the service.
                MediaController mediaController4 = this.service.mediaController;
                NotificationService notificationService2 = this.service;
                MediaControllerCallback mediaControllerCallback = notificationService2.sessionHelper;
                if (mediaController4 != null) {
                    mediaController4.unregisterCallback(mediaControllerCallback);
                }
                // The session list must be set before this action runs. A null list throws here.
                List list = this.service.activeSessions;
                Intrinsics.checkNotNull(list);
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MediaController mediaController5 = (MediaController) it.next();
                    try {
                        PlaybackState playbackState2 = mediaController5.getPlaybackState();
                        Integer valueOf = playbackState2 != null ? Integer.valueOf(playbackState2.getState()) : null;
                        // A session with no playback state makes this check throw. The catch then
                        // skips that session.
                        Intrinsics.checkNotNull(valueOf);
                        int intValue = valueOf.intValue();
                        // Sessions in state -1 or 7 (STATE_ERROR) are skipped. The first usable
                        // session is taken when no controller is held, and a later one replaces it
                        // only when it is playing. The controller from before the scan counts as
                        // already held. Example: with nothing held, the list [paused A, playing B]
                        // ends with B.
                        if ((mediaController5.getPlaybackState() != null) && intValue != -1 && intValue != 7) {
                            if (this.service.mediaController == null) {
                                this.service.mediaController = mediaController5;
                            } else if (intValue == 3) {
                                this.service.mediaController = mediaController5;
                            }
                        }
                    } catch (Exception unused2) {
                    }
                }
                MediaController mediaController6 = this.service.mediaController;
                if (mediaController6 != null) {
                    // The callback is registered on whichever controller was chosen, which may be
                    // the same one detached above.
                    mediaController6.registerCallback(mediaControllerCallback);
                    MediaController mediaController7 = this.service.mediaController;
                    Intrinsics.checkNotNull(mediaController7);
                    // Playback state is pushed only when metadata is also present. A controller
                    // without metadata gets the callback but no immediate update.
                    if (mediaController7.getMetadata() != null) {
                        MediaController mediaController8 = this.service.mediaController;
                        Intrinsics.checkNotNull(mediaController8);
                        this.service.updateMetadata(mediaController8.getMetadata());
                        MediaController mediaController9 = this.service.mediaController;
                        Intrinsics.checkNotNull(mediaController9);
                        if (mediaController9.getPlaybackState() != null) {
                            MediaController mediaController10 = this.service.mediaController;
                            Intrinsics.checkNotNull(mediaController10);
                            PlaybackState playbackState3 = mediaController10.getPlaybackState();
                            Intrinsics.checkNotNull(playbackState3);
                            // If the chosen controller is playing, the per-second refresh runnable
                            // is restarted. It is removed first, so only one copy is queued.
                            if (playbackState3.getState() == 3) {
                                Handler handler2 = this.service.handler;
                                Intrinsics.checkNotNull(handler2);
                                ServiceTask serviceTask = this.service.refreshRunnable;
                                handler2.removeCallbacks(serviceTask);
                                Handler handler3 = this.service.handler;
                                Intrinsics.checkNotNull(handler3);
                                handler3.post(serviceTask);
                            }
                            MediaController mediaController11 = this.service.mediaController;
                            Intrinsics.checkNotNull(mediaController11);
                            this.service.updatePlaybackState(mediaController11.getPlaybackState());
                        }
                    }
                } else if (notificationService2.isControlCenterEnabled()) {
                    MainViewController controlCenter = this.service.controlCenter;
                    Intrinsics.checkNotNull(controlCenter);
                    controlCenter.controlCenterView.resetMusicView();
                }
                return;
        }
    }
}
