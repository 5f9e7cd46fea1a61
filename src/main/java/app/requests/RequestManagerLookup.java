/*
 * Resolves a Glide RequestManager for a Context. On the main thread, a FragmentActivity, or a
 * wrapper around one, gets a manager from the factory that is tied to that activity's lifecycle
 * and fragment manager. Background threads, Application contexts and contexts with no
 * FragmentActivity get one lazily built application-wide manager. The fragment hook is chosen once
 * in the constructor from Compat flags and is attached to each activity before its manager is
 * created.
 */
package app.requests;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import compat.Compat;

import ids.IdFactory;

import util.Util;

import app.preference.ProgressTouchAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Iterator;
import java.util.List;

public final class RequestManagerLookup implements Handler.Callback {
    public static final IdFactory FACTORY = new IdFactory(21);
    /**
     * Volatile so that the double-checked creation in get publishes a fully built manager to other
     * threads.
     */
    public volatile RequestManager appManager;
    public final FragmentActivityHook fragmentHelper;
    public final androidx.collection.ArrayMap fragmentMap = new androidx.collection.ArrayMap(0);
    public final ProgressTouchAdapter requestManagerFactory;

    public RequestManagerLookup() {
        ProgressTouchAdapter progressTouchAdapter = new ProgressTouchAdapter(FACTORY);
        this.requestManagerFactory = progressTouchAdapter;
        // Uses SupportFragmentHook only when both Compat flags are true; otherwise a different
        // FragmentActivityHook is used.
        this.fragmentHelper = (Compat.hasFragments && Compat.supportsHook) ? new SupportFragmentHook() : new IdFactory(18);
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found, and returns null when
     * the chain has no Activity, as with an application context.
     */
    public static Activity findActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Maps each fragment's root view to its fragment, going depth-first through child fragment
     * managers; null fragments and fragments without a view, together with their children, are
     * skipped, and a null list is ignored.
     */
    public static void addFragments(List list, androidx.collection.ArrayMap viewToFragment) {
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment != null && fragment.getView() != null) {
                viewToFragment.put(fragment.getView(), fragment);
                addFragments((List) fragment.getChildFragmentManager().getFragments(), viewToFragment);
            }
        }
    }

    public final RequestManager get(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        char[] chars = Util.HEX_CHARS;
        // Lifecycle-bound managers are used only on the main thread; an Application context, or a
        // call from any other thread, falls through to the application-wide manager.
        if (Looper.myLooper() == Looper.getMainLooper() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return getFromActivity((FragmentActivity) context);
            }
            // Recurses into the wrapped base context when that base has an application context; a
            // plain Activity is itself a ContextWrapper, so it recurses to its base and ends at
            // the application-wide manager.
            if (context instanceof ContextWrapper) {
                ContextWrapper contextWrapper = (ContextWrapper) context;
                if (contextWrapper.getBaseContext().getApplicationContext() != null) {
                    return get(contextWrapper.getBaseContext());
                }
            }
        }
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.appManager == null) {
            synchronized (this) {
                if (this.appManager == null) {
                    Glide glide = Glide.get(context.getApplicationContext());
                    IdFactory idFactory = new IdFactory(16);
                    IdFactory idFactory2 = new IdFactory(19);
                    Context applicationContext = context.getApplicationContext();
                    this.appManager = new RequestManager(glide, idFactory, idFactory2, applicationContext);
                }
            }
        }
        return this.appManager;
    }

    public final RequestManager getFromActivity(FragmentActivity fragmentActivity) {
        char[] chars = Util.HEX_CHARS;
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        // Off the main thread an activity gets the application-wide manager, not one bound to its
        // lifecycle.
        if (!onMainThread) {
            return get(fragmentActivity.getApplicationContext());
        }
        // A destroyed activity is rejected with IllegalArgumentException instead of being given a
        // manager.
        if (fragmentActivity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        this.fragmentHelper.attach(fragmentActivity);
        Activity foundActivity = findActivity(fragmentActivity);
        // The last argument is true unless an enclosing Activity was found and is finishing;
        // findActivity returns the activity itself here, so in effect it is !isFinishing().
        return this.requestManagerFactory.create(fragmentActivity, Glide.get(fragmentActivity.getApplicationContext()), fragmentActivity.getLifecycle(), fragmentActivity.getSupportFragmentManager(), foundActivity == null || !foundActivity.isFinishing());
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Handles no messages; returning false leaves every message to the Handler's own
        // handleMessage.
        return false;
    }
}
