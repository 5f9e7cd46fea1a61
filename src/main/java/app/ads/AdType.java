/*
 * Fixed ad kinds implementing AdSpec through an int code, which selects both the type name and the
 * ratio; none has a view id.
 */
package app.ads;

import app.ads6.RemoteConfig;

public final class AdType implements AdSpec {
    public static final AdType APP_OPEN = new AdType(0);
    public static final AdType APP_RESUME = new AdType(1);
    public static final AdType INTER = new AdType(2);
    public static final AdType NATIVE_FULL = new AdType(3);
    public static final AdType REWARD = new AdType(4);
    public final int kind;

    public AdType(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getTypeName() {
        switch (kind) {
            case 0:
                return "app_open";
            case 1:
                return "app_resume";
            case 2:
                return "inter";
            case 3:
                return "native_full";
            // Any code other than 0 to 3 falls back to reward.
            default:
                return "reward";
        }
    }

    @Override
    public final float getAdsRatio() {
        switch (kind) {
            // Only native_full reads its ratio from remote config, defaulting to 1.0; every other
            // kind counts as a full 1.0.
            case 3:
                return RemoteConfig.getInstance().getFloat("ads_check_native_full_ratio", 1.0F);
            default:
                return 1.0F;
        }
    }

    @Override
    public final Integer getViewId() {
        return null;
    }
}
