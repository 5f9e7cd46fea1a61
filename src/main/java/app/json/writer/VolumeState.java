/*
 * Mutable holder for the volume slider's state, typed as Object so callers cast each field.
 */
package app.json.writer;

/**
 * The volume slider of the control center: the audio manager, the slider container, the slider
 * view last moved (its id is 1000 + its audio stream type), its 0..100 level, and the media
 * controller of the playing session, when there is one.
 */
public final class VolumeState {
    public Object audio;
    public Object container;
    public Object view;
    public Object mediaController;
    public int level;

    /**
     * Only audio and container are set here; view and mediaController stay null and level stays 0
     * until assigned.
     */
    public VolumeState(Object audio, Object container) {
        this.audio = audio;
        this.container = container;
    }
}
