/*
 * Keeps the holder that forwards media button actions; the field is public and can be replaced
 * after construction.
 */
package app.musiccontrol;

/**
 * Owner of the media buttons (previous, play, next): holder is the MultiTypeHolder that sends the
 * media actions ("data_pre", "data_play", "data_nex") on to the service.
 */
public class ControlOwner {
    public Object holder;

    public ControlOwner(Object holder) {
        this.holder = holder;
    }
}
