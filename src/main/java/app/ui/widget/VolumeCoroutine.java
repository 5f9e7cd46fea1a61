/*
 * Runs as a coroutine body that sets the volume in single steps, then returns Unit at once without
 * suspending.
 */
package app.ui.widget;

import android.media.AudioManager;

import app.json.writer.VolumeState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Steps the music stream one unit at a time from its current volume to the target, in the given
 * direction (1 up, -1 down), for devices that ignore a direct jump of that stream.
 */
public final class VolumeCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    private final int from;
    private final int target;
    private final VolumeState state;
    private final int direction;

    public VolumeCoroutine(int from, int target, VolumeState state, int direction, Continuation<?> completion) {
        this.from = from;
        this.target = target;
        this.state = state;
        this.direction = direction;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        AudioManager audioManager = (AudioManager) state.audio;
        int volume = from;
        // The loop stops only on reaching target exactly, so direction must point from from toward
        // target. From 3 to 6 with direction 1 it sets 4, then 5, then 6; when from equals target
        // it sets nothing.
        while (volume != target) {
            volume += direction;
            // Flag 0 changes the volume without showing the system volume panel or playing a
            // sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
        return Unit.INSTANCE;
    }
}
