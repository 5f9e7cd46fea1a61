/*
 * Builds a vertical settings panel for a notification drawer and turns its controls into saved
 * preferences plus a restart of NotificationService. The constructor appends a title, a card of
 * four style options, a native ad container, a second heading, and a card with the color row, an
 * edge switch and four sliders. Slider moves arrive in onChange, which converts progress back into
 * pixels, alpha or a position, stores it and starts the service. colorValue is shared state: the
 * alpha slider changes its alpha, setColorSelected its RGB, and saveAndNotify persists it.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norravo.common.osview.view.OsSwitchView;
import com.elsanor.controlcenter.phone.ios.screen.activity.CustomPositionActivity;
import com.elsanor.controlcenter.phone.ios.service.NotificationService;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;

import app.dispatch2.MultiTypeHolder;

import listeners.ProgressChangeListener2;

import app.util.StringUtils;

import fonts.FontHelper;

public final class NotificationSettingsView extends LinearLayout implements ProgressChangeListener2, View.OnClickListener {
    public final FrameLayout nativeContainer;
    /**
     * ARGB notification color; the alpha slider replaces only its alpha and setColorSelected only
     * its red, green and blue.
     */
    public int colorValue;
    /**
     * The same activity as settingsActivity; used to start the service after each change.
     */
    public final CustomPositionActivity hostActivity;
    /**
     * The option whose id matches the saved 'orientation_view' value at construction.
     */
    public IconTextItem selectedOption;
    public final CustomPositionActivity settingsActivity;
    public BannerAdListener callback;
    public final ColorPickerRow colorRow;

    public NotificationSettingsView(CustomPositionActivity activity) {
        super(activity);
        settingsActivity = activity;
        setBackgroundColor(Color.TRANSPARENT);
        setOrientation(LinearLayout.VERTICAL);
        CustomPositionActivity activity2 = activity;
        hostActivity = activity2;

        int minScreenSize = ControlCenterUtils.getMinScreenSize(activity2);
        int iconSize = (minScreenSize * 22) / 100;

        // Title
        TextView title = new TextView(activity2);
        String platform = activity2.getResources().getString(2131951714);
        String translation = activity2.getResources().getString(2131951796);
        title.setText(String.format(translation, platform));
        ControlCenterUtils.setTextColorRes(title, 2131099954);
        title.setTypeface(FontHelper.getFont(2131296260, activity));
        
        final float density = DisplayUtils.displayDensity;
        title.setTextSize(0, density * 14);
        
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-2, -2);
        int margin = minScreenSize / 25;
        int margin2 = minScreenSize / 50;
        // Example: a smaller side of 1080 gives margin 43 and margin2 21, so the title sits 72 px
        // from the start, 129 px below the top and 42 px above the next view.
        titleParams.setMargins(minScreenSize / 15, margin * 3, 0, margin2 * 2);
        addView(title, titleParams);

        // Options layout
        LinearLayout optionsLayout = createOptionsLayout();
        optionsLayout.setBackgroundResource(2131231084);
        optionsLayout.setOrientation(LinearLayout.HORIZONTAL);
        optionsLayout.setGravity(0);
        
        // Native Container
        nativeContainer = new FrameLayout(activity2);
        ViewGroup.MarginLayoutParams nativeParams = new FrameLayout.LayoutParams(-1, -2);
        nativeParams.setMargins(margin, margin, margin, margin2);
        addView(nativeContainer, nativeParams);

        TextView hideTitle = new TextView(activity2);
        hideTitle.setText(2131951914);
        ControlCenterUtils.setTextColorRes(hideTitle, 2131099954);
        hideTitle.setTextSize(0, density * 14);
        hideTitle.setTypeface(FontHelper.getFont(2131296261, activity));
        
        LinearLayout.LayoutParams hideTitleParams = titleParams;
        hideTitleParams.setMargins(minScreenSize / 15, margin2, 0, margin2 / 2);
        addView(hideTitle, hideTitleParams);

        SharedPreferences prefs = activity.getSharedPreferences("sharedpreferences", 0);
        // The saved value is compared with the item ids 3, 1, 2 and 4 below; the default of 1
        // selects the item with id 1.
        int phoneColorVal = prefs.getInt("orientation_view", 1);
        
        IconTextItem phoneItem = new IconTextItem(activity2);
        phoneItem.setId(3);
        phoneItem.label.setText(2131951974);
        phoneItem.icon.setImageResource(2131231592);
        phoneItem.setLayoutClick(new ActionDispatcher(this, 0));
        phoneItem.applySelectedState(phoneColorVal == 3);
        optionsLayout.addView(phoneItem, iconSize, -2);
        
        IconTextItem monoItem = new IconTextItem(activity2);
        monoItem.setId(1);
        monoItem.label.setText(2131952347);
        monoItem.icon.setImageResource(2131231595);
        monoItem.setLayoutClick(new ActionDispatcher(this, 0));
        monoItem.applySelectedState(phoneColorVal == 1);
        optionsLayout.addView(monoItem, iconSize, -2);
        
        IconTextItem tabletItem = new IconTextItem(activity2);
        tabletItem.setId(2);
        tabletItem.label.setText(2131951751);
        tabletItem.icon.setImageResource(2131231589);
        tabletItem.setLayoutClick(new ActionDispatcher(this, 0));
        tabletItem.applySelectedState(phoneColorVal == 2);
        optionsLayout.addView(tabletItem, iconSize, -2);
        
        IconTextItem customItem = new IconTextItem(activity2);
        customItem.setId(4);
        customItem.label.setText(2131952273);
        customItem.icon.setImageResource(2131231594);
        customItem.setLayoutClick(new ActionDispatcher(this, 0));
        customItem.applySelectedState(phoneColorVal == 4);
        optionsLayout.addView(customItem, iconSize, -2);

        // Any saved value other than 1, 3 or 4 falls back to the item with id 2.
        if (phoneColorVal == 1) {
            selectedOption = monoItem;
        } else if (phoneColorVal == 3) {
            selectedOption = phoneItem;
        } else if (phoneColorVal == 4) {
            selectedOption = customItem;
        } else {
            selectedOption = tabletItem;
        }

        // Sizes
        int[] sizes = ControlCenterUtils.getNotificationSize(activity2);
        LinearLayout drawerLayout = createOptionsLayout();
        drawerLayout.setBackgroundResource(2131231084);

        colorRow = new ColorPickerRow(activity2);
        // The holder wraps this view; the click handler and setColorSelected both get this view
        // back from its target field.
        colorRow.setColorResult(new MultiTypeHolder(this, 1));
        drawerLayout.addView(colorRow, -1, (minScreenSize * 16) / 100);

        View line = new View(getContext());
        line.setBackgroundColor(activity.getResources().getColor(2131099787));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(-1, (int) (density * 1.0f));
        lineParams.leftMargin = minScreenSize / 20;
        drawerLayout.addView(line, lineParams);

        RelativeLayout autoOpenLayout = new RelativeLayout(activity2);
        TextView autoOpenTitle = new TextView(activity2);
        autoOpenTitle.setText(2131951958);
        ControlCenterUtils.setTextColorRes(autoOpenTitle, 2131099950);
        autoOpenTitle.setTextSize(0, density * 14);
        autoOpenTitle.setTypeface(FontHelper.getFont(2131296261, activity));
        
        RelativeLayout.LayoutParams autoOpenParams = new RelativeLayout.LayoutParams(-2, -2);
        autoOpenParams.addRule(RelativeLayout.CENTER_VERTICAL);
        autoOpenParams.setMargins(lineParams.leftMargin, 0, 0, 0);
        autoOpenLayout.addView(autoOpenTitle, autoOpenParams);

        OsSwitchView autoOpenSwitch = new OsSwitchView(activity2, null);
        ViewGroup.MarginLayoutParams switchParams = StringUtils.relativeParams(-2, -2, 21);
        int switchMargin = (int) (density * 8);
        switchParams.setMargins(0, switchMargin, lineParams.leftMargin, switchMargin);
        autoOpenLayout.addView(autoOpenSwitch, switchParams);
        
        // Defaults to on when nothing is stored; the listener is attached only after this initial
        // value is set, so setting it cannot trigger a save or a service restart.
        boolean isAutoOpen = prefs.getBoolean("hide_edge", true);
        autoOpenSwitch.setChecked(isAutoOpen, false);
        // Kind 0 of ActionDispatcher2 saves 'hide_edge' and restarts the service on each toggle.
        ActionDispatcher2 switchAction = new ActionDispatcher2(this, activity, 0);
        autoOpenSwitch.setCheckChangeListener(switchAction);
        
        RelativeLayout.LayoutParams autoOpenFullParams = new RelativeLayout.LayoutParams(-1, -2);
        autoOpenFullParams.setMargins(0, switchMargin, 0, switchMargin);
        drawerLayout.addView(autoOpenLayout, autoOpenFullParams);

        // Height Seekbar
        VolumeRowView heightSeekBar = new VolumeRowView(activity2);
        // Each slider's id is the same number as its title resource, and onChange uses the id to
        // tell the four sliders apart.
        heightSeekBar.setId(2131952495);
        heightSeekBar.title.setText(2131952495);
        heightSeekBar.setOnSeekBarChange(this);
        drawerLayout.addView(heightSeekBar, -1, -2);
        
        // Example with a smaller side of 1080: the base is 15 and the range 64, so a stored height
        // of 47 gives progress (47 - 15) * 100 / 64 = 50.
        int heightVal = sizes[1];
        // Inverts the height mapping from onChange: height = minScreenSize/70 + progress% of 6% of
        // the smaller side.
        heightSeekBar.setSeekBarProgress(((heightVal - (minScreenSize / 70)) * 100) / ((minScreenSize * 6) / 100));

        // Width Seekbar
        VolumeRowView widthSeekBar = new VolumeRowView(activity2);
        widthSeekBar.setId(2131951975);
        widthSeekBar.title.setText(2131951975);
        widthSeekBar.setOnSeekBarChange(this);
        drawerLayout.addView(widthSeekBar, -1, -2);
        
        widthSeekBar.setMaxProgress(ControlCenterUtils.getStatusBarHeight(activity2) + 50);
        // Width maps the same way, with margin as the base and 45% of the smaller side as the
        // range: for 1080 the base is 43 and the range 486, so a width of 286 gives progress 50.
        widthSeekBar.setSeekBarProgress(((sizes[0] - margin) * 100) / ((minScreenSize * 45) / 100));

        // Alpha Seekbar
        colorValue = prefs.getInt("color_notification", Color.parseColor("#50000000"));
        VolumeRowView alphaSeekBar = new VolumeRowView(activity2);
        // Alpha becomes 0 to 100 progress by alpha * 100 / 256. The default alpha 0x50, that is
        // 80, gives 31, and onChange maps 31 back to 79 through integer division.
        alphaSeekBar.setSeekBarProgress((Color.alpha(colorValue) * 100) / 256);
        alphaSeekBar.setId(2131952223);
        alphaSeekBar.title.setText(2131952223);
        alphaSeekBar.setOnSeekBarChange(this);
        drawerLayout.addView(alphaSeekBar, -1, -2);

        // Position Seekbar
        VolumeRowView positionSeekBar = new VolumeRowView(activity2);
        positionSeekBar.setId(2131952242);
        positionSeekBar.title.setText(2131952242);
        positionSeekBar.setOnSeekBarChange(this);
        // Position runs from 0 to the display height in pixels and is saved as the raw progress.
        positionSeekBar.setMaxProgress(activity2.getResources().getDisplayMetrics().heightPixels);
        positionSeekBar.setSeekBarProgress(ControlCenterUtils.getVerticalPosition(activity2));
        drawerLayout.addView(positionSeekBar, -1, -2);
    }

    public final LinearLayout createOptionsLayout() {
        CustomPositionActivity activity = settingsActivity;
        // Halved when the boolean resource is true, which shrinks the card margins computed from
        // it.
        int containerWidth = activity.getResources().getBoolean(2131034120) ? ControlCenterUtils.getMinScreenSize(activity) / 2 : ControlCenterUtils.getMinScreenSize(activity);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundResource(2131231065);
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        int margin = containerWidth / 25;
        // For a container width of 1080 this gives 43 px at each side, 8 dp on top and 36 px
        // below.
        params.setMargins(margin, (int) (8 * DisplayUtils.displayDensity), margin, containerWidth / 30);
        // The card is already attached to this view when it is returned, so the order of calls
        // fixes the order on screen.
        addView(layout, params);
        return layout;
    }

    /**
     * Callers pass 10 after size, color and edge changes and 18 after a position change; the id
     * travels as the 'data_id_notification' extra.
     */
    public final Intent createServiceIntent(int dataId) {
        Intent intent = new Intent(getContext(), NotificationService.class);
        intent.putExtra("data_id_notification", dataId);
        return intent;
    }

    /**
     * Persists the whole ARGB colorValue, so one int carries both the picked hue and the slider
     * alpha, then restarts the service so it sees the change.
     */
    public final void saveAndNotify() {
        Context context = getContext();
        int color = colorValue;
        SharedPreferences prefs = ControlCenterUtils.getAppPrefs(context);
        prefs.edit().putInt("color_notification", color).apply();
        
        Intent intent = createServiceIntent(10);
        hostActivity.startService(intent);
    }

    public FrameLayout getvNative() {
        return nativeContainer;
    }

    @Override
    public final void onChange(View view, int progress) {
        // Recomputed from the event view's context on each change rather than cached.
        int minScreenSize = ControlCenterUtils.getMinScreenSize(view.getContext());
        int margin = minScreenSize / 25;
        int marginMin = minScreenSize / 70;

        int id = view.getId();
        CustomPositionActivity activity = hostActivity;

        if (id == 2131952223) {
            // Example: progress 100 gives 256, clamped to 255, and progress 50 gives 128. The
            // alpha is saved on its own key and also folded into colorValue, whose RGB stays
            // unchanged.
            int alpha = (progress * 256) / 100;
            if (alpha < 0) alpha = 0;
            else if (alpha > 255) alpha = 255;

            SharedPreferences prefs = ControlCenterUtils.getAppPrefs(getContext());
            prefs.edit().putInt("alpha_notification", alpha).apply();

            int currentColor = colorValue;
            colorValue = Color.argb(alpha, Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor));

            saveAndNotify();
            ControlCenterUtils.logEvent(activity, "swipe", "swipe_scale_alpha", activity.getScreen());
        } else if (id == 2131952495) {
            int maxHeight = (minScreenSize * 6) / 100;
            // Whatever scaleProgress returns is clamped to marginMin through marginMin plus 6% of
            // the smaller side, the same band the constructor uses to set the slider's starting
            // progress.
            int height = StringUtils.scaleProgress(progress, maxHeight, 100, marginMin);

            if (height < marginMin) {
                height = marginMin;
            } else if (height > marginMin + maxHeight) {
                height = marginMin + maxHeight;
            }

            SharedPreferences prefs = ControlCenterUtils.getAppPrefs(getContext());
            prefs.edit().putInt("height_notification", height).apply();

            activity.startService(createServiceIntent(10));
            ControlCenterUtils.logEvent(activity, "swipe", "swipe_scale_height", activity.getScreen());
        } else if (id == 2131951975) {
            int maxWidth = (minScreenSize * 45) / 100;
            // Clamped the same way with margin as the base and 45% of the smaller side as the
            // range, for example 43 to 529 px when the smaller side is 1080.
            int width = StringUtils.scaleProgress(progress, maxWidth, 100, margin);

            if (width < margin) {
                width = margin;
            } else if (width > margin + maxWidth) {
                width = margin + maxWidth;
            }

            SharedPreferences prefs = ControlCenterUtils.getAppPrefs(getContext());
            prefs.edit().putInt("width_notification", width).apply();

            activity.startService(createServiceIntent(10));
            ControlCenterUtils.logEvent(activity, "swipe", "swipe_scale_width", activity.getScreen());
        } else if (id == 2131952242) {
            SharedPreferences prefs = ControlCenterUtils.getAppPrefs(activity);
            prefs.edit().putInt("position_with_vertical", progress).apply();
            // Position uses data id 18 instead of 10 and is not logged.
            activity.startService(createServiceIntent(18));
        }
    }

    @Override
    public final void onClick(View view) {
    }

    public void setCallbackClick(BannerAdListener callback) {
        this.callback = callback;
    }

    /**
     * Called with the picked color. It repaints the swatch opaque, keeps the current alpha of
     * colorValue and takes only the RGB of color. Example: colorValue 0x50000000 and a pick of
     * 0xFFFF0000 give 0x50FF0000, which saveAndNotify then stores.
     */
    public void setColorSelected(int color) {
        ColorPickerRow row = colorRow;
        ControlCenterUtils.logEvent(row.getContext(), "select", "btn_ok", "drawer_color_scr");
        
        ColorPreviewView preview = row.colorPreview;
        Paint paint = preview.fillPaint;
        paint.setColor(color);
        paint.setAlpha(255);
        preview.invalidate();

        // Reaches the view through the row's listener holder, which the constructor set to wrap
        // this view.
        NotificationSettingsView listener = (NotificationSettingsView) ((MultiTypeHolder) row.colorListener).target;
        int currentAlpha = Color.alpha(listener.colorValue);
        listener.colorValue = Color.argb(currentAlpha, Color.red(color), Color.green(color), Color.blue(color));
        
        listener.saveAndNotify();
    }
}
