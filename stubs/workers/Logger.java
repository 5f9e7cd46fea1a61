// Stand-in for WorkManager's internal logcat logger, under the minified member names the merged code calls
// (a: the minimum level; a(tag, msg): debug; b(tag, msg): error).
package workers;

import android.util.Log;

/** Logs to logcat at or above a minimum level. */
public class Logger {
    private static volatile Logger instance;

    public final int a;

    public Logger(int minimumLevel) {
        this.a = minimumLevel;
    }

    public static Logger get() {
        Logger logger = instance;
        if (logger == null) {
            synchronized (Logger.class) {
                if (instance == null) {
                    instance = new Logger(Log.INFO);
                }
                logger = instance;
            }
        }
        return logger;
    }

    public static void setLogger(Logger logger) {
        instance = logger;
    }

    /** Debug message. */
    public void a(String tag, String message) {
        if (this.a <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    /** Error message. */
    public void b(String tag, String message) {
        if (this.a <= Log.ERROR) {
            Log.e(tag, message);
        }
    }
}
