/*
 * Builds a horizontal settings row with a label on the left and a round color swatch on the right,
 * showing the notification color saved in preferences. Tapping the swatch runs ClickActionHandler
 * kind 0, which reads colorListener, so setColorResult must be called before the first tap.
 * NotificationSettingsView calls it right after construction and later repaints the swatch when a
 * color is chosen.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import fonts.FontHelper;

import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

public final class ColorPickerRow extends LinearLayout {
    public final ColorPreviewView colorPreview;
    /**
     * Set through setColorResult; read by the click handler and by
     * NotificationSettingsView.setColorSelected, both of which cast it to MultiTypeHolder.
     */
    public Listener colorListener;

    public ColorPickerRow(CustomPositionActivity activity) {
        super(activity);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        
        int screenWidth = ControlCenterUtils.getMinScreenSize(activity);
        
        TextView colorLabel = new TextView(getContext());
        ControlCenterUtils.setTextColorRes(colorLabel, 2131099819);
        colorLabel.setTypeface(FontHelper.getFont(2131296261, activity));
        colorLabel.setText(2131951816);
        colorLabel.setTextColor(ContextCompat.getColor(getContext(), 2131099950));
        colorLabel.setTextSize(0, DisplayUtils.displayDensity * 14);
        
        // Zero width with weight 1 gives the label all the space the swatch does not use, pushing
        // the swatch to the end of the row.
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
        labelParams.setMargins(screenWidth / 20, 0, 0, 0);
        addView(colorLabel, labelParams);
        
        colorPreview = new ColorPreviewView(activity);
        
        SharedPreferences prefs = activity.getSharedPreferences("sharedpreferences", 0);
        int colorVal = prefs.getInt("color_notification", Color.parseColor("#50000000"));
        
        Paint fillPaint = colorPreview.fillPaint;
        fillPaint.setColor(colorVal);
        // Alpha is forced to 255 so the swatch shows the hue fully opaque; the stored alpha is
        // edited separately by the alpha slider.
        fillPaint.setAlpha(255);
        colorPreview.invalidate();
        
        // Example: a smaller screen side of 1080 gives 151 here and a 75 px square container
        // below, with a 54 px start margin on the label.
        int previewSize = (screenWidth * 14) / 100;
        ConstraintLayout constraintInternal = new ConstraintLayout(activity);
        
        // Add background
        ImageView bgImage = new ImageView(activity);
        bgImage.setBackgroundResource(2131231026);
        constraintInternal.addView(bgImage, new ConstraintLayout.LayoutParams(-1, -1));
        
        // Add preview view
        ConstraintLayout.LayoutParams previewParams = new ConstraintLayout.LayoutParams(-1, -1);
        previewParams.topToTop = 0;
        previewParams.startToStart = 0;
        previewParams.endToEnd = 0;
        previewParams.bottomToBottom = 0;
        // The swatch is added after the background image and constrained to all four sides, so it
        // fills the container and draws on top of the image.
        constraintInternal.addView(colorPreview, previewParams);
        
        // Set size
        int halfPreviewSize = previewSize / 2;
        LinearLayout.LayoutParams previewContainerParams = new LinearLayout.LayoutParams(halfPreviewSize, halfPreviewSize);
        previewContainerParams.rightMargin = (int) (DisplayUtils.displayDensity * 16);
        addView(constraintInternal, previewContainerParams);
        
        colorPreview.setOnClickListener(new ClickActionHandler(0, this, activity));
    }

    public void setColorResult(Listener listener) {
        colorListener = listener;
    }
}
