package app.ads2;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.gson.Gson;

import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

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
    public static final CoroutineScope activityScope(Activity activity) {
        if (activity instanceof ComponentActivity) {
            return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity);
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
