// Stand-in for the Facebook Audience Network SDK's DynamicLoaderFactory: no registry serves that SDK here.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.internal.api.MediaViewApi;

/** Hands out the loader that creates the SDK's view implementations. */
public final class DynamicLoaderFactory {
    /** Creates SDK view implementations. */
    public interface DynamicLoader {
        MediaViewApi createMediaViewApi();
    }

    private DynamicLoaderFactory() {
    }

    /** A loader bound to the application context; without the SDK it creates empty media view APIs. */
    public static DynamicLoader makeLoader(Context context) {
        // Unlike the SDK, no implementation is loaded: every call gives an empty MediaViewApi.
        final Context appContext = context.getApplicationContext();
        return () -> new MediaViewApi(appContext);
    }
}
