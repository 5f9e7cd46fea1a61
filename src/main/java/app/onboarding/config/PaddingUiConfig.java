/*
 * Stores four int insets in left, top, right, bottom order: the order the constructor takes and
 * that equals, hashCode and toString use.
 */
package app.onboarding.config;

public final class PaddingUiConfig {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public PaddingUiConfig(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingUiConfig)) {
            return false;
        }
        PaddingUiConfig paddingUiConfig = (PaddingUiConfig) other;
        // Any two instances with the same four values are equal, whatever their identity.
        return this.left == paddingUiConfig.left && this.top == paddingUiConfig.top
                && this.right == paddingUiConfig.right
                && this.bottom == paddingUiConfig.bottom;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so left 1, top 2, right 3, bottom 4 hashes to
        // ((1*31+2)*31+3)*31+4 = 31810; overflow simply wraps.
        return (((((Integer.hashCode(this.left) * 31) + Integer.hashCode(this.top)) * 31)
                        + Integer.hashCode(this.right))
                * 31)
                + Integer.hashCode(this.bottom);
    }

    @Override
    public final String toString() {
        return "PaddingUiConfig(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
