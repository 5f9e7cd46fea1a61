package ads.choice;

import androidx.lifecycle.j0_2;

import com.norravo.common.launcher.ads.nativead.NativeAdsData;

import java.util.ArrayList;
import java.util.Iterator;

public final class NativeAdViewModel extends j0_2 {
    public final ArrayList placeholders;

    /**
     * Starts with i empty slots; zero or a negative count yields an empty list.
     */
    public NativeAdViewModel(int i) {
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < i; index++) {
            arrayList.add(EmptyNativeAdProvider.INSTANCE);
        }
        this.placeholders = arrayList;
    }

    @Override
    public final void d() {
        Iterator<NativeAdProvider> it = this.placeholders.iterator();
        while (it.hasNext()) {
            NativeAdsData nativeAd = it.next().getNativeAd();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
    }
}
