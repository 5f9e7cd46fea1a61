package app.dispatch;

/**
 * Listener of a ProgressSeekBar. The bar reports a finished or moving drag by writing into the
 * listener itself (see MusicController), so the interface declares no methods.
 */
public interface SeekBarListener {
}
