// Stand-in for Play Billing's internal logging helper, under the minified name the merged code
// calls: no registry serves that SDK.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** Billing log helpers (zzl writes a warning, zzk a verbose line) and service-bundle readers. */
public final class zze {
    private zze() {
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzk(String tag, String message) {
        Log.v(tag, message);
    }

    /** Puts the client's session tag and id into the extras of a service call. */
    public static void zzc(android.os.Bundle extras, String sessionTag, long sessionId) {
        extras.putString("playBillingLibraryVersion", sessionTag);
        extras.putLong("billingClientSessionId", sessionId);
    }

    /** The response code of a service bundle: 6 (error) for a null bundle or an odd value, 0 when absent. */
    public static int zzb(android.os.Bundle bundle, String tag) {
        if (bundle == null) {
            zzl(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            zzk(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzl(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** The debug message of a service bundle, "" when there is none. */
    public static String zzh(android.os.Bundle bundle, String tag) {
        if (bundle == null) {
            zzl(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            zzk(tag, "getDebugMessageFromBundle() got null response code, assuming OK");
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        zzl(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }

    /** The billing result carried by an activity result intent; an absent intent is an error. */
    public static o3.d_2 zzf(android.content.Intent intent, String tag) {
        if (intent == null) {
            zzl(tag, "Got null intent!");
            return o3.x_2.a(6, "An internal error occurred.");
        }
        android.os.Bundle extras = intent.getExtras();
        return o3.x_2.a(zzb(extras, tag), zzh(extras, tag));
    }
}
