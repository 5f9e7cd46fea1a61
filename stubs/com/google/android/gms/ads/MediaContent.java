// Stand-in for Google Mobile Ads' MediaContent: no registry serves that SDK.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    float getAspectRatio();

    Drawable getMainImage();
}
