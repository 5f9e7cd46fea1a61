package progress;

/**
 * The receiver of a control center slider's drags (SliderView.touchTarget); the gesture listener
 * reads the panel and the service from the adapter that implements it.
 */
public interface ProgressTouchTarget {
}
