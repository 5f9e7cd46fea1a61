/*
 * Static helpers: clamp limits an int to a lower and an upper bound, and isUserUnlocked2 asks
 * UserManager whether the calling user is unlocked.
 */
package app.compat;

import android.content.Context;
import android.os.UserManager;

public abstract class CommonUtils {
    public static int clamp(int i, int i2, int i3) {
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    public static boolean isUserUnlocked2(Context context) {
        return ((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked();
    }
}
