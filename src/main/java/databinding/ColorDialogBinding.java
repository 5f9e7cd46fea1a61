/*
 * Holds direct references to the colour picker dialog's views, each looked up once from the
 * inflated root so callers can reach them without repeated searches. inflate creates the layout,
 * attaches it when asked, and passes the root to the constructor, which does every lookup. getRoot
 * returns that same root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.R;
import com.norravo.common.osview.color_dialog.ColorAlphaView;
import com.norravo.common.osview.color_dialog.ColorGradientView;
import com.norravo.common.osview.color_dialog.ColorHueView;

/**
 * View binding of the colour picker dialog (layout dialog_os_color): the picker views, the value
 * fields, the palette grid, the two buttons and the mode popup with its background.
 */
public final class ColorDialogBinding implements ViewBinding {
    /**
     * Top of the inflated layout; every other field is a descendant found under it by id.
     */
    public final FrameLayout root;
    public final ColorGradientView colorGradientView;
    public final ColorHueView hueSlider;
    public final ColorAlphaView alphaSlider;
    public final TextView modeLabel;
    public final EditText firstValueInput;
    public final EditText secondValueInput;
    public final EditText thirdValueInput;
    public final EditText alphaInput;
    public final GridLayout paletteGrid;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final View modePopupBackground;
    public final LinearLayout modePopup;
    public final TextView hsvOption;
    public final TextView rgbOption;
    public final TextView hslOption;

    /**
     * Looks up each view by id under root. findViewById returns null for an id absent from the
     * hierarchy, so a field is null when the layout lacks that id, and a view of a different class
     * fails the implicit cast on assignment.
     */
    public ColorDialogBinding(FrameLayout root) {
        this.root = root;
        this.colorGradientView = root.findViewById(R.id.color_gradient_view);
        this.hueSlider = root.findViewById(R.id.hue_slider);
        this.alphaSlider = root.findViewById(R.id.alpha_slider);
        this.modeLabel = root.findViewById(R.id.mode_label);
        this.firstValueInput = root.findViewById(R.id.first_value_input);
        this.secondValueInput = root.findViewById(R.id.second_value_input);
        this.thirdValueInput = root.findViewById(R.id.third_value_input);
        this.alphaInput = root.findViewById(R.id.alpha_input);
        this.paletteGrid = root.findViewById(R.id.palette_grid);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        this.modePopupBackground = root.findViewById(R.id.mode_popup_background);
        this.modePopup = root.findViewById(R.id.mode_popup);
        this.hsvOption = root.findViewById(R.id.hsv_option);
        this.rgbOption = root.findViewById(R.id.rgb_option);
        this.hslOption = root.findViewById(R.id.hsl_option);
    }

    public static ColorDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asks to attach. Passing
        // parent still lets the inflater build LayoutParams of the parent's type for the root; the
        // root is then added explicitly below.
        View root = inflater.inflate(R.layout.dialog_os_color, parent, false);
        // When attaching, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top element to be a FrameLayout; any other root type
        // throws ClassCastException here.
        return new ColorDialogBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
