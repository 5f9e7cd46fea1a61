package app.dispatch2;

import A0.PointerChange;
import A0.PointerEventData;
import A0.PointerSnapshot;

import A2.InitializationException;

import A9.SchemaKey;

import B6.SafeHandler;

import D1.ViewRunnable;

import E9.HttpResponseBody;

import G3.FullScreenAdCallback;

import H0.PositionMapper;

import H7.JsonTokenReader;

import I.Node;

import J4.ItemPickerDialog;

import L.SelectionHandle;

import L1.CacheState;
import L1.DataState;
import L1.FinalState;
import L1.ReadErrorState;
import L1.UninitializedState;

import kotlin.collections.CollectionsKt;

import N2.CacheDirProvider;

import N3.FullScreenAd;

import N4.ResponseTypeSource;

import P.TextSelectionManager;

import Q9.PlatformImpl;

import R0.BannerView;

import R2.ConstraintLog;
import R2.ControllerNameFormatter;

import S2.ConstraintController;
import S2.GenericConstraintController;
import S2.NetworkMeteredController;
import S2.NetworkNotRoamingController;

import T1.TextViewHelper;

import T2.BatteryStateTracker;
import T2.StateTracker;

import V2.ActionHandler;
import V2.PointerBatch;
import V2.PointerEventResult;
import V2.WorkEntry;

import W0.TextValue;

import X.GrowableArray;

import Y4.RuntimeComponent;
import Y4.TimeSource;

import kotlin.jvm.internal.Intrinsics;

import aa.DisplayPolicy;
import aa.FutureResolver;
import aa.InstanceFactory;
import aa.PendingResult;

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

import b5.Dependency;

import app.task.UnsavedEditsBinding;

import c5.AssetFetcherFactory;
import c5.AssetResourceLoader;
import c5.ModelLoader;
import c5.ModelLoaderFactory;
import c5.ModelRegistry;
import c5.PassThroughLoader;
import c5.UriFetcherFactory;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.LocalUriFetcher;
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
import java.util.concurrent.ConcurrentHashMap;

import l2.StringUtils;

import n.ActionPageBinding;

import n9.AdsFlowHelper;
import kotlinx.coroutines.flow.MutableStateFlow;

import q4.CategoryBinding;

import app.tasks4.BodyConverter;

import u.OverlayBannerView;

import w9.TypeDescriptor;

/**
 * One class serves many roles. The kind picks the role, and target holds the object that role
 * casts to, so each method must only be called on an instance built for its role.
 */
public class AdLoadEvent implements ResponseTypeSource, FullScreenAd, BodyConverter, FutureResolver, InstanceFactory, ModelLoaderFactory, AssetFetcherFactory, UriFetcherFactory, Continuation {

    public final int kind;

    public Object target;

    /**
     * Only the listed kinds get a preset target. Every other kind gets an OverlayBannerView.
     */
    public AdLoadEvent(int i5) {
        this.kind = i5;
        switch (i5) {
            case 2:
                this.target = new ConcurrentHashMap<>(16);
                return;
            case 7:
                this.target = new GrowableArray(new Node[16]);
                return;
            case 11:
                this.target = AdsFlowHelper.create(UninitializedState.INSTANCE);
                return;
            case 18:
                // API level 28 or newer gets PlatformImpl(15), older devices PlatformImpl(16).
                this.target = Build.VERSION.SDK_INT >= 28 ? new PlatformImpl(15) : new PlatformImpl(16);
                return;
            case 21:
                this.target = new HashSet<>();
                return;
            case 28:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new OverlayBannerView(null);
                return;
        }
    }

    /**
     * Leaves target null. The interstitial methods below treat a null target as no ad loaded.
     */
    public AdLoadEvent(int i5, boolean z) {
        this.kind = i5;
    }

    public AdLoadEvent(TextView view) {
        this.kind = 17;
        this.target = new TextViewHelper(view);
    }

    public AdLoadEvent(Gson gson, TypeAdapter adapter) {
        this.kind = 24;
        this.target = adapter;
    }

    /**
     * The kind is taken as given, so obj must match what that kind's methods cast target to.
     */
    public AdLoadEvent(Object obj, int i5) {
        this.kind = i5;
        this.target = obj;
    }

