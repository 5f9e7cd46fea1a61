/*
 * Binds the control center position screen: inflate builds activity_custom_position without a
 * parent, and the constructor looks up its three views by id under that root. An absent id leaves
 * its field null.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import com.elsanor.controlcenter.phone.ios.R;

/**
 * View binding of the control center position screen (layout activity_custom_position).
 */
public final class CustomPositionBinding implements ViewBinding {
    public final View root;
    public final View ctlPosition;
    public final ScrollView scrollViewNotificationPermission;
    public final View btnTapRegister;

    public CustomPositionBinding(View root) {
        this.root = root;
        this.ctlPosition = root.findViewById(R.id.ctl_position);
        this.scrollViewNotificationPermission = root.findViewById(R.id.scroll_view_notification_permission);
        this.btnTapRegister = root.findViewById(R.id.btn_tap_register);
    }

    public static CustomPositionBinding inflate(LayoutInflater inflater) {
        // Detached inflate: the caller adds the root to a window or container.
        return new CustomPositionBinding(inflater.inflate(R.layout.activity_custom_position, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
