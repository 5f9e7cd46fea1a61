package font;

import android.content.Context;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Reads the user's font weight adjustment (API 31 and later). */
public final class FontWeightAdjustment {
    public static final FontWeightAdjustment impl = new FontWeightAdjustment();

    public int adjustmentFor(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
