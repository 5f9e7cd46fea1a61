/*
 * Binds the top bar of the customize controls screen to a root the caller has already inflated.
 * The constructor finds every child by id under that ConstraintLayout, and getRoot returns the
 * same root. A missing id leaves its field null.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.custom.LinearGradient;

/**
 * View binding of the customize controls screen's top bar (layout layout_top_bar_custom_control):
 * back, title, subtitle, edit and save, and the notice icon with its gradient.
 */
public final class CustomControlTopBarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final ImageView btnEdit;
    public final TextView btnSave;
    public final ImageView noticeIcon;
    public final LinearGradient noticeGradient;

    public CustomControlTopBarBinding(ConstraintLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvSubtitle = root.findViewById(R.id.tv_subtitle);
        this.btnEdit = root.findViewById(R.id.btn_edit);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.noticeIcon = root.findViewById(R.id.notice_icon);
        // LinearGradient is the app's own view class from its custom package, not the graphics
        // shader, since findViewById only returns views.
        this.noticeGradient = root.findViewById(R.id.notice_gradient);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
