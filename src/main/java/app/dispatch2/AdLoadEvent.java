/*
 * Bundles many unrelated small adapters into one class: the kind set by a constructor picks the
 * role an instance plays, and target holds the one object that role works on. Each method casts
 * target to the type it expects, so it fails with a cast error unless the instance was built for
 * that role. Roles include a Lottie network cache, a DataStore state holder updated by
 * compare-and-set, Retrofit adapters and a Gson body converter, a wrapper around a possibly null
 * interstitial ad, and Glide loader factories. Others are WorkManager constraint checks, keyboard
 * helpers, a Task continuation and callbacks for a control panel dialog.
 */
package app.dispatch2;


import app.init.InitializationException;

import kotlinx.serialization.json.internal.DescriptorSchemaCache;


import app.runnables.ViewRunnable;

import okhttp3.ResponseBody;

import app.ads2.FullScreenAdCallback;


import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import androidx.compose.ui.Modifier;

import app.controlcenter.MainViewController;


import androidx.datastore.core.Data;
import androidx.datastore.core.Final;
import androidx.datastore.core.ReadException;
import androidx.datastore.core.State;
import androidx.datastore.core.UnInitialized;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import app.ads4.FullScreenAd;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;


import androidx.compose.ui.text.font.PlatformTypefaces_androidKt;


import app.renvito.ConstraintsTrackerSupport;
import app.renvito.SimpleNameMapper;

import app.constraints.ConstraintController;
import app.constraints.NetworkTypeController;
import app.constraints.NetworkMeteredController;
import app.constraints.NetworkNotRoamingController;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import app.preference.ActionHandler;
import androidx.work.impl.model.WorkSpec;


import androidx.compose.runtime.collection.MutableVector;


import kotlin.jvm.internal.Intrinsics;


import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.work.Logger;


import app.results.ControlResult;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.UriLoader;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;



import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import q4.CategoryBinding;


