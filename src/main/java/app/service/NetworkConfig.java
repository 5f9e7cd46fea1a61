package app.service;

import httpclient.ClientBuilder;
import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import app.splash.SplashProviders;

import httputil.Durations;
import logging.LoggingInterceptor;

import java.util.concurrent.TimeUnit;

/**
 * Shared HTTP client and lazily created API instances, built once when the class loads.
 */
public abstract class NetworkConfig {
    public static final OkHttpClient httpClient;
    public static final Lazy lazyCategoryApi;
    public static final Lazy lazyWallpaperApi;

    static {
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        // Sets the logging level to 2 on the request interceptor.
        loggingInterceptor.level = 2;
        ClientBuilder builder = new ClientBuilder();
        builder.interceptors.add(loggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Read and connect timeouts are each 30 seconds, which is 30000 ms.
        builder.readTimeoutMillis = Durations.toMillis(30L, unit);
        builder.connectTimeoutMillis = Durations.toMillis(30L, unit);
        builder.retryOnFailure = true;
        httpClient = new OkHttpClient(builder);
        // The wallpaper and category APIs are created on first use from providers 2 and 3, not
        // during class loading.
        lazyWallpaperApi = LazyKt.lazy(new SplashProviders(2));
        lazyCategoryApi = LazyKt.lazy(new SplashProviders(3));
    }
}
