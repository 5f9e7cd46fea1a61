/*
 * Implements several unrelated callback interfaces in one class. The int kind picks the behaviour
 * where one interface method serves more than one use, and context and data hold the two objects
 * that behaviour works on. Billing responses go from onProductDetailsResponse into mergeDetails on
 * a second adapter, which tags in-app and subscription items and passes the merged list to an
 * ActionDispatcher. The event-store methods either load pending events with their metadata or
 * delete and count dropped events. The rest forward deferred providers, react to consent failures,
 * bind window insets to a start page, and route Task continuations to remote config helpers.
 */
package app.tasks3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import app.ads.screen.AdCallback;
import app.billing.model.SubscriptionDetails;
import app.dispatch.ActionDispatcher;
import app.preference.RateBinding;
import app.preference.UiHelper;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import com.lanrivio.base.billing.BillingClient;
import com.lanrivio.base.startpage.startpage.LoadActionPageActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import config.AdConfigHolder;
import eventstore.DatabaseFunction;
import eventstore.EventStore;
import eventstore.EventStoreConfig;
import eventstore.Metadata;
import eventstore.PersistedEvent;
import eventstore.ProductListCallback;
import com.google.android.datatransport.runtime.EventInternal;
import androidx.core.graphics.Insets;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.Priority;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// Shared callback implementation; the behaviour is selected by kind.
public final class CallbackAdapter implements CriticalSection, DatabaseFunction,
        ConsentInformation.OnConsentInfoUpdateFailureListener, OnApplyWindowInsetsListener, Deferred.DeferredHandler, Continuation, ProductDetailsResponseListener {
    /**
     * Selects the branch in onProductDetailsResponse (5 for in-app, any other value for
     * subscriptions), in execute (0 deletes, any other value records drops) and in then (9, 10 or
     * the realtime client). The other callbacks ignore it.
     */
    public final int kind;
    /**
     * First operand of the chosen behaviour, cast on use to the type that branch expects; a kind
     * that does not match context fails with ClassCastException.
     */
    public final Object context;
    public final Object data;

    public CallbackAdapter(int kind, Object context, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    /**
     * Builds the kind 7 merging adapter: context keeps the in-app product list already fetched,
     * and data is the dispatcher that receives the merged result; the kind argument is not stored.
     */
    public CallbackAdapter(ArrayList inAppDetails, ActionDispatcher actionDispatcher, int kind) {
        this.kind = 7;
        this.context = inAppDetails;
        this.data = actionDispatcher;
    }

    /**
     * Combines the in-app products held in context with the subscription products in arrayList.
     * Each item's quantity, which holds its product type, is set in place, 1 for in-app and 2 for
     * subscription, and in-app items come first in the merged list.
     */
    public void mergeDetails(int responseCode, ArrayList arrayList) {
        ArrayList merged = new ArrayList<>();
        ArrayList inAppDetails = (ArrayList) this.context;
        for (SubscriptionDetails item : (ArrayList<SubscriptionDetails>) inAppDetails) {
            // The quantity field is written on the listed objects themselves, so the in-app list
            // held in context is changed as well.
            item.quantity = 1;
            merged.add(item);
        }
        for (SubscriptionDetails item : (ArrayList<SubscriptionDetails>) arrayList) {
            item.quantity = 2;
            merged.add(item);
        }
        // The message concatenates all three lists, so it is only built when logging is enabled.
        if (UiHelper.isLoggingEnabled()) {
            Log.d("AppBillingClient", "queryProductAllDetails: result " + merged + " " + inAppDetails + " " + arrayList);
        }
        ((ActionDispatcher) this.data).submitFilteredItems(merged);
    }

    /**
     * Runs inside an event store transaction with the open database as obj and returns at most
     * loadBatchSize events. Events for the context's own priority come first, then events from the
     * other priorities in Priority.values() order until the batch is full, each rebuilt with its
     * stored metadata.
     */
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.context;
        EventStoreConfig eventStoreConfig = eventStore.config;
        int batchSize = eventStoreConfig.loadBatchSize;
        TransportContext transportContext = (TransportContext) this.data;
        ArrayList arrayList = eventStore.loadEvents(database, transportContext, batchSize);
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.getPriority()) {
                int size = arrayList.size();
                // Example: with loadBatchSize 10 and 7 events already loaded, remaining is 3, so
                // the next priority adds at most 3; once remaining reaches 0 the loop stops.
                int remaining = eventStoreConfig.loadBatchSize - size;
                if (remaining <= 0) {
                    break;
                }
                arrayList.addAll(eventStore.loadEvents(database, transportContext.withPriority(priority), remaining));
            }
        }
        HashMap hashMap = new HashMap<>();
        // Joins the ids with commas, so ids 4, 9 and 12 give event_id IN (4,9,12) and all metadata
        // is read in a single query.
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            builder.append(((PersistedEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                builder.append(',');
            }
        }
        builder.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups metadata rows by event id; the Set drops a repeated name/value pair for
                // the same event.
                Set hashSet = (Set) hashMap.get(eventId);
                if (hashSet == null) {
                    hashSet = new HashSet<>();
                    hashMap.put(eventId, hashSet);
                }
                hashSet.add(new Metadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            // Events with no metadata rows stay as loaded. The others are replaced in place
            // through the iterator, which keeps the list order, the id and the transport context.
            if (hashMap.containsKey(persistedEvent.id)) {
                EventInternal.Builder eventBuilder = persistedEvent.event.toBuilder();
                long eventId = persistedEvent.id;
                for (Metadata metadata : (Set<Metadata>) hashMap.get(eventId)) {
                    eventBuilder.addMetadata(metadata.name, metadata.value);
                }
                EventInternal event = eventBuilder.build();
                listIterator.set(new PersistedEvent(eventId, persistedEvent.transportContext, event));
            }
        }
        return arrayList;
    }

    /**
     * Receives product details and publishes them to the billing client keyed by product id. An
     * empty list still publishes an empty map. If two entries share an id, the later one wins.
     */
    public void onProductDetailsResponse(com.android.billingclient.api.BillingResult queryResult, java.util.List arrayList) {
        switch (this.kind) {
            case 5: {
                BillingClient billingClient = (BillingClient) this.context;
                HashMap hashMap = new HashMap<>();
                if (arrayList.isEmpty()) {
                    Log.e("AppBillingClient", "onProductDetailsINAPPResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                } else {
                    Log.i("AppBillingClient", "onProductDetailsINAPPResponse: Found ProductDetails. " + arrayList);
                    for (ProductDetails entry : (java.util.List<ProductDetails>) arrayList) {
                        hashMap.put(entry.getProductId(), entry);
                    }
                }
                billingClient.productDetails.setValue(hashMap);
                ProductListCallback productListCallback = (ProductListCallback) this.data;
                if (productListCallback != null) {
                    productListCallback.deliver(queryResult.getResponseCode(), AdConfigHolder.copyToList(arrayList));
                }
                return;
            }
            default: {
                BillingClient billingClient = (BillingClient) this.context;
                HashMap hashMap = new HashMap<>();
                if (arrayList.isEmpty()) {
                    Log.e("AppBillingClient", "onProductDetailsSubResponse: Found null or empty ProductDetails. Check to see if the Products you requested are correctly published in the Google Play Console.");
                } else {
                    Log.i("AppBillingClient", "onProductDetailsSubResponse: Found ProductDetails. " + arrayList);
                    for (ProductDetails entry : (java.util.List<ProductDetails>) arrayList) {
                        hashMap.put(entry.getProductId(), entry);
                    }
                }
                billingClient.subsProductDetails.setValue(hashMap);
                // For subscriptions, data is the kind 7 adapter holding the in-app results, so
                // this call finishes the combined in-app plus subscription query.
                CallbackAdapter callbackAdapter = (CallbackAdapter) this.data;
                if (callbackAdapter != null) {
                    callbackAdapter.mergeDetails(queryResult.getResponseCode(), AdConfigHolder.copyToList(arrayList));
                }
                return;
            }
        }
    }

    /**
     * Runs as a synchronization critical section. Kind 0 deletes the events whose ids are in data.
     * Any other kind records one dropped-event entry per map key, with the Integer value as the
     * count and INVALID_PAYLOD as the reason.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 0: {
                EventStore eventStore = (EventStore) ((UploadManager) this.context).eventStore;
                Iterable iterable = (Iterable) this.data;
                // An empty id collection skips the statement entirely, so no DELETE is compiled
                // with an empty id list.
                if (iterable.iterator().hasNext()) {
                    String statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(iterable);
                    eventStore.getDatabase().compileStatement(statement).execute();
                }
                return null;
            }
            default: {
                UploadManager uploadManager = (UploadManager) this.context;
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.data).entrySet()) {
                    // Widened from Integer to long because recordDrop takes a long count; a null
                    // value would fail when unboxed.
                    long count = ((Integer) entry.getValue()).intValue();
                    LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((EventStore) uploadManager.metricsStore).recordDrop(count, reason, key);
                }
                return null;
            }
        }
    }

    /**
     * Passes the same provider to both handlers, context first, so two deferred consumers are
     * served by one registration.
     */
    @Override
    public void handle(Provider provider) {
        ((Deferred.DeferredHandler) this.context).handle(provider);
        ((Deferred.DeferredHandler) this.data).handle(provider);
    }

    /**
     * Logs the error and continues the flow only when consent already allows ad requests;
     * otherwise the AdCallback is not completed from here.
     */
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("ConsentManagerImpl", "gatherConsent: request error  " + formError.getMessage());
        if (((ConsentInformation) this.context).canRequestAds()) {
            ((AdCallback) this.data).onComplete();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // The insets for the type mask 519 go to the binding together with the page's styling
        // extras.
        Insets insets = windowInsets.getInsets(519);
        LoadActionPageActivity loadActionPageActivity = (LoadActionPageActivity) this.context;
        // Each optional extra becomes null when absent, so a stored 0 stays distinct from no
        // value. The keys, including extra_light_ainim, must match the ones the launching intent
        // uses.
        Integer backgroundColor = loadActionPageActivity.getIntent().hasExtra("extra_background_color_res") ? Integer.valueOf(loadActionPageActivity.getIntent().getIntExtra("extra_background_color_res", 0)) : null;
        Integer textColor = loadActionPageActivity.getIntent().hasExtra("extra_text_color_res") ? Integer.valueOf(loadActionPageActivity.getIntent().getIntExtra("extra_text_color_res", 0)) : null;
        Integer backgroundImage = loadActionPageActivity.getIntent().hasExtra("extra_background_image_res") ? Integer.valueOf(loadActionPageActivity.getIntent().getIntExtra("extra_background_image_res", 0)) : null;
        String stringExtra = loadActionPageActivity.getIntent().getStringExtra("extra_text");
        if (stringExtra == null) {
            stringExtra = "";
        }
        Integer darkAnim = loadActionPageActivity.getIntent().hasExtra("extra_dark_anim") ? Integer.valueOf(loadActionPageActivity.getIntent().getIntExtra("extra_dark_anim", 0)) : null;
        Integer lightAnim = loadActionPageActivity.getIntent().hasExtra("extra_light_ainim") ? Integer.valueOf(loadActionPageActivity.getIntent().getIntExtra("extra_light_ainim", 0)) : null;
        UiHelper.bindAnimationViews((RateBinding) this.data, insets, backgroundColor, backgroundImage, textColor, null, stringExtra, darkAnim, lightAnim);
        // Returning CONSUMED stops the insets from being dispatched further to child views.
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Continuation that passes the finished task, with context and data, to a static helper: kind
     * 9 pairs it with a Date, kind 10 with a HashMap, and any other kind with a second Task for
     * the realtime client.
     */
    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 9:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.context, (Date) this.data, task);
            case 10:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.context, (HashMap) this.data, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.context, (Task) this.data, task);
        }
    }
}
