/*
 * Supplies the hosting activity's view model store, creation extras or factory, selected by type,
 * so that the detail fragment gets its view models from the activity.
 */
package app.background;

import com.elsanor.controlcenter.phone.ios.screen.fragment.BackgroundDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailViewModelSupplier extends Lambda implements Function0 {
    public final int type;
    public final BackgroundDetailFragment fragment;

    public DetailViewModelSupplier(BackgroundDetailFragment backgroundDetailFragment, int i) {
        super(0);
        this.type = i;
        this.fragment = backgroundDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // requireActivity throws if the fragment has no activity, so none of these lookups
                // work before attach or after detach.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
