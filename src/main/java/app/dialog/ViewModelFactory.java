/*
 * Provider whose type selects one of two objects for the add-item sheet. Type 0 looks up
 * ControlCenterViewModel in the host activity's ViewModelStore, so the sheet shares one instance
 * with anything else using the same key on that activity. Any other type builds a new
 * ControlAdapter from the sheet's context on every call.
 */
package app.dialog;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.adapter.ControlAdapter;
import app.controlcenter.main.ControlCenterViewModel;
import app.json.writer.MultiCaseLambda;
import app.preference.RateBinding;
import app.preference.UiHelper;

import com.elsanor.controlcenter.phone.ios.screen.dialog.AddItemControlBottomSheet;

import kotlin.jvm.functions.Function0;

// 0: activity-scoped view model for the sheet
// otherwise: the sheet's item adapter
public final class ViewModelFactory implements Function0 {
    public final int type;

    public final AddItemControlBottomSheet sheet;

    public ViewModelFactory(AddItemControlBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                // requireActivity throws IllegalStateException if the sheet is not attached, so
                // type 0 must run after attachment.
                FragmentActivity activity = sheet.requireActivity();
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                RateBinding viewModelProvider =
                        new RateBinding(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ControlCenterViewModel.class);
                // The key is built from the class name the same way as ViewModelProvider's default
                // key, so a default get on this store returns the same instance.
                String key = UiHelper.getKotlinClassName(viewModelClass);
                // A null name, as for local or anonymous classes, ends in IllegalArgumentException
                // instead of a lookup.
                if (key != null) {
                    return (ControlCenterViewModel) viewModelProvider.getViewModel(viewModelClass,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key));
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
            }

            // AddItemControlBottomSheet
            default: {
                Fragment fragment = sheet;
                // requireContext throws when the sheet is detached; each call builds a fresh
                // adapter rather than reusing one.
                Context context = fragment.requireContext();

                MultiCaseLambda multiCaseLambda =
                        new MultiCaseLambda(fragment, 7);
                return new ControlAdapter(
                        context,
                        multiCaseLambda);
            }
        }
    }
}
