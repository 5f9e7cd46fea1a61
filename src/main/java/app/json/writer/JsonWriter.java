/*
 * Serves several unrelated roles from one mutable target and one boolean; each method casts target
 * to the type it needs, so an instance only works with the methods that match what it was built
 * around. Around an A9.w_2 sink, it writes JSON numbers, characters and quoted, escaped strings
 * straight into the sink's char buffer and advances the sink's position c. Around other targets,
 * it closes menus, runs work inline or through a Handler, detects right-to-left text, schedules
 * billing events or joins lengths into a StringBuilder. Depending on the role, inProgress acts as
 * a reentrancy guard, a failure marker, a first-item marker or a default direction.
 */
package app.json.writer;

import kotlinx.serialization.json.internal.StringOpsKt;
import A9.w_2;

import android.os.Handler;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzkm;
import com.google.firebase.crashlytics.internal.metadata.QueueFile;

import java.io.InputStream;

public class JsonWriter implements QueueFile.ElementReader, m.w_2 {
    /**
     * Starts true with the one-argument constructor and false with the Object-and-boolean or
     * no-argument ones; the B1.f_2 constructor sets it to the given default.
     */
    public boolean inProgress;
    public Object target;

    public JsonWriter(Object obj) {
        this.target = obj;
        this.inProgress = true;
    }

    public JsonWriter(B1.f_2 algorithm, boolean defaultValue) {
        this((Object) algorithm, false);
        this.inProgress = defaultValue;
    }

    public JsonWriter(Object obj, boolean unusedFlag) {
        this.target = obj;
    }

    public JsonWriter() {
    }

    public void onEnd() {
    }

    public void onStart() {
    }

    @Override
    public boolean g(m.l_2 menu) {
        ((i.F_2) this.target).b.onMenuOpened(108, menu);
        return true;
    }

    public void reset() {
        this.inProgress = false;
    }

    /**
     * Runs resource.a() inline only when no run is active and forceHandler is false; otherwise it
     * posts a message with what 1 and the resource to the Handler in target, so nested or forced
     * calls never run inline.
     */
    public synchronized void runGuarded(final Y4.z_2 resource, boolean forceHandler) {
        if (this.inProgress || forceHandler) {
            ((Handler) this.target).obtainMessage(1, resource).sendToTarget();
        } else {
            this.inProgress = true;
            resource.a();
            this.inProgress = false;
        }
    }

    public boolean isEnabled() {
        return this.inProgress;
    }

    @Override
    public void b(final m.l_2 menu, boolean allMenusAreClosing) {
        // Guards against reentry: a close request that arrives while one is being handled returns
        // at once.
        if (this.inProgress) {
            return;
        }
        this.inProgress = true;
        i.F_2 callback = (i.F_2) this.target;
        ActionMenuView actionMenuView = callback.a.a.b;
        if (actionMenuView != null) {
            // Hides the overflow menu and dismisses the action button popup if it is showing.
            actionMenuView.dismissPopupMenus();
        }
        callback.b.onPanelClosed(108, menu);
        this.inProgress = false;
    }

    public boolean isRtl(CharSequence string, int count) {
        boolean rtl = true;
        // Requires a non-null string and 0 <= count <= length; for example, count 5 on a
        // 3-character string throws IllegalArgumentException.
        if (string == null || count < 0 || string.length() - count < 0) {
            throw new IllegalArgumentException();
        }
        if ((B1.f_2) this.target == null) {
            return isEnabled();
        }
        // The first strong directional character decides; 2 means none found yet
        int state = 2;
        // Using the Character directionality codes, left-to-right and the LRE and LRO embeddings
        // set state 1, right-to-left, Arabic and the RLE and RLO embeddings set state 0, and other
        // characters leave it at 2, so "123 abc" stops at a with state 1.
        for (int index = 0; index < count && state == 2; index++) {
            byte directionality = Character.getDirectionality(string.charAt(index));
            JsonWriter heuristic = B1.g_2.a;
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        // State 0 returns true and state 1 returns false; with no strong character, the default
        // stored in inProgress is returned.
        return state != 0 ? state != 1 ? isEnabled() : false : rtl;
    }

    public void writeRaw(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "v");
        ((w_2) this.target).o(value);
    }

