package slider;

/**
 * The owner of a ProgressSliderView that is told of drags: the slider row (VolumeRowView), which
 * passes the new value on to its own change listener.
 */
public interface ProgressChangedListener {
}
