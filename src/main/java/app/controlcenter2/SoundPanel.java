/*
 * Builds two equal-height bars stacked vertically: the track bar, and a volume bar scaled to the
 * music stream's step count. Both are handed to a MusicController, which reads and writes them.
 * Callers push state in: setVolume and setTrackPosition move the bars, and setIsSilent locks the
 * volume bar. The panel claims every gesture that starts on it for its children.
 */
package app.controlcenter2;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.dispatch.ProgressSeekBar;
import app.musiccontrol.MusicController;

/**
 * The bars of the music page: the seek bar of the playing track over the music volume bar, on the
 * stream's own scale. Both report to a MusicController, which seeks the media session and sets
 * STREAM_MUSIC (and the panel's volume slider) when a drag ends. While the device is silenced the
 * volume bar shows 0 and takes no input.
 */
public final class SoundPanel extends LinearLayout {
    public final ProgressSeekBar progressBar;
    public final ProgressSeekBar volumeBar;
    public final MusicController controller;
    /**
     * Kept for readers; the bar's own touch lock is set beside it.
     */
    public boolean isSilent;

    public SoundPanel(NotificationService service, ControlCenterView panel) {
        super(service);
        setOrientation(VERTICAL);
        AudioManager audioManager = (AudioManager) service.getSystemService(AudioManager.class);
        this.progressBar = new ProgressSeekBar(service);
        this.progressBar.setCurrentProgress(0L);
        this.volumeBar = new ProgressSeekBar(service);
        // With the stream's maximum as the bar maximum, a bar position is a volume step: a maximum
        // of 15 gives 15 steps.
        this.volumeBar.setMaxProgress(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // A tenth of the shorter screen side: on a screen 1080 px across, each bar is 108 px tall.
        int barHeight = ControlCenterUtils.getMinScreenSize(service) / 10;
        addView(this.progressBar, new LayoutParams(-1, barHeight));
        addView(this.volumeBar, new LayoutParams(-1, barHeight));
        this.controller = new MusicController(this.progressBar, this.volumeBar, service.controlCenterListener,
                new ControlCenterHolder(panel), audioManager, service.mediaController);
        // Starts at the current music volume, not at 0.
        setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /** A drag on the bars is theirs: the pager does not take it for a page swipe. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Asked again on every down, because the parent's disallow flag is reset at the start
            // of each gesture. It then holds until the finger lifts.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Never intercepts itself, so every event reaches the bar under the finger.
        return false;
    }

    public final void setVolume(int volume) {
        this.volumeBar.setCurrentProgress(volume);
    }

    public final void setIsSilent(boolean silent) {
        this.isSilent = silent;
        this.volumeBar.setCanTouch(!silent);
    }

    /** The playing track's length and position, in ms. */
    public final void setTrackPosition(long position, long duration) {
        // A duration of 0 or less, such as an unknown length, keeps the old maximum and only moves
        // the position.
        if (duration > 0) {
            this.progressBar.setMaxProgress(duration);
        }
        this.progressBar.setCurrentProgress(position);
    }
}