    public void writeString(String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        w_2 sink = (w_2) this.target;
        // The fast path reserves room for the value plus both quotes; for example, hi reserves 4
        // and leaves c advanced by 4.
        int required = value.length() + 2;
        sink.f(sink.c, required);
        char[] buffer = (char[]) sink.d;
        int start = sink.c;
        int contentStart = start + 1;
        buffer[start] = '"';
        int length = value.length();
        value.getChars(0, length, buffer, contentStart);
        int end = length + contentStart;
        int position = contentStart;
        while (position < end) {
            char ch = buffer[position];
            byte[] markers = StringOpsKt.getESCAPE_MARKERS();
            // Characters past the end of the marker table, or with marker 0, are copied as they
            // are; the first one that needs escaping switches to the slow path.
            if (ch >= markers.length || markers[ch] == 0) {
                position++;
                continue;
            }
            // From the first character that needs escaping, rewrite the rest one by one
            int valueLength = value.length();
            for (int index = position - contentStart; index < valueLength; index++) {
                // The slow path restarts at that character's index in value and re-reads sink.d
                // after each sink.f call instead of using buffer.
                sink.f(position, 2);
                char charAt = value.charAt(index);
                byte[] escapeMarkers = StringOpsKt.getESCAPE_MARKERS();
                int next;
                if (charAt < escapeMarkers.length) {
                    byte marker = escapeMarkers[charAt];
                    if (marker != 0) {
                        // A marker of 1 takes the full replacement from ESCAPE_STRINGS; any other
                        // nonzero marker is written as a backslash followed by the marker as a
                        // character.
                        if (marker == 1) {
                            String escape = StringOpsKt.getESCAPE_STRINGS()[charAt];
                            kotlin.jvm.internal.Intrinsics.checkNotNull(escape);
                            sink.f(position, escape.length());
                            char[] chars = (char[]) sink.d;
                            escape.getChars(0, escape.length(), chars, position);
                            position = sink.c = escape.length() + position;
                            continue;
                        }
                        char[] chars = (char[]) sink.d;
                        chars[position] = '\\';
                        chars[position + 1] = (char) marker;
                        position += 2;
                        sink.c = position;
                        continue;
                    }
                    char[] chars = (char[]) sink.d;
                    next = position + 1;
                    chars[position] = (char) charAt;
                } else {
                    char[] chars = (char[]) sink.d;
                    next = position + 1;
                    chars[position] = (char) charAt;
                }
                position = next;
            }
            // The closing quote follows the last rewritten character, and c moves past it.
            sink.f(position, 1);
            ((char[]) sink.d)[position] = '"';
            sink.c = position + 1;
            return;
        }
        buffer[end] = '"';
        sink.c = end + 1;
    }

    /**
     * Byte, short and int values are widened to long and written as plain signed decimal, so -1
     * becomes -1.
     */
    public void writeByte(byte value) {
        ((w_2) this.target).o(String.valueOf((long) value));
    }

    /**
     * Writes one raw character with no quoting or escaping and advances c by 1.
     */
    public void writeChar(char value) {
        w_2 sink = (w_2) this.target;
        sink.f(sink.c, 1);
        char[] charBuffer = (char[]) sink.d;
        charBuffer[sink.c++] = value;
    }

    public void writeInt(int value) {
        ((w_2) this.target).o(String.valueOf((long) value));
    }

    public void writeLong(long value) {
        ((w_2) this.target).o(String.valueOf(value));
    }

    public void writeShort(short value) {
        ((w_2) this.target).o(String.valueOf((long) value));
    }

    public void logBillingEvent(zzkm event) {
        // Here a set flag marks failed initialization, so the event is skipped with a log line.
        if (this.inProgress) {
            zze.zzl("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        // Any Throwable from scheduling is logged and not rethrown.
        try {
            ((Transport) this.target).schedule(Event.ofData(event), new q7.a_2());
        } catch (Throwable e) {
            zze.zzl("BillingLogger", "logging failed.");
        }
    }

    @Override
    public void read(InputStream inputStream, int length) {
        StringBuilder builder = (StringBuilder) this.target;
        // The first call only clears the flag and later calls add a separator, so lengths 3 then 5
        // give "3, 5"; this needs inProgress to be true at the start, as the one-argument
        // constructor sets it.
        if (this.inProgress) {
            this.inProgress = false;
        } else {
            builder.append(", ");
        }
        builder.append(length);
    }
}
