package ads.choice;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;

/**
 * Creates NativeAdViewModel with a fixed slot count for any requested class.
 */
public final class NativeAdViewModelFactory implements l0_2 {
    public final int count;

    public NativeAdViewModelFactory(int i) {
        this.count = i;
    }

    @Override
    public final j0_2 b(Class cls) {
        return new NativeAdViewModel(this.count);
    }
}
