// Stand-in for an internal class of the AppLovin SDK, under the obfuscated name the app's merged code calls:
// no published artifact serves it under this name.
package com.applovin.impl.sdk;

import android.app.Activity;

/** Activity lifecycle hooks of the SDK. */
public class c_2 {
    /** Told an activity event. */
    public interface c_3 {
        void a(Activity activity);
    }

    /** A pending lifecycle step. */
    public static class a_2 {
    }

    /** Told a pending lifecycle step. */
    public interface b_2 {
        void a(a_2 step);
    }
}
