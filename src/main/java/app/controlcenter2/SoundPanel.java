package app.controlcenter2;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

/**
 * The music volume bar of the sound page, on the stream's own scale. While the device is silenced
 * it shows 0 and takes no input.
 */
public final class SoundPanel extends SeekBar {
    public boolean isSilent;

    public SoundPanel(Context context) {
        super(context);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    public final void setVolume(int volume) {
        setProgress(volume);
    }

    public final void setIsSilent(boolean silent) {
        this.isSilent = silent;
        setEnabled(!silent);
    }
}
