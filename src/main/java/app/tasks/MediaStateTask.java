/*
 * Holds one deferred state change and applies it when run, with type choosing the branch and flag
 * carrying the new value. Type 0 mutes or unmutes a video controller's player. Type 1 copies flag
 * into the player's enabled field. Every other type stores flag as a connectivity monitor's
 * connected state. target must be the class its branch casts to, or run throws ClassCastException.
 */
package app.tasks;

import android.media.MediaPlayer;

import connectivity.ConnectivityState;

import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;

import network.ConnectivityCallback;

import com.bumptech.glide.util.Util;

public final class MediaStateTask implements Runnable {
    public final int type;
    public final boolean flag;
    public final Object target;

    public MediaStateTask(int type, Object target, boolean flag) {
        super();
        this.type = type;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {

        switch (type) {
            case 0: {
                boolean muted = flag;
                VideoPlaybackController controller = (VideoPlaybackController) target;
                // A released controller is left alone, so a run that arrives after release does
                // nothing.
                if (controller.isReleased()) {
                    return;
                }

                if (VideoPlaybackController.getPlayer(controller) != null) {
                    // Any failure from the controller or the media player is swallowed, so a
                    // broken player never makes run throw.
                    try {
                        VideoPlaybackController.applyMute(controller, muted);
                        MediaPlayer mediaPlayer = ((BannerAdListener) VideoPlaybackController.getPlayer(controller)).mediaPlayer;
                        if (mediaPlayer != null) {
                            // Volume 0 on both channels silences output without pausing it, and
                            // 1.0 restores full volume.
                            if (muted) {
                                mediaPlayer.setVolume(0.0F, 0.0F);
                            } else {
                                mediaPlayer.setVolume(1.0F, 1.0F);
                            }
                        }
                    } catch (Throwable e) {
                    }
                }

                return;
            }
            case 1: {
                // With no player the value is dropped; it is not kept to apply later.
                if (VideoPlaybackController.getPlayer(((VideoPlaybackController) target)) != null) {
                    ((BannerAdListener) VideoPlaybackController.getPlayer(((VideoPlaybackController) target))).enabled = flag;
                }

                return;
            }
            default: {
                ConnectivityCallback callback = (ConnectivityCallback) target;
                // The assertion throws when run off the main thread, so this branch must be posted
                // to the main looper.
                Util.assertMainThread();
                ConnectivityState contentState = (ConnectivityState) callback.monitor;
                boolean wasConnected = contentState.connected;
                boolean currentPlaying = flag;
                contentState.connected = currentPlaying;
                // The listener hears only real changes: if connected is already true, a run with
                // flag true stores true again and notifies nothing.
                if (wasConnected != currentPlaying) {
                    ((ConnectivityListener) contentState.listener).onConnectivityChanged(currentPlaying);
                }

                return;
            }
        }
    }
}
