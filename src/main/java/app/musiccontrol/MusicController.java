/*
 * Registers itself as the change listener of both seek bars, so every drag on either bar calls
 * back into this one object, which keeps the audio manager and media controller the bars act on.
 */
package app.musiccontrol;

import android.media.AudioManager;
import android.media.session.MediaController;

import app.dispatch.ProgressSeekBar;
import app.dispatch.SeekBarListener;

/**
 * Media panel state that its two ProgressSeekBars write into: progressBar seeks the playing
 * track, volumeBar sets the music volume. pendingValue holds the last volume the volume bar was
 * dragged to.
 */
public final class MusicController implements SeekBarListener {
    public ProgressSeekBar progressBar;
    public ProgressSeekBar volumeBar;
    public int pendingValue;
    // The holder whose target is the NotificationService that owns the media session.
    public Object launcher;
    // The ControlCenterHolder whose volume slider mirrors a new volume; null when none is shown.
    public Object controlHolder;
    public AudioManager audioManager;
    public MediaController mediaController;

    public MusicController(ProgressSeekBar progressBar, ProgressSeekBar volumeBar, Object launcher, Object controlHolder, AudioManager audioManager, MediaController mediaController) {
        this.progressBar = progressBar;
        this.volumeBar = volumeBar;
        this.launcher = launcher;
        this.controlHolder = controlHolder;
        this.audioManager = audioManager;
        this.mediaController = mediaController;
        // Listeners are set last, after every field is assigned, so any callback already sees
        // them; a null bar throws NullPointerException here.
        progressBar.setOnSeekBarChangeListener(this);
        volumeBar.setOnSeekBarChangeListener(this);
    }
}
