/*
 * Gives topic lookups as ListenableFuture results on top of a source of type f_2. create reads a
 * version from sdkExtensions.a(), but only on SDK 30 or newer, and counts 0 otherwise. It wraps
 * the system TopicsManager in a d_2 built with 1 or 0 depending on that version, or returns null
 * when no source applies. fetchTopics starts FetchTopicsAction asynchronously and returns the
 * Deferred after passing it through c_2.j.
 */
package topics;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import com.google.common.util.concurrent.ListenableFuture;

import p2.d_2;
import p2.f_2;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TopicsRepository {

    public final f_2 source;

    public TopicsRepository(f_2 source) {
        this.source = source;
    }

    /**
     * The coroutine runs in a new scope on the main dispatcher with the default start mode; the
     * request is passed on to FetchTopicsAction unchanged.
     */
    public ListenableFuture fetchTopics(p2.a_2 request) {
        Intrinsics.checkNotNullParameter(request, "request");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        return com.bumptech.glide.c_2.j(BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchTopicsAction(this, request, null)));
    }

    /**
     * Picks a source by version: API 33 with version 5 gives d_2(manager, 1), version 4 gives
     * d_2(manager, 0), and API 29 counts as 0 and gives null.
     */
    public static final TopicsRepository create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        k2.a_2 sdkExtensions = k2.a_2.a;
        f_2 managerSource = null;
        // The source mode depends on the ad services extension version
        if ((sdkInt >= 30 ? sdkExtensions.a() : 0) >= 5) {
            Object systemService = context.getSystemService(TopicsManager.class);
            // Throws if getSystemService returned null, instead of building a source around null.
            Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…opicsManager::class.java)");
            managerSource = new d_2((android.adservices.topics.TopicsManager) systemService, 1);
        } else if ((sdkInt >= 30 ? sdkExtensions.a() : 0) == 4) {
            Object systemService2 = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(systemService2, "context.getSystemService…opicsManager::class.java)");
            managerSource = new d_2((android.adservices.topics.TopicsManager) systemService2, 0);
        }
        // Callers must handle null, which is returned whenever the version is below 4.
        if (managerSource != null) {
            return new TopicsRepository(managerSource);
        }
        return null;
    }
}
