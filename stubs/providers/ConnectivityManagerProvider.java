// Stand-in for a Glide internal (a memoizing supplier of the ConnectivityManager), under the name the merged
// code calls.
package providers;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider {
    private final Context context;
    private volatile ConnectivityManager value;

    public ConnectivityManagerProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                }
            }
        }
        return this.value;
    }
}
