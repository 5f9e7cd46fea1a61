/*
 * Lays out a vertical panel of two ellipsized text lines above a centred row of three image
 * buttons, all sized as percentages of size. Each button passes its touches to the music tile with
 * its position (0, 1 or 2) and its tap to the tile's onRelease, so the widget itself plays
 * nothing. The two listener fields are only stored here. Text state runs through setTrack and
 * refreshTexts, which swap an empty title for the placeholder.
 */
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
import app.musiccontrol.MusicControlView;
import app.musiccontrol.MusicTouchListener;

/**
 * The now-playing widget of the music page: the track title over the artist, and the player's
 * buttons: previous, the play state icon (tileBrightnessAux, drawn by IconImageUpdate as playing,
 * paused or idle, and the play or pause button) and next. The buttons are the music tile's
 * (MusicControlView) in large: a touch records the button on the tile and a tap releases it there,
 * which sends the button's action to the media session. updateViewVolume is told when the page it
 * sits on comes back.
 */
public final class MusicWidgetView extends LinearLayout {
    public SettingsLauncher musicControlResult;
    public MusicControlListener updateViewVolume;
    public final TextView titleView;
    public final TextView artistView;
    public final ImageView tileBrightnessAux;

    public MusicWidgetView(Context context, int size, MusicControlView musicTile) {
        super(context);
        setOrientation(VERTICAL);
        // Four percent of size on every side: a size of 500 gives 20 px.
        int padding = size * 4 / 100;
        setPadding(padding, padding, padding, padding);
        this.titleView = new TextView(context);
        this.titleView.setTextColor(Color.WHITE);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Unit 0 is pixels, so the title is 5% of size tall (25 px at 500) and the artist 4% (20
        // px).
        this.titleView.setTextSize(0, size * 5 / 100.0f);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of one line.
        addView(this.titleView, new LayoutParams(-1, -2));
        this.artistView = new TextView(context);
        // White at alpha 0xB3, about 70% opaque, so the artist reads dimmer than the title.
        this.artistView.setTextColor(Color.parseColor("#B3FFFFFF"));
        this.artistView.setSingleLine(true);
        this.artistView.setEllipsize(TextUtils.TruncateAt.END);
        this.artistView.setTextSize(0, size * 4 / 100.0f);
        addView(this.artistView, new LayoutParams(-1, -2));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(android.view.Gravity.CENTER);
        // Each button is iconSize tall and twice that wide: at a size of 500 that is 70 by 140 px,
        // or 420 px for the whole row.
        int iconSize = size * 14 / 100;
        addView(buttons, new LayoutParams(-1, iconSize));
        // The ids are those that MusicControlView.dispatchPressedAction switches on.
        addButton(buttons, new ImageView(context), 0, 11, 2131231279, iconSize, musicTile);
        this.tileBrightnessAux = new ImageView(context);
        addButton(buttons, this.tileBrightnessAux, 1, 110, 2131231275, iconSize, musicTile);
        addButton(buttons, new ImageView(context), 2, 12, 2131231262, iconSize, musicTile);
        // The title is still empty at this point, so this call puts in the not-playing text.
        refreshTexts(context);
    }

    private static void addButton(LinearLayout row, ImageView button, int mode, int id, int image, int size, MusicControlView musicTile) {
        button.setId(id);
        button.setImageResource(image);
        button.setColorFilter(Color.WHITE);
        // A fifth of the button height on each side: 70 px leaves a 42 px square for the image.
        int padding = size / 5;
        button.setPadding(padding, padding, padding, padding);
        button.setOnTouchListener(new MusicTouchListener(musicTile, mode));
        button.setOnClickListener(view -> musicTile.onRelease());
        row.addView(button, new LayoutParams(size * 2, size));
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
            // Clears the artist too, so an old artist does not stay under the placeholder.
            this.artistView.setText("");
        }
    }
}
