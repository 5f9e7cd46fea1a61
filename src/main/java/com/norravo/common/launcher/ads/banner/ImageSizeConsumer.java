/*
 * Picks the ImageModel from a list whose width-to-height ratio is nearest targetRatio and loads
 * its link into imageView with Glide. Mode 0 expects owner to be a BannerAdsManager and any other
 * mode a NativeAdHelper; a mismatched owner fails the cast. Both modes make two passes: the first
 * finds the smallest ratio difference, and the second loads the first image matching that
 * difference exactly.
 */
package com.norravo.common.launcher.ads.banner;

import android.widget.ImageView;

import app.preference.UiHelper;

import com.norravo.common.ads.adapter.model.ImageModel;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public final class ImageSizeConsumer implements Consumer {
    public final int mode;
    public final Object owner;
    public final float targetRatio;
    public final ImageView imageView;

    public ImageSizeConsumer(Object owner, float targetRatio, ImageView imageView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.targetRatio = targetRatio;
        this.imageView = imageView;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.mode;
        List selectedImages = (List) obj;
        switch (mode) {
            case 0: {
                ((BannerAdsManager) this.owner).getClass();
                Iterator imageIterator = selectedImages.iterator();
                // The minimum starts at Float.MAX_VALUE. An empty list, or one where every ratio
                // is infinite or NaN from a zero height, therefore matches nothing and loads
                // nothing.
                float selectedImageRatio = Float.MAX_VALUE;

                while (imageIterator.hasNext()) {
                    ImageModel image = (ImageModel) imageIterator.next();
                    float imageRatio = (float) image.getWidth() / (float) image.getHeight();
                    float ratioDiff = Math.abs(this.targetRatio - imageRatio);
                    UiHelper.logDebug("BannerAdsManagerImpl", "applyNative: " + selectedImageRatio + " " + ratioDiff);
                    if (ratioDiff < selectedImageRatio) {
                        selectedImageRatio = ratioDiff;
                    }
                }

                imageIterator = selectedImages.iterator();

                while (imageIterator.hasNext()) {
                    ImageModel imageModel = (ImageModel) imageIterator.next();
                    float ratio = (float) imageModel.getWidth() / (float) imageModel.getHeight();
                    // The second pass repeats the same float steps, so the exact equality finds
                    // the minimum, and on ties the earliest image wins. For example, a target of
                    // 6.4 with images of 300x50 (ratio 6.0, difference 0.4) and 728x90 (about
                    // 8.09, difference about 1.69) loads the 300x50 link.
                    if (Math.abs(this.targetRatio - ratio) == selectedImageRatio) {
                        final ImageView imageView = this.imageView;
                        Glide.with(imageView).load(imageModel.getLink()).into(imageView);
                        break;
                    }
                }
                break;
            }
            default: {
                NativeAdHelper helper = (NativeAdHelper) this.owner;
                helper.getClass();
                Iterator imageIterator = selectedImages.iterator();
                float minRatioDiff = Float.MAX_VALUE;

                float ratioDiff;
                // Each step keeps the smaller of the new difference and the running minimum, and
                // the loop update stores it, giving the same result as the mode 0 search.
                for (; imageIterator.hasNext(); minRatioDiff = ratioDiff) {
                    ImageModel image = (ImageModel) imageIterator.next();
                    float imageRatio = (float) image.getWidth() / (float) image.getHeight();
                    ratioDiff = Math.abs(this.targetRatio - imageRatio);
                    if (ratioDiff >= minRatioDiff) {
                        ratioDiff = minRatioDiff;
                    }
                }

                imageIterator = selectedImages.iterator();

                while (imageIterator.hasNext()) {
                    ImageModel imgWithSize = (ImageModel) imageIterator.next();
                    float ratio = (float) imgWithSize.getWidth() / (float) imgWithSize.getHeight();
                    if (Math.abs(this.targetRatio - ratio) == minRatioDiff) {
                        final ImageView imageView = this.imageView;
                        RequestBuilder requestBuilder = Glide.with(imageView).load(imgWithSize.getLink());
                        helper.getClass();
                        requestBuilder.into(imageView);
                        break;
                    }
                }
            }
        }
    }
}
