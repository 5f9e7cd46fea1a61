/*
 * Runnable whose kind picks one of five jobs: an upload attempt for a transport context, moving an
 * interstitial or app-open ad loader to its next entry, binding a native ad view, or fetching an
 * image off the main thread and posting it back. The same fields are reused per kind, with count
 * serving as attempt number, list index or view position.
 */
package app.tasks3;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import app.ads4.AdLoadCallback;
import app.ads4.AppOpenAdLoader;
import app.ads4.InterstitialAdLoader;
import app.dispatch.ActionDispatcher;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdsData;
import com.google.android.gms.ads.nativead.NativeAdView;
import eventstore.EventRepository;
import eventstore.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;
import util.BitmapUtils;
import util.DeferredAction;

import java.util.List;

public final class ImageLoadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int count;
    public final Object payload;
    public final Object callback;

    public ImageLoadTask(Object target, int count, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.count = count;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Stores the same state as the other constructor; only the order of count and payload in the
     * parameters is swapped.
     */
    public ImageLoadTask(Object target, Object payload, int count, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                TransportContext transportContext = (TransportContext) payload;
                int attempt = count;
                Runnable done = (Runnable) callback;
                UploadManager uploadManager = (UploadManager) target;
                SynchronizationGuard guard = uploadManager.guard;
                try {
                    EventRepository eventStore = uploadManager.eventStore;
                    ((EventStore) guard).runCritical(new ActionDispatcher(eventStore, 2));
                    // A missing active network counts as offline, so the upload is handed to
                    // RetryTask instead of being attempted.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploadManager.context.getSystemService("connectivity"))
                            .getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        uploadManager.upload(transportContext, attempt);
                        return;
                    }
                    ((EventStore) guard).runCritical(new RetryTask(uploadManager, transportContext, attempt));
                } catch (SynchronizationException e) {
                    // If the guard cannot be entered, the next attempt is scheduled directly,
                    // outside any critical section.
                    uploadManager.scheduler.schedule(transportContext, attempt + 1, false);
                } finally {
                    // In finally, done runs on every path, including the early return after upload
                    // and the exception path.
                    done.run();
                }
                return;
            }
            // Cases 1 and 2 pass count + 1, so count 0 makes the loader try the entry at index 1
            // of the list.
            case 1:
                ((InterstitialAdLoader) target).loadAdAt(count + 1, (List) payload, (AdLoadCallback) callback);
                return;
            case 2:
                ((AppOpenAdLoader) target).loadAdAt(count + 1, (List) payload, (AdLoadCallback) callback);
                return;
            case 3:
                NativeAdHelper nativeAdHelper = (NativeAdHelper) target;
                Log.d("NativeHelper", "applyNative: inflated " + count);
                nativeAdHelper.bindNativeAd((NativeAdView) payload, (NativeAdsData) callback);
                return;
            default: {
                Uri uri = (Uri) payload;
                int position = count;
                ImageView imageView = (ImageView) callback;
                NativeAdHelper helper = (NativeAdHelper) target;
                try {
                    // future.get() blocks until Glide delivers the bitmap, so this branch has to
                    // run off the main thread.
                    com.bumptech.glide.request.FutureTarget future = com.bumptech.glide.Glide.with(helper.context).asBitmap()
                            .load(uri).submit();
                    Bitmap bitmap = (Bitmap) future.get();
                    Bitmap adjusted = BitmapUtils.transform(helper.context, bitmap);
                    // The transformed bitmap goes back with the position and uri through
                    // postOnMainThread, so the view is updated on the main thread.
                    helper.postOnMainThread(position, new DeferredAction(helper, imageView, adjusted, uri, 5));
                } catch (Exception e) {
                    // A failure while loading or transforming is logged, and the image view is
                    // left unchanged.
                    Log.e("NativeHelper", "onResourceReady: ", e);
                }
                return;
            }
        }
    }
}
