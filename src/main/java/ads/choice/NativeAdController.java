/*
 * Sets up native ads for a list screen. The constructor obtains a NativeAdViewModel from the given
 * store owner, sized to adCount placeholder slots, keeps the activity's lifecycle scope and
 * creates a NativeAdLoader. It then registers an ActionInvoker of kind 0 with
 * AdUtils.collectWhenStarted. That invoker reads recyclerView, destroys the ads of visible holders
 * and detaches the adapter.
 */
package ads.choice;

import ads.AdUtils;
import ads2.AdConfig;
import app.ads6.AdManager;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.recyclerview.widget.RecyclerView;

import com.norravo.common.launcher.ads.nativead.NativeAdLoader;

import java.util.List;

public final class NativeAdController {
    public final NativeAdLoader adLoader;
    public final String key;
    public final int layoutId;
    public final int limit;
    public final LifecycleCoroutineScope owner;
    /**
     * The constructor does not assign this field. While it stays null, ActionInvoker kind 0 does
     * nothing.
     */
    public RecyclerView recyclerView;
    public final NativeAdViewModel viewModel;
    public final AdConfig config;

    public NativeAdController(FragmentActivity fragmentActivity, int adCount, AdConfig adConfig, String key, List list, int limit, int layoutId, ViewModelStoreOwner storeOwner) {
        this.config = adConfig;
        this.key = key;
        this.limit = limit;
        this.layoutId = layoutId;
        AdManager.getInstance().getClass();
        // The factory ignores the requested class, and adCount matters only when the store has no
        // instance yet. A later request with the same key returns the stored model with its
        // original slot count.
        NativeAdViewModelFactory factory = new NativeAdViewModelFactory(adCount);
        ViewModelStore viewModelStore = storeOwner.getViewModelStore();
        CreationExtras creationExtras;
        // Owners without a default factory get empty creation extras.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        } else {
            creationExtras = CreationExtras.Empty.INSTANCE;
        }
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, creationExtras);
        Class<NativeAdViewModel> modelClass = NativeAdViewModel.class;
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key follows ViewModelProvider's default-key format. Any code that asks this store
        // for NativeAdViewModel by class alone therefore shares this same instance.
        this.viewModel = (NativeAdViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
        this.owner = LifecycleOwnerKt.getLifecycleScope(fragmentActivity);
        Context applicationContext = fragmentActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // The loader gets the application context, not the activity, together with the caller's
        // key and list.
        this.adLoader = new NativeAdLoader(applicationContext, key, list);
        AdUtils.collectWhenStarted(fragmentActivity, new ActionInvoker(this, 0));
    }
}
