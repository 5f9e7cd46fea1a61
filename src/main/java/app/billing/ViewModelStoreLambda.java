/*
 * Function0 that reads from a lazily resolved ViewModelStoreOwner. Kind 0 returns the owner's
 * ViewModelStore; any other kind returns its default creation extras, or CreationExtras.Empty when
 * the owner does not implement HasDefaultViewModelProviderFactory. The owner is fetched through
 * Lazy.getValue on every call, so the first call is the one that creates it.
 */
package app.billing;

import kotlin.Lazy;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelStoreLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object storeOwner;

    /**
     * storeOwner keeps the Lazy itself, not its value, so building this function does not force
     * the owner into being.
     */
    public ViewModelStoreLambda(Lazy lazyValue, int i) {
        super(0);
        this.kind = i;
        this.storeOwner = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((ViewModelStoreOwner) ((Lazy) this.storeOwner).getValue()).getViewModelStore();
            default:
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) this.storeOwner).getValue();
                HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factory != null) {
                    return factory.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
        }
    }
}
