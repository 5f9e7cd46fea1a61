/*
 * Listens to shared preferences and, whenever the "history_key" entry changes, reads the color
 * history again from the repository and offers the list to the given channel.
 */
package app.colorpicker;

import app.compat2.ColorHistoryRepository;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class HistoryPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SendChannel sink;
    public final ColorHistoryRepository source;

    public HistoryPrefsListener(SendChannel sendPort, ColorHistoryRepository colorHistoryRepository) {
        this.sink = sendPort;
        this.source = colorHistoryRepository;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The hash comparison is a quick check before equals, and null keys are ignored; changes
        // to any other key do nothing.
        if (str != null && str.hashCode() == 352340020 && str.equals("history_key")) {
            // The history is read again in full on each change, and the sink is cast to
            // ProducerScope, so it must be one.
            List listG = this.source.getHistory();
            ((ProducerScope) this.sink).offer(listG);
        }
    }
}
