package ads.choice;

import ads.AdUtils;
import ads.config.AdConfig;
import ads.manager.AdManager;

import V2.n_2;

import Y8.k;
import Y8.x_2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norravo.common.launcher.ads.nativead.NativeAdLoader;

import java.util.List;

/**
 * Owns one list's native ads: a placeholder view model, an ad loader and the teardown registered
 * in the constructor.
 */
public final class NativeAdController {
    public final NativeAdLoader adLoader;
    public final String key;
    public final int layoutId;
    public final int limit;
    public final w_2 owner;
    public RecyclerView recyclerView;
    public final NativeAdViewModel viewModel;
    public final AdConfig config;

    public NativeAdController(FragmentActivity fragmentActivity, int adCount, AdConfig adConfig, String key, List list, int limit, int layoutId, p0_2 storeOwner) {
        this.config = adConfig;
        this.key = key;
        this.limit = limit;
        this.layoutId = layoutId;
        // Called only for the side effect of obtaining the AdManager instance.
        AdManager.getInstance().getClass();
        NativeAdViewModelFactory factory = new NativeAdViewModelFactory(adCount);
        o0_2 viewModelStore = storeOwner.getViewModelStore();
        c2.c_2 creationExtras;
        // Owners that provide default creation extras have them passed to the factory; others get
        // the empty extras.
        if (storeOwner instanceof o_2) {
            creationExtras = ((o_2) storeOwner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = c2.a_2.b;
        }
        n_2 provider = new n_2(viewModelStore, factory, creationExtras);
        Y8.e_2 modelClass = x_2.a(NativeAdViewModel.class);
        String canonicalName = V2.f_2.s(modelClass);
        // The canonical name forms the store key, so local or anonymous classes, which have none,
        // are rejected.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Using the default key means every controller on the same store owner shares one
        // NativeAdViewModel; the adCount of the first creation wins.
        this.viewModel = (NativeAdViewModel) provider.h(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        this.owner = d0_2.f(fragmentActivity);
        // The application context lets the loader outlive this activity without holding onto it.
        Context applicationContext = fragmentActivity.getApplicationContext();
        k.d(applicationContext, "getApplicationContext(...)");
        this.adLoader = new NativeAdLoader(applicationContext, key, list);
        // Teardown is kind 0 of ActionInvoker, which destroys visible ads and detaches the
        // adapter.
        AdUtils.collectWhenStarted(fragmentActivity, new ActionInvoker(this, 0));
    }
}
