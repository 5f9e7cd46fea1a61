/*
 * Holds a clock and a per-priority map of ConfigValue entries and turns them into retry delays;
 * equals, hashCode and toString compare and print only those two fields.
 */
package app.tasks3;

import java.util.HashMap;

import com.google.android.datatransport.Priority;
import timing.TimeSource;

public final class SchedulerConfig {
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Backoff delay for the given priority, bounded by the time left and the configured maximum.
    public final long computeDelay(Priority priority, long deadline, int attempt) {
        long remaining = deadline - this.clock.now();
        // A priority with no entry in the map makes the next line throw NullPointerException.
        ConfigValue configValue = (ConfigValue) this.values.get(priority);
        long millis = configValue.delta;
        int previousAttempts = attempt - 1;
        long base = millis > 1L ? millis : 2L;
        // Example: delta 1000 and attempt 3 give previousAttempts 2 and factor
        // log(10000)/log(2000) ≈ 1.21, so 9 × 1000 × 1.21 ≈ 10906 ms. That value is raised to the
        // time left before deadline, then capped at maxDelay. For attempt 1 the log of 0 is
        // negative infinity, the factor becomes 1 and the delay equals delta.
        double factor = Math.max(1.0d, Math.log(10000.0d) / Math.log(base * previousAttempts));
        return Math.min(Math.max((long) (Math.pow(3.0d, previousAttempts) * millis * factor), remaining), configValue.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
