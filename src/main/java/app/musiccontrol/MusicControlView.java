/*
 * Builds a media control panel on top of BaseStatusBar, sized by percentages of the size argument.
 * The panel has a bottom row of three equally weighted icon buttons, with a title and subtitle
 * column stacked above it. Touch listeners only record which button is under the finger in
 * pressedView. The command fires later, when the base class calls onRelease, which maps that
 * view's id to a command string sent to controlResult. onCancel clears the pressed view without
 * sending anything. setMusicControlResult must be given a MultiTypeHolder before the first release
 * on a button, because dispatchPressedAction casts controlResult and calls it.
 */
package app.musiccontrol;

import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.controlcenter.SettingsLauncher;
import app.dispatch2.MultiTypeHolder;
import fonts.FontHelper;
import app.controlcenter2.ControlCenterView;
import ui.animation.BaseStatusBar;

public final class MusicControlView extends BaseStatusBar {
    /**
     * Null until setMusicControlResult is called.
     */
    public SettingsLauncher controlResult;
    public final TextView titleView;
    public String label;
    public final TextView subtitleView;
    public final ImageView playButton;
    public int position;
    /**
     * The button touched last, cleared after each release or cancel so an old press is never sent
     * again.
     */
    public View pressedView;
    public boolean enabled;

    public MusicControlView(ContextWrapper contextWrapper, int size) {
        super(contextWrapper, size, 0);
        this.label = "";
        this.enabled = true;
        // Row height is 14% of size and padding is 4%, using integer math that truncates; for
        // example, size 250 gives a 35 px row and 10 px padding.
        int rowHeight = size * 14 / 100;
        final int padding = size * 4 / 100;
        LinearLayout linearLayout = new LinearLayout(contextWrapper);
        linearLayout.setId(View.generateViewId());
        // 0 is horizontal; each icon gets width 0 and weight 1, which splits the row into equal
        // thirds.
        linearLayout.setOrientation(0);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, rowHeight);
        // The bottom margin is size/25, or 4% of size, and rule 12 (ALIGN_PARENT_BOTTOM) pins the
        // row to the bottom.
        layoutParams.setMargins(0, 0, 0, size / 25);
        layoutParams.addRule(12);
        addView(linearLayout, layoutParams);
        ImageView imageView = new ImageView(contextWrapper);
        imageView.setPadding(padding, padding, padding, padding);
        imageView.setImageResource(2131231279);
        imageView.setColorFilter(Color.WHITE);
        // These fixed ids, not the listener mode, decide which command dispatchPressedAction
        // sends.
        imageView.setId(11);
        imageView.setOnTouchListener(new MusicTouchListener(this, 0));
        linearLayout.addView(imageView, new LinearLayout.LayoutParams(0, -1, 1.0f));
        playButton = new ImageView(contextWrapper);
        playButton.setPadding(padding, padding, padding, padding);
        playButton.setImageResource(2131231275);
        playButton.setColorFilter(Color.WHITE);
        playButton.setId(110);
        playButton.setOnTouchListener(new MusicTouchListener(this, 1));
        linearLayout.addView(playButton, new LinearLayout.LayoutParams(0, -1, 1.0f));
        ImageView imageView2 = new ImageView(contextWrapper);
        imageView2.setPadding(padding, padding, padding, padding);
        imageView2.setImageResource(2131231262);
        imageView2.setColorFilter(Color.WHITE);
        imageView2.setId(12);
        imageView2.setOnTouchListener(new MusicTouchListener(this, 2));
        linearLayout.addView(imageView2, new LinearLayout.LayoutParams(0, -1, 1.0f));
        LinearLayout linearLayout2 = new LinearLayout(contextWrapper);
        linearLayout2.setId(View.generateViewId());
        // A vertical column centered horizontally, placed above the button row by rule 2 (ABOVE)
        // with padding as the gap.
        linearLayout2.setOrientation(1);
        linearLayout2.setGravity(1);
        linearLayout2.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(-1, -2);
        layoutParams3.addRule(2, linearLayout.getId());
        layoutParams3.setMargins(0, 0, 0, padding);
        addView(linearLayout2, layoutParams3);
        TextView textView = new TextView(contextWrapper);
        this.titleView = textView;
        textView.setText("");
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the title size is 3.78% of size in pixels; size
        // 1000 gives 37.8 px.
        this.titleView.setTextSize(0, (size * 3.78f) / 100.0f);
        this.titleView.setTextColor(Color.WHITE);
        this.titleView.setSingleLine();
        // A single line with marquee truncation keeps long titles from adding height to the
        // column.
        this.titleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.titleView.setTypeface(FontHelper.getFont(2131296261, contextWrapper));
        linearLayout2.addView(this.titleView, -2, -2);
        TextView textView2 = new TextView(contextWrapper);
        this.subtitleView = textView2;
        textView2.setText(2131952477);
        this.subtitleView.setTextSize(0, (size * 3.5f) / 100.0f);
        this.subtitleView.setTextColor(Color.WHITE);
        this.subtitleView.setSingleLine();
        this.subtitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        this.subtitleView.setTypeface(FontHelper.getFont(2131296261, contextWrapper));
        linearLayout2.addView(this.subtitleView, -2, -2);
        ImageView imageView3 = new ImageView(contextWrapper);
        imageView3.setId(View.generateViewId());
        imageView3.setImageResource(2131231293);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(rowHeight, rowHeight);
        // A quarter of the row height on each side, e.g. 35 for a 140 px row.
        int menuPadding = rowHeight / 4;
        imageView3.setPadding(menuPadding, menuPadding, menuPadding, menuPadding);
        layoutParams4.addRule(11);
        // label holds the same string resource that the subtitle starts with.
        this.label = contextWrapper.getString(2131952477);
    }

    @Override
    public final void onRelease() {
        // Dispatch must run before pressedView is cleared, because it reads that field.
        dispatchPressedAction();
        this.pressedView = null;
    }

    @Override
    public final boolean onCancel(ControlCenterView controlCenterView) {
        this.pressedView = null;
        // Drops the pressed view and returns true, so a cancelled gesture sends no command.
        return true;
    }

    public void setMusicControlResult(SettingsLauncher iControlCenterResult) {
        this.controlResult = iControlCenterResult;
    }

    // View ids: 11 = previous, 110 = play, 12 = next.
    public final void dispatchPressedAction() {
        View view = this.pressedView;
        if (view != null) {
            // Ids other than 11, 12 and 110 send nothing.
            int id = view.getId();
            if (id != 11) {
                if (id != 12) {
                    if (id == 110) {
                        ((MultiTypeHolder) this.controlResult).handleMediaAction("data_play");
                        return;
                    }
                    return;
                }
                ((MultiTypeHolder) this.controlResult).handleMediaAction("data_nex");
                return;
            }
            ((MultiTypeHolder) this.controlResult).handleMediaAction("data_pre");
        }
    }
}
