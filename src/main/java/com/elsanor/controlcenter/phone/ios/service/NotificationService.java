/*
 * Keeps the overlay controller in step with the ena_control_center preference, system broadcasts,
 * settings changes and the active media session. onCreate sets up a main-thread handler, a
 * supervisor coroutine scope on the main dispatcher, the receivers and observers, and builds the
 * controller if the preference is on; onDestroy undoes all of it. Requests from the app arrive
 * through onStartCommand as an int extra and are routed by handleRequest, which also creates or
 * releases the controller. Metadata and playback state reach the controller's views only while it
 * exists and the preference is on.
 */
package com.elsanor.controlcenter.phone.ios.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.List;

import app.controlcenter.MainViewController;
import app.dispatch2.MultiTypeHolder;
import app.service.IconImageUpdate;
import app.service.MediaControllerCallback;
import app.service.ServiceTask;
import app.service.SessionsChangedListener;
import app.service.SystemEventReceiver;
import app.service.VolumeObserver;
import app.status.ServiceCallback;
import app.tasks3.MultiTaskRunnable;
import app.webview.compat.ListenerHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import nightshift.NightShiftPrefs;

/**
 * The notification listener that runs the overlay panel. Being a listener gives it the active
 * media sessions; it owns the MainViewController (side bar, panel, night shift tint) while
 * "ena_control_center" is on, and the activities send it "data_id_notification" requests when a
 * setting the overlay shows has changed.
 */
public class NotificationService extends NotificationListenerService {
    /**
     * Null whenever the overlay is off; createControlCenter sets it, releaseControlCenter clears
     * it, and the methods below check it before use.
     */
    public MainViewController controlCenter;
    public MultiTypeHolder controlCenterListener;
    public ServiceCallback serviceStatusHelper;
    public Handler handler;
    public AudioManager audioManager;
    /**
     * Current session controller; onDestroy unregisters sessionHelper from it, and
     * createControlCenter reads it to fill a freshly built panel.
     */
    public MediaController mediaController;
    /**
     * Last list delivered by the session manager, stored just before ServiceTask kind 2 runs.
     */
    public List activeSessions;
    public MediaControllerCallback sessionHelper;
    public SessionsChangedListener sessionsListener;
    public SystemEventReceiver eventReceiver;
    public VolumeObserver volumeObserver;
    /** Advances the shown playback position once per second while playing. */
    public ServiceTask refreshRunnable;
    /** Rebuilds the panel after an orientation change. */
    public ServiceTask configRunnable;
    public CoroutineScope scope;
    public Integer lastOrientation;
    /**
     * True only between onListenerConnected and onListenerDisconnected.
     */
    public boolean isListenerReady;
    public boolean screenOn = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // The refresh and config tasks are posted on this main-looper handler, and onDestroy
        // clears every message on it.
        handler = new Handler(Looper.getMainLooper());
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // With a SupervisorJob, one failed child such as an icon update does not cancel the
        // others; the whole scope is cancelled in onDestroy.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        // The int picks the job a ServiceTask runs: 0 is the per-second position refresh, 1 the
        // panel rebuild, and 2 is run directly in onActiveSessionsChanged.
        refreshRunnable = new ServiceTask(this, 0);
        configRunnable = new ServiceTask(this, 1);
        sessionHelper = new MediaControllerCallback(this);
        controlCenterListener = new MultiTypeHolder(this, 0);
        serviceStatusHelper = new ServiceCallback(this);
        lastOrientation = getResources().getConfiguration().orientation;

        // Location, power, screen, configuration, power saver and wallpaper broadcasts all go to
        // one SystemEventReceiver, which is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_CONFIGURATION_CHANGED);
        filter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        filter.addAction(Intent.ACTION_WALLPAPER_CHANGED);
        eventReceiver = new SystemEventReceiver(this, 0);
        registerReceiver(eventReceiver, filter);

