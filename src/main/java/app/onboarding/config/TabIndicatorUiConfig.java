/*
 * Has no fields: any two instances are equal, the hash is one fixed number and toString prints the
 * two constant tab values, so every instance is interchangeable.
 */
package app.onboarding.config;

public final class TabIndicatorUiConfig {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabIndicatorUiConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // both tab drawables are fixed resources
        return (Integer.hashCode(2131231079) * 31) + Integer.hashCode(2131231632);
    }

    @Override
    public final String toString() {
        return "TabIndicatorUiConfig(tabBackground=2131231079, selectTabLayoutBackground=2131231632)";
    }
}
