/*
 * Row holder for AppIconAdapter; control starts null and is assigned by the adapter right after
 * construction.
 */
package app.wallpaper.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.controlcenter.phone.ios.controlcenter.custom.LayoutCustomControl;

public final class ControlViewHolder extends RecyclerView.ViewHolder {
    public LayoutCustomControl control;
    public ControlViewHolder(View view) {
        super(view);
    }
}
