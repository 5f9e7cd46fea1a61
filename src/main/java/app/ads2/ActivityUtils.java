package app.ads2;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.B;
import androidx.lifecycle.d0_2;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.List;

import k9.I_2;
import k9.x_2;
import k9.z_2;

public abstract class ActivityUtils {
    /**
     * Returns fallback on a parse error, a non-collection result, or an empty list; never returns
     * an empty parsed list.
     */
    public static final List parseListOr(String str, List fallback) {
        try {
            Object result = new Gson().fromJson(str, new StringListType().type);
            Collection collection = result instanceof Collection ? (Collection) result : null;
            return (collection == null || collection.isEmpty()) ? fallback : (List) collection;
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Component activities get their lifecycle-bound scope; any other activity gets a fresh scope
     * that is not cancelled with it.
     */
    public static final x_2 activityScope(Activity activity) {
        if (activity instanceof ComponentActivity) {
            return d0_2.f((B) activity);
        }
        r9.e_2 dispatcher = I_2.a;
        return z_2.b(p9.n_2.a);
    }
}
