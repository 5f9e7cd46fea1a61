// Stand-in for the non-generic view of Compose's AnimationState that the merged AnimationResult code
// prints.
package animation;

/** Value, velocity and timing of an animation. */
public class AnimationState {
    public Object value;
    public Object velocity;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    @Override
    public String toString() {
        return "AnimationState(value=" + this.value + ", velocity=" + this.velocity + ", isRunning=" + this.isRunning
                + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }
}
