/*
 * Shows the common full-screen loading layout in a dialog themed with the platform's full-screen,
 * no-action-bar Material style.
 */
package app.ads2;

import app.window.WindowUtils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elsanor.controlcenter.phone.ios.R;

public final class FullScreenDialog extends Dialog {
    public FullScreenDialog(@NonNull Activity context) {
        super(context, android.R.style.Theme_Material_NoActionBar_Fullscreen);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_loading_fullscreen);
        Window window = getWindow();
        if (window == null) return;

        // This flag lets the window draw the system bar backgrounds, which the status and
        // navigation bar colors set below need in order to take effect; all three surfaces use the
        // same dialog color.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        int loadColor = getContext().getColor(R.color.bg_color_dialog_full_screen);
        window.setBackgroundDrawable(new ColorDrawable(loadColor));
        window.setNavigationBarColor(loadColor);
        window.setStatusBarColor(loadColor);

        // The cutout adjustment is applied only from API 28, the level that introduced display
        // cutout settings.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowUtils.applyCutoutMode(window.getAttributes());
        }
    }
}
