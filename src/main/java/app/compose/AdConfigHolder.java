/*
 * Composes content inside a SaveableStateProvider keyed by the id of a view model held by the
 * current ViewModelStoreOwner. The owner is read from the composition local, and the view model is
 * fetched or created with the owner's creation extras. The holder reference is then stored on the
 * view model, and its id keys the saved state.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.compose.BackStackEntryIdViewModel;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function2;

/**
 * Navigation Compose's saveable-state provider of a back stack entry, merged into the app: the
 * entry's id view model keeps a weak reference to holder (so the saved state is dropped when the
 * entry is cleared), and content is composed under that id.
 */
public final class AdConfigHolder {

    public static void content(SaveableStateHolder holder, Function2 content, Composer composer, int changed) {
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // Owners with a default factory supply their own creation extras. Any other owner gets the
        // empty set.
        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
        BackStackEntryIdViewModel viewModel = ViewModelKt.viewModel(BackStackEntryIdViewModel.class, owner, null, null, extras, composer, 0, 0);
        // This is set on every composition, so the reference always follows the holder passed in
        // now.
        viewModel.setSaveableStateHolderRef(new WeakReference<>(holder));
        holder.SaveableStateProvider(viewModel.getId(), content, composer, 0);
    }
}
