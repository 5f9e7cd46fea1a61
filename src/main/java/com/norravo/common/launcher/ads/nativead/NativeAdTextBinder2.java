/*
 * Consumer that writes one text field of a NativeAd into a TextView, chosen by action. Action 1
 * writes the call to action, 2 the store, 3 the headline, and any value above 3 the advertiser. A
 * missing call to action, store or advertiser sets visibility 4 (INVISIBLE), which keeps the
 * space; present text sets 0 (VISIBLE).
 */
package com.norravo.common.launcher.ads.nativead;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.function.Consumer;

public final class NativeAdTextBinder2 implements Consumer {
    public final int action;
    public final NativeAd nativeAd;

    public NativeAdTextBinder2(NativeAd nativeAd, int action) {
        this.action = action;
        this.nativeAd = nativeAd;
    }

    public NativeAdTextBinder2(NativeAdView nativeAdView, NativeAd nativeAd1) {
        this.action = 0;
        this.nativeAd = nativeAd1;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                if (obj != null) {
                    throw new ClassCastException();
                }
                NativeAd nativeAd = this.nativeAd;
                if (nativeAd.getMediaContent() != null) {
                    nativeAd.getMediaContent().getMainImage();
                }
                throw null;
            case 1:
                TextView textView3 = (TextView) obj;
                NativeAd nativeAd3 = this.nativeAd;
                if (nativeAd3.getCallToAction() == null) {
                    textView3.setVisibility(4);
                } else {
                    textView3.setVisibility(0);
                    textView3.setText(nativeAd3.getCallToAction());
                }
                break;
            case 2:
                TextView textView2 = (TextView) obj;
                NativeAd nativeAd2 = this.nativeAd;
                if (nativeAd2.getStore() == null) {
                    textView2.setVisibility(4);
                } else {
                    textView2.setVisibility(0);
                    textView2.setText(nativeAd2.getStore());
                }
                break;
            case 3:
                ((TextView) obj).setText(this.nativeAd.getHeadline());
                break;
            default:
                TextView textView = (TextView) obj;
                NativeAd nativeAd1 = this.nativeAd;
                if (nativeAd1.getAdvertiser() == null) {
                    textView.setVisibility(4);
                } else {
                    // Here text is set before the view is made visible; the other cases make it
                    // visible first, and the end state is the same.
                    textView.setText(nativeAd1.getAdvertiser());
                    textView.setVisibility(0);
                }
                break;
        }
    }
}
