/*
 * Full-screen dialog without an action bar that displays a loading layout while a resume ad is
 * fetched, falling back to the splash loading layout when the requested one fails to inflate. It
 * moves the root's background onto the window, paints both system bars in one color and hides
 * them.
 */
package app.ads4;

import app.window.WindowUtils;

import com.elsanor.controlcenter.phone.ios.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.preference.UiHelper;

public final class ResumeSplashDialog extends Dialog {
    public final int layoutId;

    public ResumeSplashDialog(Context context, int layoutId) {
        super(context, android.R.style.Theme_Material_NoActionBar_Fullscreen);
        this.layoutId = layoutId;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View root;
        // Any inflation error is logged and the default splash loading layout is used instead.
        try {
            LayoutInflater from = LayoutInflater.from(this.getContext());
            root = from.inflate(layoutId, null, false);
        } catch (Exception e) {
            Log.w("ResumeSplashDialog", "onCreate: ", e);
            LayoutInflater from = LayoutInflater.from(this.getContext());
            root = from.inflate(R.layout.splash_loading_ad, null, false);
        }
        setContentView(root);

        Window window = this.getWindow();
        // Without a window the content is still set, but no styling is applied.
        if (window == null) {
            return;
        }

        window.addFlags(Integer.MIN_VALUE);
        // -1 is the platform's match-parent value, so the window spans the screen in both
        // directions.
        window.setLayout(-1, -1);

        Context windowContext = this.getContext();
        int bgColor = windowContext.getColor(R.color.ads_dyn_white);

        // A background defined on the layout root is moved onto the window rather than kept on the
        // root; otherwise the ads_dyn_white color fills it.
        Drawable bg = root.getBackground();
        if (bg != null) {
            // Use custom background
            Log.d("ResumeSplashDialog", "onCreate: custom background");
            Drawable originalBg = root.getBackground();
            root.setBackground(null); // clear
            window.setBackgroundDrawable(originalBg);
        } else {
            ColorDrawable colorDrawable = new ColorDrawable(bgColor);
            window.setBackgroundDrawable(colorDrawable);
        }

        // The bars get this color even when the background came from the layout.
        window.setNavigationBarColor(bgColor);
        window.setStatusBarColor(bgColor);

        // Cutout handling is applied only on API 28 (P) or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = window.getAttributes();
            WindowUtils.applyCutoutMode(params);
        }


        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, root);

        // The system bars are hidden and come back only transiently on a swipe (behavior 2).
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.systemBars());
    }
}
