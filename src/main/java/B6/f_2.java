/*
 * Serves as either an event-store database step or a tab configuration strategy, with kind fixed
 * at construction. As a database step, apply runs one join query and hands the cursor to
 * EventStore.tryWithCursor, whose row callback builds the list of TransportContext values that
 * apply returns. As a tab strategy, onConfigureTab leaves each tab untouched. Neither method reads
 * kind, so the caller must use the method that matches the kind it chose.
 */
package B6;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import eventstore.DatabaseFunction;
import eventstore.EventStore;

/**
 * Shared function object; kind selects the role. Kind 0 is a step of the event store: it lists the
 * transport contexts that still have stored events. Kind 18 configures the tabs of the start page,
 * which carry no text or icon of their own (the tab strip's background marks the selection).
 */
public final class f_2 implements DatabaseFunction, TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    /** Kind 0: the distinct transport contexts referenced by stored events, read inside the store's transaction. */
    @Override
    public Object apply(Object database) {
        // The join with events keeps only contexts that at least one event refers to, and distinct
        // folds a context with many events into a single row.
        Cursor cursor = ((SQLiteDatabase) database).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        return EventStore.tryWithCursor(cursor, rows -> {
            Cursor c = (Cursor) rows;
            ArrayList<TransportContext> contexts = new ArrayList<>();
            while (c.moveToNext()) {
                // Extras are stored as Base64 text. A null column yields a context without extras
                // instead of passing null to the decoder.
                String extras = c.getString(3);
                contexts.add(TransportContext.builder()
                        .setBackendName(c.getString(1))
                        .setPriority(PriorityMapping.valueOf(c.getInt(2)))
                        .setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT))
                        .build());
            }
            return contexts;
        });
    }

    /** Kind 18: the tab is left as created; its look comes from the tab strip. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
