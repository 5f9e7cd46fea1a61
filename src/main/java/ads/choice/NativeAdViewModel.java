/*
 * Holds one NativeAdProvider per ad slot of a screen and keeps them as long as the ViewModel
 * lives. Every slot starts as EmptyNativeAdProvider, and any ads still held are destroyed when the
 * model is cleared.
 */
package ads.choice;

import androidx.lifecycle.ViewModel;

import com.norravo.common.launcher.ads.nativead.NativeAdsData;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeAdViewModel extends ViewModel {
    public final ArrayList placeholders;

    public NativeAdViewModel(int i) {
        ArrayList arrayList = new ArrayList();
        // A count of zero or less leaves the list empty.
        for (int index = 0; index < i; index++) {
            arrayList.add(EmptyNativeAdProvider.INSTANCE);
        }
        this.placeholders = arrayList;
    }

    @Override
    public final void onCleared() {
        Iterator<NativeAdProvider> it = this.placeholders.iterator();
        while (it.hasNext()) {
            // Empty slots return null and are skipped, so only slots that hold an ad are
            // destroyed.
            NativeAdsData nativeAd = it.next().getNativeAd();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
    }
}
