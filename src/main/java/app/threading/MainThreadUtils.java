/*
 * isOnMainThread compares the calling thread with the main Looper's thread. Loading the class also
 * builds a main-thread Handler and looks up the UTF-8 Charset, and neither is kept.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public abstract class MainThreadUtils {
    static {
        new Handler(Looper.getMainLooper());
        Charset.forName("UTF-8");
    }

    public static boolean isOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
