/*
 * A constraints state that carries an integer reason, with equality, hashing and a string form
 * that all depend only on that reason.
 */
package app.renvito;

import app.strings.StringUtils;

public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConstraintsNotMet)) return false;
        ConstraintsNotMet other = (ConstraintsNotMet) obj;
        // Two instances with the same reason are equal and hash alike, so they can be used in
        // place of each other.
        return reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(reason);
    }

    @Override
    public final String toString() {
        return StringUtils.appendInt(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
    }
}
