/*
 * Mutable pair of a work id and an integer state, compared by value; toString prints the state
 * through a name lookup instead of as a number.
 */
package app.preference;

public final class WorkIdAndState {
    public String id;
    public int state;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WorkIdAndState)) {
            return false;
        } else {
            WorkIdAndState that = (WorkIdAndState)other;
            if (!java.util.Objects.equals(this.id, that.id)) {
                return false;
            } else {
                return this.state == that.state;
            }
        }
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        byte multiplier = 31;
        // Adds the id hash times 31 to a hash of the state, covering the same two fields that
        // equals compares.
        return hashing.EnumHashes.hashOf(this.state) + idHash * multiplier;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("IdAndState(id=");
        builder.append(this.id);
        builder.append(", state=");
        builder.append(strings.StringUtils.stateName(this.state));
        builder.append(')');
        return builder.toString();
    }
}
