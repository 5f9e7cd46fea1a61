package app.billing;

import K8.h_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import c2.a_2;

/**
 * Kind 0 returns the owner's ViewModelStore; any other kind returns its default creation extras.
 * The owner is read from the lazy value on each call.
 */
public final class ViewModelStoreLambda extends Y8.l_2 implements X8.a_2 {
    public final int kind;
    public final Object storeOwner;

    public ViewModelStoreLambda(h_2 lazyValue, int i) {
        super(0);
        this.kind = i;
        this.storeOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) ((h_2) this.storeOwner).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((h_2) this.storeOwner).getValue();
                // Owners that offer no default factory fall back to a_2.b.
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factory != null) {
                    return factory.getDefaultViewModelCreationExtras();
                }
                return a_2.b;
        }
    }
}
