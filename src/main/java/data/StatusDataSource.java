/*
 * Runs as a Callable, so a scheduler can call it on a worker thread. Each call reads the current
 * state again, and nothing is cached between calls.
 */
package data;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.concurrent.Callable;

/**
 * Reads one piece of status-bar data off the main thread; kind selects which. Kind 3 is the
 * carrier name shown next to the signal bars, kind 4 whether mobile data is on.
 */
public final class StatusDataSource implements Callable {
    public final Context context;
    public final int kind;

    public StatusDataSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 3: {
                // The result goes through a single-value stream, which does not carry null, so a
                // device without telephony gives an empty name (the label is then hidden).
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
                // With no telephony service there is no carrier name to show.
                if (telephonyManager == null) {
                    return "";
                }
                String name = telephonyManager.getNetworkOperatorName();
                // Read again on every call, so a change of carrier shows on the next call.
                return name == null ? "" : name;
            }
            case 4: {
                TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
                // Reading the state needs the phone state permission on some devices; without it
                // mobile data shows off.
                try {
                    // Short-circuits: with no service the result is false and isDataEnabled is
                    // never called.
                    return telephonyManager != null && telephonyManager.isDataEnabled();
                } catch (SecurityException e) {
                    return false;
                }
            }
            default:
                // A kind other than 3 or 4 fails when the task runs, not when it is built, so a
                // wrong kind shows only at call time.
                throw new IllegalStateException("Unknown status data kind " + this.kind);
        }
    }
}
