/*
 * Forwards events from the tracked MediaController to NotificationService. Metadata and playback
 * changes are passed on only while the service still holds a controller, and a playing state also
 * restarts the service's refresh runnable. When the session is destroyed, the callback detaches
 * itself, clears the service's controller and, if the control center is enabled, resets its music
 * view.
 */
package app.service;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Handler;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

import app.controlcenter.MainViewController;

import kotlin.jvm.internal.Intrinsics;

public final class MediaControllerCallback extends MediaController.Callback {
    public final NotificationService service;

    public MediaControllerCallback(NotificationService service) {
        super();
        this.service = service;
    }

    @Override // android.media.session.MediaController.Callback
    public final void onMetadataChanged(MediaMetadata mediaMetadata) {
        super.onMetadataChanged(mediaMetadata);
        NotificationService notificationService = this.service;
        // Events that arrive after the service has dropped its controller are ignored, as are null
        // payloads.
        if ((mediaMetadata != null) && notificationService.mediaController != null) {
            notificationService.updateMetadata(mediaMetadata);
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onPlaybackStateChanged(PlaybackState playbackState) {
        super.onPlaybackStateChanged(playbackState);
        NotificationService notificationService = this.service;
        if ((playbackState != null) && notificationService.mediaController != null) {
            notificationService.updatePlaybackState(playbackState);
            // State 3 is PlaybackState.STATE_PLAYING. The refresh runnable is removed before it is
            // posted, so only one copy sits in the handler queue. Without the removal, each
            // playing event would start another one-second loop.
            if (notificationService.isListenerReady && playbackState.getState() == 3) {
                Handler handler = notificationService.handler;
                Intrinsics.checkNotNull(handler);
                ServiceTask serviceTask = notificationService.refreshRunnable;
                handler.removeCallbacks(serviceTask);
                Handler handler2 = notificationService.handler;
                Intrinsics.checkNotNull(handler2);
                handler2.post(serviceTask);
            }
        }
    }

    @Override // android.media.session.MediaController.Callback
    public final void onSessionDestroyed() {
        super.onSessionDestroyed();
        NotificationService notificationService = this.service;
        MediaController mediaController = notificationService.mediaController;
        if (mediaController != null) {
            Intrinsics.checkNotNull(mediaController);
            mediaController.unregisterCallback(this);
            // Clearing the field makes the guards in the two other callbacks ignore any later
            // events from this session.
            notificationService.mediaController = null;
            if (notificationService.isControlCenterEnabled()) {
                MainViewController mainViewController = notificationService.controlCenter;
                Intrinsics.checkNotNull(mainViewController);
                mainViewController.controlCenterView.resetMusicView();
            }
        }
    }
}
