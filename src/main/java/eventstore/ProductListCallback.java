/*
 * One class serves many unrelated callback roles, chosen by the int field i and the three untyped
 * slots obj1 to obj3, whose meaning depends on the role. For the event store, execute logs and
 * opens a transaction that runs a new instance with i = 0; its apply writes an event, its payload
 * chunks and its metadata. Apply with i = 1 rebuilds events from a query cursor, and any other i
 * builds client metrics from dropped-event counts. The remaining methods pass consent results,
 * native ad loads, paid-ad revenue and remote-config task results on to other handlers.
 */
package eventstore;

import app.ads.screen.AdCallback;

import app.ads.nativead.ExpireAdContinuation;
import app.ads.nativead.LoadBlurContinuation;
import app.ads.nativead.NativeFullScreenAdManager;

import binding.CategoryBinding;

import kotlin.jvm.internal.Intrinsics;

import com.lanrivio.base.billing.BillingClient;
import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import app.ads2.TimeoutHelper;

import app.consent.ConsentFormDismissListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.dispatch.ActionDispatcher;

import com.google.android.datatransport.Encoding;

import events.EventInternalBuilder;

import kotlinx.coroutines.android.HandlerDispatcher;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import com.google.android.datatransport.runtime.logging.Logging;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import scheduling.EventScheduler;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import app.tasks3.CallbackAdapter;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ProductListCallback implements DatabaseFunction, ConsentInformation.OnConsentInfoUpdateSuccessListener, NativeAd.OnNativeAdLoadedListener, OnPaidEventListener, Continuation, OnSuccessListener, CriticalSection {
    /**
     * Role selector: apply switches on 0, 1 and everything else, and then switches on 8 and
     * everything else; the other callbacks ignore it.
     */
    public final int i;
    public final Object obj1;
    public final Object obj2;
    public final Object obj3;

    /**
     * Generic constructor; callers must put in obj1, obj2 and obj3 the objects that the chosen
     * role's method casts, or that method throws ClassCastException.
     */
    public ProductListCallback(Object obj, Object obj2, Object obj3, int i2) {
        this.i = i2;
        this.obj1 = obj;
        this.obj2 = obj2;
        this.obj3 = obj3;
    }

    /**
     * Event-scheduling constructor used with execute; the event lands in obj2 and the context in
     * obj3, matching the casts made there.
     */
    public ProductListCallback(EventScheduler scheduler, TransportContext context, EventInternal event) {
        this.i = 11;
        this.obj1 = scheduler;
        this.obj3 = context;
        this.obj2 = event;
    }

    /**
     * The billing client in obj1 queries subscription details for the list held in obj2, and a
     * CallbackAdapter built from the caller's list, the dispatcher in obj3 and i2 is passed as the
     * second argument.
     */
    public void deliver(int i2, ArrayList arrayList) {
        BillingClient billingManager = (BillingClient) this.obj1;
        CallbackAdapter adapter = new CallbackAdapter(arrayList, (ActionDispatcher) this.obj3, i2);
        billingManager.querySubsDetails((ArrayList) this.obj2, adapter);
    }

    @Override
    public Object apply(Object obj) {
        // Resolved once because both the size check in case 0 and reason code 2 in the default
        // case use it.
        final Reason cacheFull = Reason.CACHE_FULL;
        switch (this.i) {
            case 0: {
                final SQLiteDatabase database = (SQLiteDatabase) obj;
                final EventStore eventStore = (EventStore) this.obj1;
                // Database size is page count times page size; for example, 2560 pages of 4096
                // bytes give 10485760 bytes, which meets the default cap, so the event is dropped.
                long simpleQueryForLong = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long simpleQueryForLong2 = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                final long storageSize = simpleQueryForLong2 * simpleQueryForLong;
                EventStoreConfig config = eventStore.config;
                final EventInternal event = (EventInternal) this.obj2;
                if (storageSize >= config.maxStorageSizeInBytes) {
                    // The drop is recorded as one event for this transport name, and -1 tells the
                    // caller that nothing was stored.
                    eventStore.recordDrop(1L, cacheFull, event.getTransportName());
                    return -1L;
                }
                long contextRowId;
                final TransportContext context = (TransportContext) this.obj3;
                // Reuses the transport_contexts row for this context if one exists; otherwise it
                // inserts one with next_request_ms 0 and the priority as its PriorityMapping
                // integer.
                final Long existingId = EventStore.getTransportContextId(database, context);
                if (existingId != null) {
                    contextRowId = existingId.longValue();
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", context.getBackendName());
                    final int value = PriorityMapping.toInt(context.getPriority());
                    contentValues.put("priority", Integer.valueOf(value));
                    contentValues.put("next_request_ms", Integer.valueOf(0));
                    if (context.getExtras() != null) {
                        // Extras are stored as Base64 text using flag 0; when they are null the
                        // column is left unset.
                        contentValues.put("extras", Base64.encodeToString(context.getExtras(), 0));
                    }
                    contextRowId = database.insert("transport_contexts", null, contentValues);
                }
                final EncodedPayload payload = event.getEncodedPayload();
                final byte[] bytes = payload.getBytes();
                final int length = bytes.length;
                final int maxBlobSize = config.maxBlobByteSizePerRow;
                // A payload exactly maxBlobByteSizePerRow bytes long still counts as inline.
                final boolean inline = length <= maxBlobSize;
                final ContentValues contentValues2 = new ContentValues();
                contentValues2.put("context_id", Long.valueOf(contextRowId));
                contentValues2.put("transport_name", event.getTransportName());
                contentValues2.put("timestamp_ms", Long.valueOf(event.getEventMillis()));
                contentValues2.put("uptime_ms", Long.valueOf(event.getUptimeMillis()));
                contentValues2.put("payload_encoding", payload.getEncoding().getName());
                contentValues2.put("code", event.getCode());
                contentValues2.put("num_attempts", Integer.valueOf(0));
                contentValues2.put("inline", Boolean.valueOf(inline));
                byte[] storedPayload;
                if (inline) {
                    storedPayload = bytes;
                } else {
                    // Non-inline rows keep an empty payload blob; the real bytes go to
                    // event_payloads, keyed by the new event's row id.
                    storedPayload = new byte[0];
                }
                contentValues2.put("payload", storedPayload);
                contentValues2.put("product_id", event.getProductId());
                contentValues2.put("pseudonymous_id", event.getPseudonymousId());
                contentValues2.put("experiment_ids_clear_blob", event.getExperimentIdsClear());
                contentValues2.put("experiment_ids_encrypted_blob", event.getExperimentIdsEncrypted());
                final long insert = database.insert("events", null, contentValues2);
                if (!inline) {
                    // Payloads larger than one row are stored as numbered chunks.
                    final int chunkCount = (int) Math.ceil(((double) length) / maxBlobSize);
                    for (int chunk = 1; chunk <= chunkCount; chunk++) {
                        final byte[] copyOfRange = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, length));
                        final ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("event_id", Long.valueOf(insert));
                        contentValues3.put("bytes", copyOfRange);
                        contentValues3.put("sequence_num", Integer.valueOf(chunk));
                        database.insert("event_payloads", null, contentValues3);
                    }
                }
                // Each metadata key and value becomes its own event_metadata row tied to the event
                // id.
                final Iterator it = Collections.unmodifiableMap(event.getMetadata()).entrySet().iterator();
                while (it.hasNext()) {
                    final Map.Entry entry = (Map.Entry) it.next();
                    final ContentValues contentValues4 = new ContentValues();
                    contentValues4.put("event_id", Long.valueOf(insert));
                    contentValues4.put("name", (String) entry.getKey());
                    contentValues4.put("value", (String) entry.getValue());
                    database.insert("event_metadata", null, contentValues4);
                }
                // Returns the events row id, which also links every chunk and metadata row written
                // above.
                return insert;
            }
            case 1: {
                // Reads each cursor row by column index: 0 id, 1 transport name, 2 event time, 3
                // uptime, 4 encoding name, 5 inline payload, 6 code, 7 inline flag, 8 product id,
                // 9 pseudonymous id, and 10 and 11 the experiment id blobs; the query feeding it
                // must keep this order.
                final Cursor cursor = (Cursor) obj;
                final EventStore eventStore2 = (EventStore) this.obj1;
                while (cursor.moveToNext()) {
                    final long eventId = cursor.getLong(0);
                    final boolean inline = cursor.getInt(7) != 0;
                    final EventInternalBuilder builder = new EventInternalBuilder();
                    builder.autoMetadata = new HashMap();
                    final String string = cursor.getString(1);
                    if (string != null) {
                        builder.transportName = string;
                        builder.eventMillis = cursor.getLong(2);
                        builder.uptimeMillis = cursor.getLong(3);
                        // Inline rows carry the payload in column 5; otherwise it is reassembled
                        // from event_payloads. In both branches a missing encoding name is read as
                        // EventStore.PROTOBUF_ENCODING.
                        if (inline) {
                            final String encodingName = cursor.getString(4);
                            final Encoding encoding = encodingName == null ? EventStore.PROTOBUF_ENCODING : Encoding.of(encodingName);
                            final byte[] blob = cursor.getBlob(5);
                            builder.encodedPayload = new EncodedPayload(encoding, blob);
                        } else {
                            final String encodingName = cursor.getString(4);
                            final Encoding encoding = encodingName == null ? EventStore.PROTOBUF_ENCODING : Encoding.of(encodingName);
                            final Cursor query = eventStore2.getDb().query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                    new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                            final byte[] payloadBytes;
                            try {
                                final ArrayList arrayList = new ArrayList();
                                // Works in two passes: first it collects the chunks and sums their
                                // lengths, then it copies each into one array at a running offset,
                                // so chunks of 81920, 81920 and 36160 bytes rebuild a 200000-byte
                                // payload.
                                int totalLength = 0;
                                while (query.moveToNext()) {
                                    final byte[] chunk = query.getBlob(0);
                                    arrayList.add(chunk);
                                    totalLength += chunk.length;
                                }
                                byte[] joined = new byte[totalLength];
                                int offset = 0;
                                for (int index = 0; index < arrayList.size(); index++) {
                                    byte[] chunk = (byte[]) arrayList.get(index);
                                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                                    offset += chunk.length;
                                }
                                payloadBytes = joined;
                            } finally {
                                // The chunk cursor is closed even if reading a blob throws.
                                query.close();
                            }
                            builder.encodedPayload = new EncodedPayload(encoding, payloadBytes);
                        }
                        // Nullable columns are copied only when present; otherwise the builder
                        // fields are left unset.
                        if (!cursor.isNull(6)) {
                            builder.code = Integer.valueOf(cursor.getInt(6));
                        }
                        if (!cursor.isNull(8)) {
                            builder.productId = Integer.valueOf(cursor.getInt(8));
                        }
                        if (!cursor.isNull(9)) {
                            builder.pseudonymousId = cursor.getString(9);
                        }
                        if (!cursor.isNull(10)) {
                            builder.experimentIdsClear = cursor.getBlob(10);
                        }
                        if (!cursor.isNull(11)) {
                            builder.experimentIdsEncrypted = cursor.getBlob(11);
                        }
                        final EventInternal eventInternal = builder.build();
                        final TransportContext transportContext = (TransportContext) this.obj3;
                        // Every rebuilt event is tagged with the single context held in obj3 and
                        // appended to the list in obj2; the method returns null, so results reach
                        // the caller only through that list.
                        final PersistedEvent persistedEvent = new PersistedEvent(eventId, transportContext, eventInternal);
                        ((ArrayList) this.obj2).add(persistedEvent);
                    } else {
                        // A row with a null transport name ends the whole read with
                        // NullPointerException, after earlier rows have already been appended.
                        throw new NullPointerException("Null transportName");
                    }
                }
                return null;
            }
            default: {
                // Any other role: obj1 is the store, obj2 a map from backend name to dropped-event
                // entries, and obj3 a CategoryBinding that collects the metrics fields.
                final Cursor cursor2 = (Cursor) obj;
                final EventStore eventStore9 = (EventStore) this.obj1;
                final HashMap map = (HashMap) this.obj2;
                while (cursor2.moveToNext()) {
                    // Each row holds a backend name, a numeric drop reason and the dropped count.
                    final String backendName = cursor2.getString(0);
                    final int reason = cursor2.getInt(1);
                    // Stored reason codes map onto drop reasons; unknown codes are logged.
                    Reason dropReason = Reason.REASON_UNKNOWN;
                    if (reason != 0) {
                        if (reason == 1) {
                            dropReason = Reason.MESSAGE_TOO_OLD;
                        } else if (reason == 2) {
                            dropReason = cacheFull;
                        } else if (reason == 3) {
                            dropReason = Reason.PAYLOAD_TOO_BIG;
                        } else if (reason == 4) {
                            dropReason = Reason.MAX_RETRIES_REACHED;
                        } else if (reason == 5) {
                            dropReason = Reason.INVALID_PAYLOD;
                        } else if (reason == 6) {
                            dropReason = Reason.SERVER_ERROR;
                        } else {
                            Logging.d("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reason));
                        }
                    }
                    final long droppedCount = cursor2.getLong(2);
                    // Creates the list the first time a backend appears, so several reasons for
                    // one backend gather in one list.
                    if (!map.containsKey(backendName)) {
                        map.put(backendName, new ArrayList());
                    }
                    ((List) map.get(backendName)).add(LogEventDropped.newBuilder().setEventsDroppedCount(droppedCount).setReason(dropReason).build());
                }
                final CategoryBinding binding = (CategoryBinding) this.obj3;
                final Iterator entries = map.entrySet().iterator();
                // One LogSourceMetrics per backend is appended to the binding's list, each
                // carrying an unmodifiable view of that backend's drop entries.
                while (entries.hasNext()) {
                    final Map.Entry entry2 = (Map.Entry) entries.next();
                    new ArrayList();
                    final String key = (String) entry2.getKey();
                    final List unmodifiableList = Collections.unmodifiableList((List) entry2.getValue());
                    final LogSourceMetrics sourceMetrics = LogSourceMetrics.newBuilder().setLogSource(key).setLogEventDroppedList(unmodifiableList).build();
                    ((ArrayList) binding.logSourceMetrics).add(sourceMetrics);
                }
                final long now = eventStore9.wallClock.getTime();
                final SQLiteDatabase database = eventStore9.getDb();
                // The window runs from the stored last_metrics_upload_ms to the current wall-clock
                // time, read inside a transaction that the finally block ends.
                database.beginTransaction();
                TimeWindow timeWindow;
                try {
                    final Cursor rawQuery = database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        rawQuery.moveToNext();
                        timeWindow = TimeWindow.newBuilder().setStartMs(rawQuery.getLong(0)).setEndMs(now).build();
                    } finally {
                        rawQuery.close();
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                binding.timeWindow = timeWindow;
                // Current size uses the same page arithmetic as case 0, while the reported maximum
                // comes from EventStoreConfig.DEFAULT.
                final long pageCount = eventStore9.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                final long pageSize = eventStore9.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong();
                final long currentSize = pageSize * pageCount;
                final long maxSize = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
                final StorageMetrics storageMetrics = StorageMetrics.newBuilder().setCurrentCacheSizeBytes(currentSize).setMaxCacheSizeBytes(maxSize).build();
                binding.globalMetrics = GlobalMetrics.newBuilder().setStorageMetrics(storageMetrics).build();
                // The app namespace comes from the store's packageName provider; all four binding
                // fields are then read back to build the ClientMetrics result.
                binding.appNamespace = (String) eventStore9.packageName.get();
                return ClientMetrics.newBuilder().setWindow((TimeWindow) binding.timeWindow).setLogSourceMetricsList(Collections.unmodifiableList((ArrayList) binding.logSourceMetrics))
                        .setGlobalMetrics((GlobalMetrics) binding.globalMetrics).setAppNamespace((String) binding.appNamespace).build();
            }
        }
    }

    @Override
    public Object execute() {
        // Runs as a critical section: obj1 is the scheduler whose eventStore is used, obj3 the
        // context and obj2 the event, as set by the scheduling constructor.
        EventScheduler scheduler = (EventScheduler) this.obj1;
        EventStore eventStore = (EventStore) scheduler.eventStore;
        TransportContext context = (TransportContext) this.obj3;
        EventInternal event = (EventInternal) this.obj2;
        String tag = "TransportRuntime.SQLiteEventStore";
        // Before API 26, log tags longer than 23 characters are rejected, so the tag is cut to its
        // first 23 characters.
        if (Build.VERSION.SDK_INT < 26) {
            tag = tag.substring(0, 23);
        }
        // Level 3 is Log.DEBUG; the message is built only when debug logging is on for the tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, "Storing event with priority=" + context.getPriority() + ", name=" + event.getTransportName() + " for destination " + context.getBackendName());
        }
        // This argument order puts the store in obj1, the event in obj2 and the context in obj3,
        // the layout that case 0 of apply expects.
        eventStore.inTransaction(new ProductListCallback(eventStore, event, context, 0));
        // Work is scheduled for this context after the insert transaction returns, with the
        // arguments 1 and false.
        scheduler.workScheduler.schedule(context, 1, false);
        return null;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("ConsentManagerImpl", "gatherConsent: gathered consent ");
        // obj1 decides whether a form may be shown; if so, it is loaded on the activity in obj2
        // with a ConsentFormDismissListener built around the AdCallback in obj3.
        TimeoutHelper consentManager = (TimeoutHelper) this.obj1;
        if (consentManager.canShowConsentForm()) {
            ConsentFormDismissListener listener = new ConsentFormDismissListener((AdCallback) this.obj3);
            UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) this.obj2, listener);
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // obj1 is the manager, obj2 a Runnable that runs right after the ad is stored and loading
        // is cleared, and obj3 the ad unit id.
        Intrinsics.checkNotNullParameter(nativeAd, "ad");
        NativeFullScreenAdManager nativeFullScreenAdManager = (NativeFullScreenAdManager) this.obj1;
        nativeFullScreenAdManager.nativeAd = nativeAd;
        nativeFullScreenAdManager.isLoading = false;
        ((Runnable) this.obj2).run();
        Log.d("NativeFullScreenAd", "loadAd: loaded");
        // Each job is cancelled before its replacement is launched on the main dispatcher, so a
        // repeat load does not leave the previous job running.
        Job loadJob = nativeFullScreenAdManager.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        DefaultScheduler defaultScheduler = DefaultScheduler.INSTANCE;
        HandlerDispatcher mainDispatcher = (HandlerDispatcher) MainDispatcherLoader.dispatcher;
        nativeFullScreenAdManager.loadJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new ExpireAdContinuation(nativeFullScreenAdManager, null));
        Job showJob = nativeFullScreenAdManager.showJob;
        if (showJob != null) {
            showJob.cancel(null);
        }
        nativeFullScreenAdManager.showJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(mainDispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadBlurContinuation(nativeAd, nativeFullScreenAdManager, null));
        String adUnitId = (String) this.obj3;
        // The paid listener is a new instance with role 6 whose obj1, obj2 and obj3 hold the ad,
        // the manager and the unit id, the layout that onPaidEvent reads.
        nativeAd.setOnPaidEventListener(new ProductListCallback(nativeAd, nativeFullScreenAdManager, adUnitId, 6));
        // Reports the load as an ad_load_success event for the place native_full_ plus the
        // manager's screen name.
        AdsEvent event = EventFactory.createAdsEvent();
        event.setAdType("native");
        event.setAdUnitId(adUnitId);
        event.setAdPlace("native_full_" + nativeFullScreenAdManager.screenName);
        event.setAdEvent("ad_load_success");
        event.push(nativeFullScreenAdManager.appContext);
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        String str;
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        NativeAd nativeAd = (NativeAd) this.obj1;
        // Any exception while reading the mediation adapter name, for example from a null response
        // info, falls back to the literal "Unknow".
        try {
            str = nativeAd.getResponseInfo().getMediationAdapterClassName();
        } catch (Exception ignored) {
            str = "Unknow";
        }

        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        NativeFullScreenAdManager manager = (NativeFullScreenAdManager) this.obj2;
        Context context = manager.appContext;
        // Revenue in micros is widened to double for the static helper call below, while the event
        // further down gets getValueMicros directly.
        double value = adValue.getValueMicros();
        int precisionType = adValue.getPrecisionType();
        // The place name is native_full_ plus the screen name, for example native_full_home for a
        // screen named home.
        String adPlace = "native_full_" + manager.screenName;

        String responseDetails = com.bumptech.glide.d_2.B(responseInfo);
        String adUnitId = (String) this.obj3;
        com.bumptech.glide.d_2.T(context, value, precisionType, adUnitId, str, "native", adPlace, responseDetails);
        AdsEvent event = EventFactory.createAdsEvent();
        event.setAdType("native");
        event.setAdUnitId(adUnitId);
        event.setAdPlace("native_full_" + manager.screenName);
        event.setAdEvent("ad_paid");
        event.setAdRevenue(adValue.getValueMicros());
        event.setCurrency(adValue.getCurrencyCode());
        event.push(manager.appContext);
    }

    @Override
    public void onSuccess(Object result) {
        // Forwards the handler, task and subscriber stored at construction, together with the
        // ConfigContainer this success callback received.
        RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) this.obj1, (Task) this.obj2, (RolloutsStateSubscriber) this.obj3, (ConfigContainer) result);
    }

    @Override
    public Object then(Task task) {
        // Role 8 forwards both stored tasks and the completed one to FirebaseRemoteConfig; every
        // other role forwards them to ConfigRealtimeHttpClient.
        switch (this.i) {
            case 8:
                return FirebaseRemoteConfig.h((FirebaseRemoteConfig) this.obj1, (Task) this.obj2, (Task) this.obj3, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) this.obj1, (Task) this.obj2, (Task) this.obj3, task);
        }
    }
}
