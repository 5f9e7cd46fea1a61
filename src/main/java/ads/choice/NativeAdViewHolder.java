/*
 * A list row holder for a native-ad slot. It keeps the row's NativeAdHelper, which ActionInvoker
 * kind 0 destroys and sets to null, and it can hide the ad or change the row's margins.
 */
package ads.choice;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norravo.common.launcher.ads.nativead.NativeAdState;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdHelper nativeAd;
    public boolean bound;

    /**
     * Clears the applied ad first, then switches the helper to the HIDE state with false. Each
     * step rereads the field and skips when it is null.
     */
    public final void hideAd() {
        NativeAdHelper nativeAdHelper = this.nativeAd;
        if (nativeAdHelper != null) {
            nativeAdHelper.applyNativeAd(null);
        }
        NativeAdHelper nativeAdHelper2 = this.nativeAd;
        if (nativeAdHelper2 != null) {
            nativeAdHelper2.setLoadingState(NativeAdState.HIDE, false);
        }
    }

    public final void resetMargins() {
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        // Both margin methods act only when the row's layout params are MarginLayoutParams, and
        // otherwise change nothing.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(0, 0, 0, 0);
        }
    }

    /**
     * i sets the left and right margins and i2 the top and bottom. For example, (16, 8) gives left
     * 16, top 8, right 16 and bottom 8.
     */
    public final void applyMargins(int i, int i2) {
        ViewGroup.LayoutParams layoutParams = this.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(i, i2, i, i2);
        }
    }

    public NativeAdViewHolder(View view) {
        super(view);
    }
}
