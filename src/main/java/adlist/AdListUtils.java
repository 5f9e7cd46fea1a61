/*
 * Static checks made before a cached native ad is loaded. One ad unit id becomes an immutable
 * list, and a context is tested for a network that declares internet access.
 */
package adlist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Small helpers for the cached native ad: ad unit id lists and whether a load can start.
 */
public final class AdListUtils {
    private AdListUtils() {
    }

    /**
     * One ad unit id as a read-only list of one; a null id throws.
     */
    public static List parseIds(String adUnitId) {
        // The null check runs first. The singleton list then throws on add, remove or set.
        return Collections.singletonList(Objects.requireNonNull(adUnitId));
    }

    /**
     * True when a context is given and the device has a network that reaches the internet, so an
     * ad request can be made.
     */
    public static boolean isAvailable(Context context) {
        // A missing context, service or capabilities object gives false rather than an exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // The capability is what the active network declares, and no connection is attempted.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