    public AdLoadEvent(CategoryBinding trackers) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(trackers, "trackers");
        StateTracker networkTracker;
        // One network tracker is shared by five controllers, so they all read the same network
        // state.
        List list = CollectionsKt.listOf(new ConstraintController[]{
                new GenericConstraintController((StateTracker) trackers.chargingTracker, 0),
                new GenericConstraintController((BatteryStateTracker) trackers.batteryTracker),
                new GenericConstraintController((StateTracker) trackers.storageTracker, 4),
                new GenericConstraintController(networkTracker = (StateTracker) trackers.networkTracker, 2),
                new GenericConstraintController(networkTracker, 3),
                new NetworkNotRoamingController(networkTracker),
                new NetworkMeteredController(networkTracker)});
        this.target = list;
    }

    /** Builds the cache file name, hashing the sanitized url with MD5 when it would be too long. */
    public static String cacheFileName(String str, CacheFileType fileType, boolean isTemp) {
        String str2;
        String str3 = fileType.extension;
        if (isTemp) {
            str3 = ".temp".concat(str3);
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // The sanitized url may use 242 characters minus the suffix. A 10-character suffix leaves
        // 232, and anything longer is replaced by its 32-character hex MD5.
        int length = 242 - str3.length();
        if (replaceAll.length() > length) {
            MessageDigest messageDigest;
            try {
                messageDigest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException unused) {
                // Without MD5 the name is truncated to the limit instead of hashed.
                str2 = replaceAll.substring(0, length);
                return StringUtils.concat("lottie_cache_", str2, str3);
            }
            byte[] digest = messageDigest.digest(replaceAll.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte digestByte : digest) {
                // Each byte gives two hex digits, so the 16 digest bytes become 32 characters.
                sb.append(String.format("%02x", Byte.valueOf(digestByte)));
            }
            str2 = sb.toString();
        } else {
            str2 = replaceAll;
        }
        return StringUtils.concat("lottie_cache_", str2, str3);
    }

    public static AdLoadEvent obtainItemInfo(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean selected) {
        // The heading flag is always false, and kind 4 wraps the collection item info.
        return new AdLoadEvent(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected), 4);
    }

    /** Replaces the current state unless it holds newer data or is final. */
    public void tryUpdate(CacheState newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        MutableStateFlow mutableStateFlow;
        Object expected;
        CacheState updated;
        // Compare-and-set loop. It retries whenever another thread changed the value between the
        // read and the set.
        do {
            mutableStateFlow = (MutableStateFlow) this.target;
            Object current = mutableStateFlow.getValue();
            expected = current;
            updated = (CacheState) current;
            // A read error or the uninitialized state is always replaced.
            if (!(updated instanceof ReadErrorState) && !Intrinsics.areEqual(updated, UninitializedState.INSTANCE)) {
                if (!(updated instanceof DataState)) {
                    if (!(updated instanceof FinalState)) {
                        // Any other state type is rejected with an exception.
                        throw new InitializationException(2);
                    }
                    // In a do-while, continue jumps to the compareAndSet condition, which writes
                    // the current final state back unchanged.
                    continue;
                }
                int version = updated.version;
                // Data is only replaced by a strictly higher version. An equal version keeps the
                // existing data.
                if (newState.version <= version) {
                    continue;
                }
            }
            updated = newState;
        } while (!mutableStateFlow.compareAndSet(expected, updated));
    }

    public void onSelectionUpdate(TextValue textValue, long position, boolean isStartOfSelection, SafeHandler safeHandler) {
        SelectionHandle handle = BannerView.isCollapsed(TextSelectionManager.updateSelection((TextSelectionManager) this.target, textValue, position, isStartOfSelection, false, safeHandler, false)) ? SelectionHandle.Cursor : SelectionHandle.Selection;
        ((TextSelectionManager) this.target).setDraggingHandle(handle);
    }

    public File writeTempCacheFile(String url, InputStream stream, CacheFileType fileType) throws IOException {
        // The file gets the temporary name, which findCachedFile never looks up, so a partly
        // written file is never returned as cached.
        String fileName = cacheFileName(url, fileType, true);
        File file = new File(parentDir(), fileName);
        // This method owns the input stream and closes it even when opening or writing the file
        // fails.
        try {
            OutputStream output = new FileOutputStream(file);
            try {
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
        InterstitialAd interstitialAd = (InterstitialAd) this.target;
        if (interstitialAd != null) {
            interstitialAd.setOnPaidEventListener(listener);
        }
    }

    @Override
    public Type responseType() {
        return (Type) this.target;
    }

    @Override
    public Object convert(Object obj) {
        HttpResponseBody body = (HttpResponseBody) obj;
        Reader charReader = body.charStream();
        JsonTokenReader jsonReader = new JsonTokenReader(charReader);
        jsonReader.strictness = 2;
        Object result;
        try {
            result = ((TypeAdapter) this.target).read(jsonReader);
            // One value must fill the whole body, and anything after it raises JsonIOException.
            // The body is closed on success and on failure.
            if (jsonReader.peekToken() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.", 7);
            }
        } finally {
            body.close();
        }
        return result;
    }

    @Override
    public Object attachCompleter(DisplayPolicy displayPolicy) {
        PendingResult pendingResult = new PendingResult(displayPolicy);
        displayPolicy.register(new ActionHandler(pendingResult, 22));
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
            // A null target means no ad is loaded, so nothing is shown.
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
        // Returns an empty string rather than null when no ad is loaded.
        return interstitialAd != null ? interstitialAd.getAdUnitId() : "";
    }

    @Override
    public Object get() {
        ActionPageBinding binding = (ActionPageBinding) this.target;
        Dependency backend = (Dependency) binding.backendDependency;
        TimeSource eventTime = (TimeSource) binding.eventTimeSource;
        TimeSource uptime = (TimeSource) binding.uptimeTimeSource;
        Dependency store = (Dependency) binding.storeDependency;
        Dependency scheduler = (Dependency) binding.schedulerDependency;
        Dependency guard = (Dependency) binding.guardDependency;
        UnsavedEditsBinding edits = (UnsavedEditsBinding) binding.editsBinding;
        return new RuntimeComponent(backend, store, scheduler, guard, eventTime, uptime, edits);
    }

    @Override
    public DataFetcher buildUriFetcher(Uri uri) {
        return new LocalUriFetcher(1, uri, (ContentResolver) this.target);
    }

    @Override
    public long getLoadDelayMillis() {
        return 800L;
    }

    @Override
    public boolean isLoaded() {
        return ((InterstitialAd) this.target) != null;
    }

    public boolean areAllConstraintsMet(WorkEntry workEntry) {
        Iterable controllers = (Iterable) (List) this.target;
        // All blocking controllers are collected, not just the first, so the log names each one.
        // An empty controller list counts as all constraints met.
        ArrayList constrained = new ArrayList<>();
        for (Object item : controllers) {
            ConstraintController controller = (ConstraintController) item;
            // A controller blocks only when it applies to this work and its tracker's current
            // state constrains it.
            if (controller.hasConstraint(workEntry) && controller.isConstrained(controller.tracker.currentState())) {
                constrained.add(item);
            }
        }
        if (!constrained.isEmpty()) {
            Logger.get().debug(ConstraintLog.TAG, "Work " + workEntry.id + " constrained by " + CollectionsKt.joinToString(constrained, ", ", "", "", -1, "...", ControllerNameFormatter.INSTANCE));
        }
        return constrained.isEmpty();
    }

    @Override
    public ModelLoader buildLoader(ModelRegistry modelRegistry) {
        switch (this.kind) {
            case 25: {
                AssetManager assetManager = (AssetManager) this.target;
                return new AssetResourceLoader(0, assetManager, this);
            }
            case 26: {
                // Kind 26 delegates to the registry's loader from Uri to AssetFileDescriptor.
                ModelLoader a2 = modelRegistry.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) this.target;
                return new AssetResourceLoader(resources, a2);
            }
            default:
                return new PassThroughLoader(this);
        }
    }

    public Object getCached(TypeDescriptor descriptor, SchemaKey key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // An unknown descriptor or key gives null.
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
        // Lookup order is JSON, then ZIP, then GZIP, and the first existing file wins. Temporary
        // names are never matched.
        File file = new File(parentDir(), cacheFileName(url, CacheFileType.JSON, false));
        if (file.exists()) {
            return file;
        }
        File file1 = new File(parentDir(), cacheFileName(url, CacheFileType.ZIP, false));
        if (file1.exists()) {
            return file1;
        }
        File file2 = new File(parentDir(), cacheFileName(url, CacheFileType.GZIP, false));
        if (file2.exists()) {
            return file2;
        }
        return null;
    }

    public CacheState getCurrentState() {
        return (CacheState) ((MutableStateFlow) this.target).getValue();
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager assetManager, String str) {
        return new AssetPathFetcher(assetManager, str, 1);
    }

    public void hideKeyboard() {
        View view = (View) this.target;
        // Nothing happens without a target view.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        // The task argument is ignored. The stored Callable runs, and its result or exception is
        // passed on.
        return ((Callable) this.target).call();
    }

    public void onOpened() {
    }

    public void onCancelClicked() {
        ((ItemPickerDialog) this.target).listener.onCancel();
    }

    public void onItemSelected(ItemControl control) {
        String pkg = control.pkg;
        ItemPickerDialog dialog = (ItemPickerDialog) this.target;
        if (pkg == null) {
            // Without a package the action is the type times ten, so type 3 gives 30. With a
            // package it is fixed at -1000.
            dialog.actionType = control.type * 10;
        } else {
            dialog.packageName = pkg;
            dialog.className = control.className;
            dialog.actionType = -1000;
        }
        // Both branches store their values on the dialog before the listener is called.
        dialog.listener.onCancel();
    }

    /** Returns the network cache directory, replacing a plain file of the same name. */
    public File parentDir() {
        CacheDirProvider provider = (CacheDirProvider) this.target;
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        // A plain file with this name would keep the directory from being created, so it is
        // deleted first. Every call recreates the directory if it is gone.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /** Pairs each pointer with its previously recorded state and remembers the pointers still down. */
    public PointerEventResult produceEvent(PointerBatch batch, PositionMapper positionMapper) {
        ArrayList pointers = (ArrayList) batch.pointers;
        int size = pointers.size();
        OverlayBannerView changes = new OverlayBannerView(size);
        int count = pointers.size();
        for (int i = 0; i < count; i++) {
            PointerEventData data = (PointerEventData) pointers.get(i);
            long id = data.id;
            OverlayBannerView previousStates = (OverlayBannerView) this.target;
            PointerSnapshot previous = (PointerSnapshot) previousStates.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousDown;
            // On a pointer's first appearance, its current time and position count as previous and
            // it was not down, so a down pointer reports a press.
            if (previous == null) {
                previousUptime = data.uptime;
                previousPosition = data.position;
                previousDown = false;
            } else {
                // Previous positions are stored in screen coordinates and mapped to local ones
                // here, so both positions share the current local frame.
                previousPosition = positionMapper.toLocal(previous.screenPosition);
                previousUptime = previous.uptime;
                previousDown = previous.down;
            }
            ArrayList historical = data.historical;
            long scrollDelta = data.scrollDelta;
            long originalPosition = data.originalPosition;
            long changeId = data.id;
            long uptime = data.uptime;
            long position = data.position;
            boolean down = data.down;
            float pressure = data.pressure;
            int type = data.type;
            changes.put(changeId, new PointerChange(changeId, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, historical, scrollDelta, originalPosition));
            long pointerId = data.id;
            boolean isDown = data.down;
            // Only pointers still down are remembered. A lifted pointer is dropped, so a reused id
            // starts again as a new pointer.
            if (isDown) {
                long snapshotUptime = data.uptime;
                long screenPosition = data.screenPosition;
                previousStates.put(pointerId, new PointerSnapshot(snapshotUptime, screenPosition, isDown));
            } else {
                previousStates.remove(pointerId);
            }
        }
        return new PointerEventResult(1, changes, batch);
    }

    public void showKeyboard() {
        View targetView = (View) this.target;
        if (targetView == null) {
            return;
        }
        View view;
        // Unless the target is in edit mode or is a text editor, the currently focused view in its
        // window is used, then the content root.
        if (!targetView.isInEditMode() && !targetView.onCheckIsTextEditor()) {
            view = targetView.getRootView().findFocus();
        } else {
            targetView.requestFocus();
            view = targetView;
        }
        if (view == null) {
            view = targetView.getRootView().findViewById(android.R.id.content);
        }
        // Posting is skipped unless the chosen view has window focus.
        if (view != null && view.hasWindowFocus()) {
            view.post(new ViewRunnable(view, 0));
        }
    }
}