import androidx.collection.LongSparseArray;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class AdLoadEvent implements CallAdapter, FullScreenAd, Converter, ModelLoaderFactory, AssetUriLoader.AssetFetcherFactory, UriLoader.LocalUriFetcherFactory, Continuation, ControlResult {

    /**
     * Only build(MultiModelLoaderFactory) reads this; every other method relies on target alone.
     */
    public final int kind;

    /**
     * May be null: the (int, boolean) constructor leaves it unset, and the ad methods treat null
     * as no loaded ad.
     */
    public Object target;

    public AdLoadEvent(int i5) {
        this.kind = i5;
        // Each listed kind gets a fresh empty container: kind 2 gets the descriptor map getCached
        // reads, and kind 11 gets the state flow that tryUpdate and getCurrentState use, starting
        // at UnInitialized. Any unlisted kind falls to a LongSparseArray.
        switch (i5) {
            case 2:
                this.target = new ConcurrentHashMap<>(16);
                return;
            case 7:
                // Backing array of 16 nodes with size 0, so capacity is preallocated and the
                // vector starts empty.
                this.target = new MutableVector(new Modifier.Node[16], 0);
                return;
            case 11:
                this.target = StateFlowKt.MutableStateFlow(UnInitialized.INSTANCE);
                return;
            case 18:
                this.target = PlatformTypefaces_androidKt.PlatformTypefaces();
                return;
            case 21:
                this.target = new HashSet<>();
                return;
            case 28:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new LongSparseArray();
                return;
        }
    }

    public AdLoadEvent(int i5, boolean z) {
        // target stays null here.
        this.kind = i5;
    }

    public AdLoadEvent(TextView view) {
        this.kind = 17;
        this.target = new EmojiTextViewHelper(view);
    }

    public AdLoadEvent(Gson gson, TypeAdapter adapter) {
        // The Gson instance is not kept, since convert only needs the adapter.
        this.kind = 24;
        this.target = adapter;
    }

    public AdLoadEvent(Object obj, int i5) {
        this.kind = i5;
        this.target = obj;
    }

    public AdLoadEvent(CategoryBinding trackers) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        ConstraintTracker networkTracker;
        // Seven controllers in this order; the network tracker is read once and shared by the last
        // four, and the NetworkTypeController entries differ only in their tracker and int
        // argument.
        List list = CollectionsKt.listOf(new ConstraintController[]{
                new NetworkTypeController((ConstraintTracker) trackers.chargingTracker, 0),
                new NetworkTypeController((BatteryNotLowTracker) trackers.batteryTracker),
                new NetworkTypeController((ConstraintTracker) trackers.storageTracker, 4),
                new NetworkTypeController(networkTracker = (ConstraintTracker) trackers.networkTracker, 2),
                new NetworkTypeController(networkTracker, 3),
                new NetworkNotRoamingController(networkTracker),
                new NetworkMeteredController(networkTracker)});
        this.target = list;
    }

    /** Builds the cache file name, hashing the sanitized url with MD5 when it would be too long. */
    public static String cacheFileName(String str, FileExtension fileType, boolean isTemp) {
        String str2;
        String str3 = fileType.extension;
        if (isTemp) {
            str3 = ".temp".concat(str3);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // Keeps the name within 255 characters: 13 for the prefix plus 242 shared by body and
        // suffix. A 5-character suffix leaves 237, or 232 once .temp is added.
        int length = 242 - str3.length();
        if (replaceAll.length() > length) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the body is cut to the limit, so long urls sharing a prefix map to
                // the same name.
                str2 = replaceAll.substring(0, length);
                return "lottie_cache_" + str2 + str3;
            }
            // MD5 gives 16 bytes, written as 32 lowercase hex characters; getBytes uses the
            // platform default charset.
            byte[] digest = messageDigest.digest(replaceAll.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte digestByte : digest) {
                sb.append(String.format("%02x", Byte.valueOf(digestByte)));
            }
            str2 = sb.toString();
        } else {
            str2 = replaceAll;
        }
        return "lottie_cache_" + str2 + str3;
    }

    public static AdLoadEvent obtainItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // Kind 4 wrapper; the heading flag is always passed as false.
        return new AdLoadEvent(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 4);
    }

    /** Replaces the current state unless it holds newer data or is final. */
    public void tryUpdate(State newState) {
        // Compare-and-set loop: read the current state, choose the replacement, and retry if
        // another thread changed the flow in between. ReadException and UnInitialized are always
        // replaced; Data only by a strictly higher version, so a current version 3 keeps out a new
        // version 3 but yields to version 4.
        Intrinsics.checkNotNullParameter(newState, "newState");
        MutableStateFlow mutableStateFlow;
        Object expected;
        State updated;
        do {
            mutableStateFlow = (MutableStateFlow) this.target;
            Object current = mutableStateFlow.getValue();
            expected = current;
            updated = (State) current;
            if (!(updated instanceof ReadException) && !Intrinsics.areEqual(updated, UnInitialized.INSTANCE)) {
                if (!(updated instanceof Data)) {
                    if (!(updated instanceof Final)) {
                        // Any state other than these four kinds is rejected.
                        throw new InitializationException(2);
                    }
                    // For Final, continue jumps to the loop test with updated equal to current, so
                    // the compare-and-set writes the same value and the final state stays.
                    continue;
                }
                int version = updated.getVersion();
                if (newState.getVersion() <= version) {
                    continue;
                }
            }
            updated = newState;
        } while (!mutableStateFlow.compareAndSet(expected, updated));
    }

    public File writeTempCacheFile(String url, InputStream stream, FileExtension fileType) throws IOException {
        // Written under the temp name, which findCachedFile never looks up since it asks only for
        // non-temp names.
        String fileName = cacheFileName(url, fileType, true);
        File file = new File(parentDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Copies in 1 KB chunks until read returns -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = stream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            // The caller's stream is closed here as well, whether or not copying succeeds.
            stream.close();
        }
        return file;
    }

    @Override
    public String getAdType() {
        return "interstitial";
    }

    @Override
    public void setOnPaidEventListener(OnPaidEventListener listener) {
        // With a null target, setters and show do nothing, getResponseInfo gives null, getAdUnitId
        // gives an empty string and isLoaded gives false.
        InterstitialAd interstitialAd = (InterstitialAd) this.target;
        if (interstitialAd != null) {
            interstitialAd.setOnPaidEventListener(listener);
        }
    }

    @Override
    public Type responseType() {
        // Used as a Retrofit CallAdapter, this kind keeps the response Type in target.
        return (Type) this.target;
    }

    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody body = (ResponseBody) obj;
        Reader charReader = body.charStream();
        JsonReader jsonReader = new JsonReader(charReader);
        // Strict parsing, so malformed JSON raises instead of being tolerated.
        jsonReader.setLenient(false);
        Object result;
        try {
            result = ((TypeAdapter) this.target).read(jsonReader);
            // One value must make up the whole body; trailing content such as a second object
            // after the first fails as not fully consumed.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close();
        }
        return result;
    }

    @Override
    public Object adapt(final Call call) {
        // Cancelling the future with interruption also cancels the call.
        CompletableFuture pendingResult = new CompletableFuture() {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                if (mayInterruptIfRunning) {
                    call.cancel();
                }
                return super.cancel(mayInterruptIfRunning);
            }
        };
        // The future is returned at once; the call runs asynchronously, and the ActionHandler
        // callback it enqueues is given this future.
        call.enqueue(new ActionHandler(pendingResult, 22));
        return pendingResult;
    }

    @Override
    public ResponseInfo getResponseInfo() {
        InterstitialAd interstitialAd = (InterstitialAd) this.target;
        if (interstitialAd != null) {
            return interstitialAd.getResponseInfo();
        }
        return null;
    }

    @Override
    public void show(Activity activity) {
        InterstitialAd interstitialAd = (InterstitialAd) this.target;
        if (interstitialAd != null) {
            interstitialAd.setImmersiveMode(true);
            interstitialAd.show(activity);
        }
    }

    @Override
    public void setFullScreenContentCallback(FullScreenAdCallback fullScreenAdCallback) {
        InterstitialAd interstitialAd = (InterstitialAd) this.target;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(fullScreenAdCallback);
        }
    }

    @Override
    public String getAdUnitId() {
        InterstitialAd interstitialAd = (InterstitialAd) this.target;
        return interstitialAd != null ? interstitialAd.getAdUnitId() : "";
    }

    @Override
    public DataFetcher build(Uri uri) {
        // Reached through the UriLoader built in the default branch of
        // build(MultiModelLoaderFactory), which receives this instance as its fetcher factory;
        // target must be a ContentResolver.
        return new StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public long getLoadDelay() {
        return 800L;
    }

    @Override
    public boolean isLoaded() {
        return ((InterstitialAd) this.target) != null;
    }

    public boolean areConstraintsMet(WorkSpec workEntry) {
        // A controller counts as blocking when it applies to this work and its tracker's current
        // system state leaves the constraint unmet.
        Iterable controllers = (Iterable) (List) this.target;
        ArrayList constrained = new ArrayList<>();
        for (Object item : controllers) {
            ConstraintController controller = (ConstraintController) item;
            if (controller.matchesConstraint(workEntry) && controller.isConstraintUnmet(controller.tracker.readSystemState())) {
                constrained.add(item);
            }
        }
        // Only blocking controllers are logged, joined by simple name through SimpleNameMapper. An
        // empty result means the work may run, so with no controllers at all this returns true.
        if (!constrained.isEmpty()) {
            Logger.get().debug(ConstraintsTrackerSupport.TAG, "Work " + workEntry.id + " constrained by " + CollectionsKt.joinToString(constrained, ", ", "", "", -1, "...", SimpleNameMapper.INSTANCE));
        }
        return constrained.isEmpty();
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory modelRegistry) {
        // Kinds 25 and 26 need target as an AssetManager or Resources; any other kind builds a
        // UriLoader that calls back into build(Uri), so target must then be a ContentResolver.
        switch (this.kind) {
            case 25: {
                AssetManager assetManager = (AssetManager) this.target;
                // Passing this makes buildFetcher the fetcher source for asset paths.
                return new AssetUriLoader(assetManager, this);
            }
            case 26: {
                // Resource ids are served by delegating to whatever loader the registry has for
                // Uri to AssetFileDescriptor.
                ModelLoader a2 = modelRegistry.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) this.target;
                return new ResourceLoader(resources, a2);
            }
            default:
                return new UriLoader(this);
        }
    }

    public Object getCached(SerialDescriptor descriptor, DescriptorSchemaCache.Key key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Two-level lookup from descriptor to its map, then by key; a missing descriptor and a
        // missing key both give null, since fallback is null.
        Map map = (Map) ((ConcurrentHashMap) this.target).get(descriptor);
        Object fallback = null;
        Object value;
        if (map != null) {
            value = map.get(key);
        } else {
            value = null;
        }
        return value != null ? value : fallback;
    }

    public File findCachedFile(String url) {
        // Checked in the order JSON, ZIP, GZIP, and the first existing file wins; null if none
        // exists. Each parentDir call may also create the directory.
        File file = new File(parentDir(), cacheFileName(url, FileExtension.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file1 = new File(parentDir(), cacheFileName(url, FileExtension.ZIP, false));
        if (file1.exists()) {
            return file1;
        }
        File file2 = new File(parentDir(), cacheFileName(url, FileExtension.GZIP, false));
        if (file2.exists()) {
            return file2;
        }
        return null;
    }

    public State getCurrentState() {
        return (State) ((MutableStateFlow) this.target).getValue();
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new StreamAssetPathFetcher(assetManager, str);
    }

    public void hideKeyboard() {
        // A null target does nothing; flags 0 passes no hide conditions.
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        // The task's result is ignored; the stored Callable's result becomes this continuation's,
        // and any exception it throws fails the continuation task.
        return ((Callable) this.target).call();
    }

    public void onOpened() {
    }

    public void onCancelClicked() {
        ((MainViewController) this.target).touchHandler.onCancel();
    }

    public void onItemSelected(ItemControl control) {
        String pkg = control.pkg;
        MainViewController dialog = (MainViewController) this.target;
        if (pkg == null) {
            // With no package the action code is the control type times ten, so type 3 gives 30;
            // otherwise -1000 marks the package-and-class case.
            dialog.setPendingAction(control.type * 10);
        } else {
            dialog.setPackageName(pkg);
            dialog.setClassName(control.className);
            dialog.setPendingAction(-1000);
        }
        // Both branches close the panel afterwards.
        dialog.touchHandler.onCancel();
    }

    /** Returns the network cache directory, replacing a plain file of the same name. */
    public File parentDir() {
        // The results of delete and mkdirs are ignored, so the returned directory may still be
        // missing if either fails.
        LottieNetworkCacheProvider provider = (LottieNetworkCacheProvider) this.target;
        File file = provider.getCacheDir();
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public void showKeyboard() {
        View targetView = (View) this.target;
        if (targetView == null) {
            return;
        }
        View view;
        // If target cannot take text, the keyboard goes to whichever view in its window has focus;
        // otherwise target takes focus first.
        if (!targetView.isInEditMode() && !targetView.onCheckIsTextEditor()) {
            view = targetView.getRootView().findFocus();
        } else {
            targetView.requestFocus();
            view = targetView;
        }
        if (view == null) {
            // With nothing focused, falls back to the window's content view.
            view = targetView.getRootView().findViewById(android.R.id.content);
        }
        if (view != null && view.hasWindowFocus()) {
            // Only for a view whose window has focus; the runnable is posted to that view's
            // message queue rather than run now.
            view.post(new ViewRunnable(view, 0));
        }
    }

    @Override
    public void teardown() {
        // The loaders built here hold nothing that needs releasing.
    }

    /** Kind 16: the constraint controllers the tracker checks. */
    public List getSources() {
        return (List) this.target;
    }

    /**
     * Kind 9: after a control has started its action, the panel closes through the controller's
     * touch handler, the same way onItemSelected closes it.
     */
    public void close() {
        ((MainViewController) this.target).touchHandler.onCancel();
    }

    /**
     * Kind 9: the action of the panel's status row (ColorStateConsumer as the row's action
     * listener) closes the panel, as close() does.
     */
    public void trigger() {
        close();
    }
}
