/*
 * Value key pairing a work spec id with an integer generation: keys are equal only when both
 * match, so one id at generations 0 and 1 gives two distinct keys.
 */
package app.preference;

/**
 * Identifies a work spec together with its generation.
 */
public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WorkGenerationalId)) return false;

        WorkGenerationalId that = (WorkGenerationalId) o;

        // workSpecId must be non-null, since equals and hashCode call methods on it.
        if (!workSpecId.equals(that.workSpecId)) return false;
        return generation == that.generation;
    }

    @Override
    public final int hashCode() {
        int result = workSpecId.hashCode();
        // Combines both fields, so keys that are equal always share a hash.
        result = 31 * result + Integer.hashCode(generation);
        return result;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + workSpecId + ", generation=" + generation + ')';
    }
}
