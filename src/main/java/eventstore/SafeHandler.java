/*
 * Another multi-role callback whose int i picks the behaviour. It forwards transition
 * notifications to the matching listener method, reads transport contexts that still have stored
 * events, maps values through static helpers, logs a failure, walks permission results and pads a
 * view by the system bar insets. It keeps no state besides i.
 */
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.ub;

import consumers.ValueConsumer;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import mapping.ValueMapper;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import androidx.activity.result.ActivityResultCallback;


import androidx.transition.Transition.TransitionListener;
import androidx.transition.Transition;
import app.transition.TransitionEvent;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class SafeHandler implements DatabaseFunction, TransitionEvent, ValueConsumer, ActivityResultCallback,
        OnApplyWindowInsetsListener, ub.b_2, ValueMapper {
    /**
     * Selects the branch in onTransition and apply; the other methods ignore it.
     */
    public final int i;

    public SafeHandler(int i) {
        this.i = i;
    }

    @Override
    public void onTransition(TransitionListener displayPolicy, Transition data, boolean complete) {
        // Codes 1 to 4 map to start, end, cancel and pause; any other value, including 0, resumes.
        switch (this.i) {
            case 1: {
                displayPolicy.onTransitionStart(data);
                break;
            }
            case 2: {
                displayPolicy.onTransitionEnd(data);
                break;
            }
            case 3: {
                displayPolicy.onTransitionCancel(data);
                break;
            }
            case 4: {
                displayPolicy.onTransitionPause(data);
                break;
            }
            default: {
                displayPolicy.onTransitionResume(data);
                break;
            }
        }
    }

    @Override
    public void a(Object arg) {
        tr.d((com.applovin.impl.adview.b_2) arg);
    }

    @Override
    public void accept(Object arg) {
        // Only a fixed error message is logged under the tag TAG, whatever the throwable.
        Throwable th = (Throwable) arg;
        Log.e("TAG", "cannot get name network");
    }

    @Override
    public Object apply(Object obj) {
        switch (this.i) {
            case 0: {
                // Role 0 returns one TransportContext per distinct context row joined to at least
                // one event, so contexts with no stored events are left out.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        // Priority comes back from its stored integer through PriorityMapping, the
                        // reverse of the toInt mapping used when the row was written.
                        builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // Extras are Base64-decoded with flag 0; a null column yields null extras
                        // rather than an empty array.
                        builder.setExtras(string == null ? null : Base64.decode(string, 0));
                        arrayList.add(builder.build());
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed even when building a context throws.
                    cursor.close();
                }
            }
            // Codes 22 to 28, and any other value, each pass the argument to a different static
            // method of the same helper class.
            case 22:
                return com.applovin.impl.sdk.ad.b_2.C((tl) obj);
            case 23:
                return com.applovin.impl.sdk.ad.b_2.G((tl) obj);
            case 24:
                return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            case 25:
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
            case 26:
                return com.applovin.impl.sdk.ad.b_2.y((tl) obj);
            case 27:
                return com.applovin.impl.sdk.ad.b_2.R((tl) obj);
            case 28:
                return com.applovin.impl.sdk.ad.b_2.P((tl) obj);
            default:
                return com.applovin.impl.sdk.ad.b_2.N((tl) obj);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        Map permissionsMap = (Map) result;
        Intrinsics.checkNotNullParameter(permissionsMap, "permissions");
        // Each value is unboxed as a Boolean to pick a branch; a null value would throw
        // NullPointerException.
        Iterator it = permissionsMap.entrySet().iterator();
        while (true) {
            Map.Entry entry;
            if (!it.hasNext()) {
                break;
            }
            entry = (Map.Entry) it.next();

            if ((Boolean) entry.getValue()) {
                StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
            } else {
                StackTraceElement stackTraceElement2 = new Throwable().getStackTrace()[1];
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        // 647 is passed as the inset type mask as it stands, and the view is padded by the
        // resulting left, top, right and bottom amounts.
        Insets systemBars = insets.getInsets(647);
        Intrinsics.checkNotNullExpressionValue(systemBars, "getInsets(...)");
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // Returning CONSUMED stops these insets from being dispatched further to the view's
        // children.
        return WindowInsetsCompat.CONSUMED;
    }
}
