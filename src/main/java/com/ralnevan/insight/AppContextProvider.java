// Stand-in for the crash-report SDK's context holder, under the name the app's copy of that SDK calls.
package com.ralnevan.insight;

import android.content.Context;

/** The application context the crash reporter was initialised with; null before init. */
public final class AppContextProvider {
    /**
     * volatile so that a context set by init on one thread is seen by getContext on other threads.
     */
    private static volatile Context context;

    private AppContextProvider() {
    }

    public static void init(Context appContext) {
        // Keeps the application context rather than the argument; a null argument throws
        // NullPointerException.
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
