// Stand-in for an AndroidX core internal (AutoScrollHelper's clamped ramp scroller), under the name the
// merged code calls: the served class keeps it private.
package autoscroll;

/** Ramps a scroll velocity up after start and down after stop. */
public class RampScroller {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public float targetVelocity;
    public int effectiveRampDown;

    private static float constrain(float value, float min, float max) {
        return value > max ? max : (value < min ? min : value);
    }

    /** Ramp value in [0, 1] at {@code currentTime}. */
    public float getValueAt(long currentTime) {
        if (currentTime < this.startTime) {
            return 0.0F;
        }
        if (this.stopTime < 0L || currentTime < this.stopTime) {
            return constrain((currentTime - this.startTime) / (float) this.rampUpDuration, 0.0F, 1.0F) * 0.5F;
        }
        long elapsedSinceEnd = currentTime - this.stopTime;
        // AutoScrollHelper divides by the effective ramp-down set at stop, but this one divides by
        // rampDownDuration.
        return 1.0F - this.stopValue + this.stopValue * constrain(elapsedSinceEnd / (float) this.rampDownDuration, 0.0F, 1.0F);
    }
}
