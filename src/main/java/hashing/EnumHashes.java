/*
 * Maps a stored enum code to its hash; for example, code 3 gives 2.
 */
package hashing;

/**
 * Hash codes of enum values kept as ints (1 and up for the constants, 0 for null): a constant
 * hashes to its ordinal, null to 0.
 */
public final class EnumHashes {
    private EnumHashes() {
    }

    public static int hashOf(int value) {
        return value == 0 ? 0 : value - 1;
    }
}
