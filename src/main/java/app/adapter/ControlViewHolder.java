/*
 * Holds one row's RateBinding and the adapter that created it; binding and views point to the same
 * object, and its root ConstraintLayout becomes the holder's item view.
 */
package app.adapter;

import app.preference.RateBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ControlViewHolder extends RecyclerView.ViewHolder {
    public final ControlAdapter adapter;
    public final RateBinding binding;
    public final RateBinding views;

    public ControlViewHolder(ControlAdapter controlAdapter, RateBinding rateBinding) {
        super((ConstraintLayout) rateBinding.root);
        this.adapter = controlAdapter;
        this.binding = rateBinding;
        this.views = rateBinding;
    }
}
