/*
 * An immutable snapshot of four network flags, with value equality, hashing and a readable string.
 */
package app.renvito;

import app.hashing.HashUtils;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered,
                        boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        NetworkState other = (NetworkState) obj;
        if (isConnected != other.isConnected) return false;
        if (isValidated != other.isValidated) return false;
        if (isMetered != other.isMetered) return false;
        return isNotRoaming == other.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Folds the flags as base-31 digits in the order connected, validated, metered, not
        // roaming; for example, only isConnected true gives 31*31*31 = 29791, and all four true
        // give 29791+961+31+1 = 30784.
        return (isNotRoaming ? 1 : 0) + (((isMetered ? 1 : 0) + (((isValidated ? 1 : 0)
                + ((isConnected ? 1 : 0) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists the flags by name in declaration order, and the last flag is appended together
        // with the closing parenthesis.
        return HashUtils.appendFlagAndClose(new StringBuilder
                ("NetworkState(isConnected=").append(isConnected).append(", isValidated=")
                .append(isValidated).append(", isMetered=").append(isMetered)
                .append(", isNotRoaming="), isNotRoaming, ')');
    }
}
