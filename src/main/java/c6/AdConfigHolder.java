/*
 * Builds the tracking client lazily with double-checked locking: an OkHttp client, optionally with
 * body logging, behind a Retrofit instance that converts with Gson. The debug flag and the base
 * URL are read only once, when the client is built. Later changes to either leave the existing
 * client as it was.
 */
package c6;

import android.content.Context;

import app.analytics.AnalyticsManager;

import com.google.gson.Gson;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared clients of the event log. trackingApi is created once, on first use (BaseEvent.push or the
 * sync worker), under this class's lock; volatile so the instance written under the lock is seen by
 * readers. Its base URL is the setting "tracking_base_url" of the event log's preferences
 * ("analytic-pref"), https://tracking.example/ when unset.
 */
public final class AdConfigHolder {
    public static volatile TrackingApi trackingApi;

    private AdConfigHolder() {
    }

    /** The one tracking API client, built on first use. */
    public static TrackingApi trackingApi(Context context) {
        // The unlocked check lets callers skip the lock once the client exists.
        if (trackingApi == null) {
            synchronized (AdConfigHolder.class) {
                // The client is checked again under the lock, because another thread may have
                // built it while this one waited.
                if (trackingApi == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    // Request and response logging is only added when debug is on, at the
                    // fullest level (bodies included).
                    if (AnalyticsManager.getInstance().debugLog) {
                        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                        clientBuilder.interceptors().add(loggingInterceptor);
                    }
                    OkHttpClient client = new OkHttpClient(clientBuilder);
                    Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
                    // Retrofit rejects a base URL that does not end in a slash, so the stored
                    // setting must end with one.
                    retrofitBuilder.baseUrl(AnalyticsManager.getPrefs(context).getString("tracking_base_url", "https://tracking.example/"));
                    retrofitBuilder.callFactory(client);
                    GsonConverterFactory converterFactory = GsonConverterFactory.create(new Gson());
                    ((ArrayList) retrofitBuilder.converterFactories()).add(converterFactory);
                    // create returns a proxy whose methods turn into HTTP calls through the client
                    // set above.
                    trackingApi = retrofitBuilder.build().create(TrackingApi.class);
                }
            }
        }
        return trackingApi;
    }
}