        volumeObserver = new VolumeObserver(this);
        // notifyForDescendants is true, so a change to any system setting reaches the observer.
        getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);

        // With the preference off, no controller is built here; a later request through
        // handleRequest builds it.
        if (ControlCenterUtils.getAppPrefs(this).getBoolean("ena_control_center", false)) {
            createControlCenter();
        }

        // Night shift's schedule is checked again every 100 s while the service runs
        // (MultiTaskRunnable kind 2, which reposts itself), so it starts and ends with the screen on.
        ListenerHolder nightShiftHolder = new ListenerHolder(3, false);
        nightShiftHolder.listener = this;
        NightShiftPrefs.adjustmentStore = nightShiftHolder;
        NightShiftPrefs.adjustmentCallback = new MultiTaskRunnable(2);
        NightShiftPrefs.handler.postDelayed(NightShiftPrefs.adjustmentCallback, 100000L);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent, so no request is handled then; an intent
        // without the extra gives -1.
        if (intent != null) {
            handleRequest(intent.getIntExtra("data_id_notification", -1));
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        isListenerReady = true;
        try {
            MediaSessionManager sessionManager = (MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE);
            ComponentName component = new ComponentName(this, NotificationService.class);
            sessionsListener = new SessionsChangedListener(this);
            // The component must be this enabled listener, or both the registration and
            // getActiveSessions throw SecurityException.
            sessionManager.addOnActiveSessionsChangedListener(sessionsListener, component);
            // Seeds the session list once, since the listener only reports later changes.
            onActiveSessionsChanged(sessionManager.getActiveSessions(component));
        } catch (SecurityException e) {
            // Without notification access the sessions stay unknown and the music tile shows none.
        }
    }

    @Override
    public void onListenerDisconnected() {
        isListenerReady = false;
        // Stops the per-second position refresh while no listener is connected.
        handler.removeCallbacks(refreshRunnable);
        super.onListenerDisconnected();
    }

    @Override
    public void onDestroy() {
        // A null token removes every callback and message on this handler, the refresh and config
        // tasks included.
        handler.removeCallbacksAndMessages(null);
        // Night shift's static handler is not tied to the service, so its repeating check and the
        // holder pointing at this service are cleared here.
        NightShiftPrefs.handler.removeCallbacks(NightShiftPrefs.adjustmentCallback);
        NightShiftPrefs.adjustmentStore = null;
        if (sessionsListener != null) {
            ((MediaSessionManager) getSystemService(Context.MEDIA_SESSION_SERVICE)).removeOnActiveSessionsChangedListener(sessionsListener);
        }
        if (mediaController != null) {
            mediaController.unregisterCallback(sessionHelper);
            mediaController = null;
        }
        // The panel and side bar are hidden before releaseControlCenter takes down the remaining
        // windows.
        if (controlCenter != null) {
            controlCenter.dismissAndLaunchAction();
            controlCenter.hideSideBar();
        }
        releaseControlCenter();
        unregisterReceiver(eventReceiver);
        getContentResolver().unregisterContentObserver(volumeObserver);
        // Cancelling the scope stops any icon update still running.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    /**
     * Maps the request ids the screens send: 10 and 18 side bar size, color or position, 13 and
     * 33 night shift color or schedule, 14 custom controls, 16, 23 and 24 background mode, 104 a
     * configuration change. Any id also turns the overlay on or off to follow the preference.
     */
    public final void handleRequest(int dataId) {
        // The preference is read afresh on every request, so turning it off in the app takes the
        // overlay down on the next request of any id.
        boolean enabled = ControlCenterUtils.getAppPrefs(this).getBoolean("ena_control_center", false);
        if (!enabled) {
            if (controlCenter != null) {
                controlCenter.dismissAndLaunchAction();
                controlCenter.hideSideBar();
                releaseControlCenter();
            }
            return;
        }
        // Building the controller ends the request; dataId is not applied on this path.
        if (controlCenter == null) {
            createControlCenter();
            return;
        }
        switch (dataId) {
            case 10:
            case 18:
                controlCenter.updateSideBarLayout();
                return;
            case 13:
            case 33:
                controlCenter.updateNightShift();
                return;
            case 14:
                controlCenter.controlCenterView.updateLayout();
                return;
            case 16:
            case 23:
            case 24:
                controlCenter.loadWallpaper();
                return;
            case 104:
                // Debounced: each 104 cancels the pending rebuild and schedules a new one 200 ms
                // later, so three changes 50 ms apart give one rebuild 200 ms after the last.
                handler.removeCallbacks(configRunnable);
                handler.postDelayed(configRunnable, 200L);
                return;
            // Unknown ids, including -1 from an intent without the extra, only show the side bar
            // again.
            default:
                controlCenter.showSideBar();
        }
    }

    public final void createControlCenter() {
        controlCenter = new MainViewController(this, controlCenterListener, serviceStatusHelper);
        controlCenter.showSideBar();
        // If a session already has metadata when the overlay is turned on, its title and position
        // are pushed at once instead of waiting for the next change.
        if (mediaController != null && mediaController.getMetadata() != null) {
            updateMetadata(mediaController.getMetadata());
            updatePlaybackState(mediaController.getPlaybackState());
        }
    }

    /** Takes every overlay window down and drops the controller with its receiver and observer. */
    public final void releaseControlCenter() {
        MainViewController controller = controlCenter;
        if (controller == null) {
            return;
        }
        // Cleared first, so isControlCenterEnabled and isShowing report false from here on.
        controlCenter = null;
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so the failure is ignored.
            unregisterReceiver(controller.receiver);
        } catch (Exception e) {
        }
        getContentResolver().unregisterContentObserver(controller.brightnessObserver);
        controller.hideTooltipView();
        // The tint view is removed only when the controller reports it shown, and the flag is
        // reset first so it is not removed twice.
        if (controller.getNightShiftShown()) {
            controller.setNightShiftShown(false);
            try {
                controller.windowManager.removeView(controller.nightShiftView);
            } catch (Exception e) {
            }
        }
    }

    public final boolean isControlCenterEnabled() {
        // Both a live controller and the preference are needed; the media update methods use this
        // to skip work while the overlay is off.
        return controlCenter != null && ControlCenterUtils.getAppPrefs(this).getBoolean("ena_control_center", false);
    }

    /** True while the panel itself (not only the side bar) is on screen. */
    public final boolean isShowing() {
        return controlCenter != null && controlCenter.getControlCenterShown();
    }

    public final void onActiveSessionsChanged(List list) {
        // Stores the list for ServiceTask kind 2 and runs that task on the calling thread at once
        // rather than posting it.
        activeSessions = list;
        new ServiceTask(this, 2).run();
    }

    public final void updateMetadata(MediaMetadata metadata) {
        // A null metadata or an overlay that is off drops the update; createControlCenter pushes
        // the current metadata when the overlay is built.
        if (metadata == null || !isControlCenterEnabled()) {
            return;
        }
        String title = metadata.getString(MediaMetadata.METADATA_KEY_TITLE);
        String artist = metadata.getString(MediaMetadata.METADATA_KEY_ARTIST);
        // Package of the session that supplied the metadata, or null without a controller.
        String packageName = mediaController != null ? mediaController.getPackageName() : null;
        controlCenter.controlCenterView.updateMusicInfo(title, artist, packageName);
    }

    public final void updatePlaybackState(PlaybackState playbackState) {
        if (playbackState == null || !isControlCenterEnabled()) {
            return;
        }
        int state = playbackState.getState();
        MediaMetadata metadata = mediaController != null ? mediaController.getMetadata() : null;
        // Duration is 0 without metadata, and a missing METADATA_KEY_DURATION also reads as 0.
        controlCenter.controlCenterView.soundPanel.setTrackPosition(playbackState.getPosition(),
                metadata != null ? metadata.getLong(MediaMetadata.METADATA_KEY_DURATION) : 0L);
        // The play and pause icons are updated in a coroutine on the service scope; a state that
        // is neither playing nor paused, such as buffering, passes false for both.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new IconImageUpdate(this, state == PlaybackState.STATE_PLAYING, state == PlaybackState.STATE_PAUSED, null));
    }
}
