/*
 * Binds the night shift screen: inflate creates the root from activity_night_shift with no parent,
 * and the constructor finds each view under that root by id. Lookups are plain findViewById, so an
 * id absent from the layout leaves its field null rather than failing here. A typed field throws
 * ClassCastException if the layout holds another view class under that id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.elsanor.controlcenter.phone.ios.R;
import com.norravo.common.osview.view.OsSwitchView;

/**
 * View binding of the night shift screen (layout activity_night_shift).
 */
public final class ActivityNightShiftBinding implements ViewBinding {
    public final View root;
    public final View ctlNightShift;
    public final View btnBack;
    public final OsSwitchView switchNightShift;
    public final OsSwitchView switchSchedule;
    public final View layoutStartTime;
    public final TextView tvStartTime;
    public final View layoutEndTime;
    public final TextView tvEndTime;
    public final ScrollView scrollView;
    public final FrameLayout adContainer;

    public ActivityNightShiftBinding(View root) {
        this.root = root;
        this.ctlNightShift = root.findViewById(R.id.ctl_night_shift);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.switchNightShift = root.findViewById(R.id.switch_night_shift);
        this.switchSchedule = root.findViewById(R.id.switch_schedule);
        this.layoutStartTime = root.findViewById(R.id.layout_start_time);
        this.tvStartTime = root.findViewById(R.id.tv_start_time);
        this.layoutEndTime = root.findViewById(R.id.layout_end_time);
        this.tvEndTime = root.findViewById(R.id.tv_end_time);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    public static ActivityNightShiftBinding inflate(LayoutInflater inflater) {
        // With no parent, the XML root's layout params are not applied until a container adds the
        // view, for example when it is set as activity content.
        return new ActivityNightShiftBinding(inflater.inflate(R.layout.activity_night_shift, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
