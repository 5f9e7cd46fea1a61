/*
 * Builds shared networking setup once, when the class loads. It creates an OkHttp client with
 * request logging, 30-second read and connect timeouts, and retry on connection failure. It also
 * holds two lazily created values.
 */
package app.service;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import app.splash.SplashProviders;


import java.util.concurrent.TimeUnit;

public abstract class NetworkConfig {
    public static final OkHttpClient httpClient;
    public static final Lazy lazyCategoryApi;
    public static final Lazy lazyWallpaperApi;

    static {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Sets the logging level to BASIC (2 in the minified form, which numbers levels from 1).
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(loggingInterceptor);
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        builder.readTimeout(30L, unit);
        builder.connectTimeout(30L, unit);
        builder.retryOnConnectionFailure(true);
        httpClient = new OkHttpClient(builder);
        // Nothing is built here. Each lazy value is created on first access by SplashProviders
        // with its own integer argument, and what it builds is decided there.
        lazyWallpaperApi = LazyKt.lazy(new SplashProviders(2));
        lazyCategoryApi = LazyKt.lazy(new SplashProviders(3));
    }
}
