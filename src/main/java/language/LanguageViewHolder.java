/*
 * Holds one language row's view binding together with its adapter, which the binding code uses to
 * read the selection and the item count.
 */
package language;

import app.bindings.SplashActivityBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final SplashActivityBinding binding;

    public LanguageViewHolder(LanguageAdapter adapter, SplashActivityBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
