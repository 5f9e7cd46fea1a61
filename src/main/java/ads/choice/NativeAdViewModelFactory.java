/*
 * Creates NativeAdViewModel with a fixed slot count. create ignores the requested class and builds
 * that type for every request.
 */
package ads.choice;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class NativeAdViewModelFactory implements ViewModelProvider.Factory {
    public final int count;

    public NativeAdViewModelFactory(int i) {
        this.count = i;
    }

    @Override
    public final ViewModel create(Class cls) {
        return new NativeAdViewModel(this.count);
    }
}
