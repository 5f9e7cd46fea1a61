package app.colorpicker;

import history.ColorHistoryRepository;

import android.content.SharedPreferences;

import java.util.List;

import channels.ProducerPort;
import channels.SendPort;

/**
 * Forwards the color history to the channel whenever its preference key changes.
 */
public final class HistoryPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SendPort sink;
    public final ColorHistoryRepository source;

    public HistoryPrefsListener(SendPort sendPort, ColorHistoryRepository colorHistoryRepository) {
        this.sink = sendPort;
        this.source = colorHistoryRepository;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key means the preferences were cleared; that is ignored here.
        if (str != null && str.hashCode() == 352340020 && str.equals("history_key")) {
            List listG = this.source.getHistory();
            ((ProducerPort) this.sink).trySend(listG);
        }
    }
}
