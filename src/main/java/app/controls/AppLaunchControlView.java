/*
 * A green tile that relaunches this app: onAction asks the package manager for the app's own
 * launch intent, starts it, and then closes the control center host through the optional gone
 * listener, whether or not the launch worked.
 */
package app.controls;

import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.Toast;

import app.controlcenter2.ViewCallbacks;
import app.dispatch2.AdLoadEvent;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class AppLaunchControlView extends BaseControlView {
    public OnGoneListener goneListener;

    public AppLaunchControlView(ContextWrapper contextWrapper, int i) {
        super(contextWrapper, i);
        Color.parseColor("#99000000");
        // Icon padding is 1.5% of i, e.g. i = 400 gives 6.
        int i2 = (int) ((1.5f * i) / 100.0f);
        ImageView imageView = new ImageView(contextWrapper);
        imageView.setImageResource(R.drawable.ic_control_remote);
        imageView.setPadding(i2, i2, i2, i2);
        int color = contextWrapper.getResources().getColor(R.color.mainGreen, null);
        // Integer division runs before widening to float: i = 250 gives 87, not 87.5.
        float f2 = (i * 35) / 100;
        setBackground(ControlCenterUtils.createCornerDrawable(f2, color));
        addView(imageView, -1, -1);
    }

    @Override // app.statusbar.BaseStatusBar
    public final void onAction() {
        try {
            Intent launchIntentForPackage = getContext().getPackageManager().getLaunchIntentForPackage(getContext().getPackageName());
            if (launchIntentForPackage != null) {
                getContext().startActivity(launchIntentForPackage);
            } else {
                Toast.makeText(getContext(), "App not found!", 0).show();
            }
        } catch (Exception unused) {
            Toast.makeText(getContext(), "Error!", 0).show();
        }
        OnGoneListener listener = this.goneListener;
        if (listener != null) {
            // The listener must be a ViewCallbacks, or this cast throws; a null host skips the
            // close.
            AdLoadEvent adLoadEvent = ((ViewCallbacks) listener).owner.mainActivityHost;
            if (adLoadEvent != null) {
                adLoadEvent.close();
            }
        }
    }

    public void setOnGoneResult(OnGoneListener listener) {
        this.goneListener = listener;
    }
}
