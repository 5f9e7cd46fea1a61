/*
 * Looks up every view of the main screen once, in the constructor, so callers use fields instead
 * of repeated findViewById calls. Build it with inflate, or from a root already inflated from
 * activity_main. getRoot returns that root for the caller to attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.R;
import com.norravo.common.osview.view.OsSwitchView;

/**
 * View binding of the main screen (layout activity_main): the banner ad frame, the remove-ads card,
 * the enable and permission rows, the rows of the screens it opens, the settings rows and the
 * background tooltip.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final View root;
    public final FrameLayout adFrameBanner;
    public final ConstraintLayout removeAllAds;
    public final TextView btnEnableControl;
    public final TextView btnPermission;
    public final TextView btnRequestPermission;
    public final TextView btnLanguage;
    public final TextView btnRecorder;
    public final TextView btnNightShift;
    public final TextView btnCustomizeControllers;
    public final TextView btnBackground;
    public final TextView btnCustomPosition;
    public final TextView btnAllowAutoStart;
    public final OsSwitchView switchVibration;
    public final TextView btnRate;
    public final TextView btnTerms;
    public final TextView btnRefund;
    public final TextView btnDownOtherApps;
    public final LinearLayout layoutTooltipBackground;
    public final ImageView btnCloseTooltip;

    /**
     * root must come from activity_main. An id missing from it leaves its field null rather than
     * failing here, and a null root throws on the first lookup.
     */
    public ActivityMainBinding(View root) {
        this.root = root;
        // Each lookup searches root's hierarchy. The result is cast to the field's type on
        // assignment, so a view of another class under the same id throws ClassCastException.
        this.adFrameBanner = root.findViewById(R.id.ad_frame_banner);
        this.removeAllAds = root.findViewById(R.id.remove_all_ads);
        this.btnEnableControl = root.findViewById(R.id.btn_enable_control);
        this.btnPermission = root.findViewById(R.id.btn_permission);
        this.btnRequestPermission = root.findViewById(R.id.btn_request_permission);
        this.btnLanguage = root.findViewById(R.id.btn_language);
        this.btnRecorder = root.findViewById(R.id.btn_recorder);
        this.btnNightShift = root.findViewById(R.id.btn_night_shift);
        this.btnCustomizeControllers = root.findViewById(R.id.btn_customize_controllers);
        this.btnBackground = root.findViewById(R.id.btn_background);
        this.btnCustomPosition = root.findViewById(R.id.btn_custom_position);
        this.btnAllowAutoStart = root.findViewById(R.id.btn_allow_auto_start);
        // The layout must use OsSwitchView under switch_vibration for this assignment to succeed.
        this.switchVibration = root.findViewById(R.id.switch_vibration);
        this.btnRate = root.findViewById(R.id.btn_rate);
        this.btnTerms = root.findViewById(R.id.btn_terms);
        this.btnRefund = root.findViewById(R.id.btn_refund);
        this.btnDownOtherApps = root.findViewById(R.id.btn_down_other_apps);
        this.layoutTooltipBackground = root.findViewById(R.id.layout_tooltip_background);
        this.btnCloseTooltip = root.findViewById(R.id.btn_close_tooltip);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no layout params from a
        // parent until the caller adds it.
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    @Override
    public final View getRoot() {
        // Never null, since the constructor has already called findViewById on it.
        return root;
    }
}
