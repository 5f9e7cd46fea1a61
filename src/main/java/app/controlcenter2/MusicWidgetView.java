package app.controlcenter2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elsanor.controlcenter.phone.ios.R;

import app.controlcenter.SettingsLauncher;
import app.musiccontrol.MusicControlListener;

/**
 * The now-playing widget of the music page: the track title over the artist, and the play state
 * icon (tileBrightnessAux, drawn by IconImageUpdate as playing, paused or idle). Taps go to
 * musicControlResult; updateViewVolume is told when the page it sits on comes back.
 */
public final class MusicWidgetView extends LinearLayout {
    public SettingsLauncher musicControlResult;
    public MusicControlListener updateViewVolume;
    public final TextView titleView;
    public final TextView artistView;
    public final ImageView tileBrightnessAux;

    public MusicWidgetView(Context context, int size) {
        super(context);
        setOrientation(VERTICAL);
        int padding = size * 4 / 100;
        setPadding(padding, padding, padding, padding);
        this.titleView = new TextView(context);
        this.titleView.setTextColor(Color.WHITE);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setTextSize(0, size * 5 / 100.0f);
        addView(this.titleView, new LayoutParams(-1, -2));
        this.artistView = new TextView(context);
        this.artistView.setTextColor(Color.parseColor("#B3FFFFFF"));
        this.artistView.setSingleLine(true);
        this.artistView.setEllipsize(TextUtils.TruncateAt.END);
        this.artistView.setTextSize(0, size * 4 / 100.0f);
        addView(this.artistView, new LayoutParams(-1, -2));
        this.tileBrightnessAux = new ImageView(context);
        this.tileBrightnessAux.setColorFilter(Color.WHITE);
        int iconSize = size * 14 / 100;
        LayoutParams iconParams = new LayoutParams(iconSize, iconSize);
        iconParams.gravity = android.view.Gravity.CENTER_HORIZONTAL;
        addView(this.tileBrightnessAux, iconParams);
        refreshTexts(context);
    }

    public void setMusicControlResult(SettingsLauncher musicControlResult) {
        this.musicControlResult = musicControlResult;
    }

    public void setUpdateViewVolume(MusicControlListener updateViewVolume) {
        this.updateViewVolume = updateViewVolume;
    }

    /** Shows a track; an empty title puts the widget back to "not playing". */
    public final void setTrack(String title, String artist) {
        this.titleView.setText(title);
        this.artistView.setText(artist);
        refreshTexts(getContext());
    }

    /** Re-reads the texts of the current language: an idle widget says that nothing is playing. */
    public final void refreshTexts(Context context) {
        if (TextUtils.isEmpty(this.titleView.getText())) {
            this.titleView.setText(context.getString(R.string.no_song_playing));
            this.artistView.setText("");
        }
    }
}
