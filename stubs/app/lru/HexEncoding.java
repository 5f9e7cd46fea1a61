// Stand-in for Glide's Util internals, under the renamed name the merged code calls: the digit table
// and the shared buffer that a SHA-256 digest is written into as hex (private in the served jar).
package app.lru;

public final class HexEncoding {
    /** The hex digits, lowercase. */
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    /** 64 chars: two per byte of a 32-byte SHA-256 digest. Callers lock it while filling it. */
    public static final char[] hashChars = new char[64];

    private HexEncoding() {
    }
}
