// Stand-in for a Pangle SDK internal (its video controller), under the minified name the merged code calls:
// no registry serves the Pangle SDK.
package com.bytedance.sdk.openadsdk.core.sAl.uR;

import android.media.MediaPlayer;

import app.tasks.VideoPlaybackController;

/** Video controller over a MediaPlayer: position, duration and the playing/completed state. */
public class mZ extends VideoPlaybackController {
    public MediaPlayer mediaPlayer;
    public boolean completed;

    /** Current playback position in ms, 0 without a player. */
    public long WMI() {
        MediaPlayer player = this.mediaPlayer;
        return player == null ? 0L : player.getCurrentPosition();
    }

    /** Whether the player is playing. */
    public boolean Ht() {
        MediaPlayer player = this.mediaPlayer;
        return player != null && player.isPlaying();
    }

    /** Duration in ms, 0 without a player. */
    public long yBV() {
        MediaPlayer player = this.mediaPlayer;
        return player == null ? 0L : player.getDuration();
    }

    /** Whether playback has completed. */
    public boolean NOt() {
        return this.completed;
    }
}
