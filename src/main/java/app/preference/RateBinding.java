/*
 * Backs several small layouts with one set of fields: the five-argument constructor routes its
 * three view slots by kind, bind builds the root-only form, and the three-argument constructor
 * instead wraps a ViewModelProvider for getViewModel.
 */
package app.preference;

import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Several small bindings in one class, told apart by kind (as the callers pass it):
 * 1 the load action page (activity_load_action_page: root only), 3 the rate sheet (firstText,
 * secondText, ratingBar), 4 a control item (imageView, textView, maskView), 6 an appearance item
 * (divider, check, label). The three-argument form is a view model provider over a store instead
 * of a view binding; its root is null.
 */
public final class RateBinding implements ViewBinding {
    public final int kind;
    public final Object root;

    // Kind 3: the rate sheet
    public final Object firstText;
    public final Object secondText;
    public final Object ratingBar;

    // Kind 4: a control item
    public final Object imageView;
    public final Object textView;
    public final Object maskView;

    // Kind 6: an appearance item
    public final Object divider;
    public final Object check;
    public final Object label;

    private final ViewModelProvider provider;

    /**
     * Views are stored as passed, in the slots of the kind; the caller has already looked them up.
     */
    public RateBinding(Object root, Object first, Object second, Object third, int kind) {
        // Only the slots of the given kind are filled: with kind 4, first becomes imageView while
        // firstText and divider stay null, and any kind outside 3, 4 and 6 leaves all nine null.
        this.kind = kind;
        this.root = root;
        this.firstText = kind == 3 ? first : null;
        this.secondText = kind == 3 ? second : null;
        this.ratingBar = kind == 3 ? third : null;
        this.imageView = kind == 4 ? first : null;
        this.textView = kind == 4 ? second : null;
        this.maskView = kind == 4 ? third : null;
        this.divider = kind == 6 ? first : null;
        this.check = kind == 6 ? second : null;
        this.label = kind == 6 ? third : null;
        this.provider = null;
    }

    /**
     * In this form kind is 0 and every view field is null, so getRoot returns null.
     */
    public RateBinding(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        this.kind = 0;
        this.root = null;
        this.firstText = null;
        this.secondText = null;
        this.ratingBar = null;
        this.imageView = null;
        this.textView = null;
        this.maskView = null;
        this.divider = null;
        this.check = null;
        this.label = null;
        this.provider = new ViewModelProvider(store, factory, extras);
    }

    /**
     * Binds activity_load_action_page, whose root is the only view read.
     */
    public static RateBinding bind(View view) {
        if (view == null) {
            // A null view fails at once with the message rootView instead of later inside getRoot.
            throw new NullPointerException("rootView");
        }
        return new RateBinding(view, null, null, null, 1);
    }

    /**
     * The view model of the class under key, created by the factory when the store has none yet.
     */
    public final ViewModel getViewModel(KClass modelClass, String key) {
        // Only the three-argument form has a provider; in the view binding forms this throws
        // NullPointerException. The KClass is turned into its Java class because
        // ViewModelProvider.get takes a Class.
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }

    @Override
    public final View getRoot() {
        // A null root, as in the provider form, comes back as null rather than throwing.
        return (View) root;
    }
}
