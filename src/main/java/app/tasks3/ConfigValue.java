/*
 * Immutable pair of millisecond values with value equality, so two instances holding the same
 * delta and maxDelay compare equal and hash alike.
 */
package app.tasks3;

/**
 * Scheduling values of one event priority (SchedulerConfig): delta is the base backoff delay and
 * maxDelay the longest delay allowed, both in milliseconds.
 */
public final class ConfigValue {
    public final long delta;
    public final long maxDelay;

    public ConfigValue(long delta, long maxDelay) {
        this.delta = delta;
        this.maxDelay = maxDelay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigValue)) {
            return false;
        }
        ConfigValue other = (ConfigValue) obj;
        return this.delta == other.delta && this.maxDelay == other.maxDelay;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its two halves, as Long.hashCode does, and the
        // two results are mixed with 1000003, so swapping delta and maxDelay usually gives a
        // different hash.
        return ((((int) (this.delta ^ (this.delta >>> 32))) ^ 1000003) * 1000003) ^ ((int) (this.maxDelay ^ (this.maxDelay >>> 32)));
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxDelay=" + this.maxDelay + "}";
    }
}
