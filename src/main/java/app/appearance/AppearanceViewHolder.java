/*
 * Holds one appearance row: the binding's root, cast to View, becomes the holder's item view, and
 * the adapter and binding stay reachable when the row is bound.
 */
package app.appearance;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.preference.RateBinding;

import language.LanguageAdapter;

/**
 * Row of the appearance list (RateBinding kind 6). Keeps the adapter, whose selectedPosition follows
 * the selected model.
 */
public final class AppearanceViewHolder extends RecyclerView.ViewHolder {
    public final LanguageAdapter adapter;
    public final RateBinding binding;

    public AppearanceViewHolder(LanguageAdapter adapter, RateBinding binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
