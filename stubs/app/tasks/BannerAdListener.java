// Stand-in for a Pangle SDK internal (the MediaPlayer wrapper that its video controller holds as
// player), under the minified name the merged code calls: no registry serves the Pangle SDK.
package app.tasks;

import android.media.MediaPlayer;

/** The player of a Pangle video controller: the platform MediaPlayer it drives. */
public class BannerAdListener {
    public MediaPlayer mediaPlayer;

    public BannerAdListener(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /** Whether the player is switched on for the controller's requests (set by the controller). */
    public boolean enabled;
}
