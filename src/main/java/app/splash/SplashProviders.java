/*
 * Function0 whose invoke picks one of many providers by the kind fixed at construction. These
 * include remote-config reads for the splash and start-language ad types, the Retrofit client and
 * ApiService, a main-thread coroutine scope, JSON serializer descriptors, and fixed values or
 * exceptions for the other kinds. The two static helpers build an instance with kind 0 or 1 and
 * cast its result.
 */
package app.splash;

import okhttp3.OkHttpClient;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import retrofit2.Retrofit;

import androidx.lifecycle.g0_2;

import app.ads.ActionCallbackBlock;
import app.ads.AdsScreenRecorder;
import app.ads6.RemoteConfig;
import app.service.ApiService;
import app.service.NetworkConfig;

import ads.AdUtils;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.ArrayList;
import java.util.Objects;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.serialization.json.JsonPrimitiveSerializer;
import z9.u_2;

public final class SplashProviders implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public SplashProviders(int kind) {
        this.kind = kind;
    }

    /**
     * The activity argument is ignored; this constructor always yields kind 0, the splash ads type
     * reader.
     */
    public SplashProviders(BaseSplashActivity activity) {
        this.kind = 0;
    }

    /**
     * The splash ads type (remote key splash_ads_type, 2 when unset).
     */
    public static int getAdType() {
        return (Integer) new SplashProviders(0).invoke();
    }

    /**
     * The additional splash ad type (remote key splash_additional_ad_type, NONE when unset or
     * unknown).
     */
    public static AdType getAdditionAdType() {
        return (AdType) new SplashProviders(1).invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int n = BaseSplashActivity.STATE_FINISHED;
                // The long from remote config is narrowed to int, so only its low 32 bits survive;
                // with no remote value the default 2 is returned.
                return (int)RemoteConfig.getInstance().getLong(2L, "splash_ads_type");
            }
            case 1: {
                int n2 = BaseSplashActivity.STATE_FINISHED;
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                int n = (int)remoteConfig.getLong(0L, "splash_additional_ad_type");
                AdType adType = null;
                // Linear scan for the first AdType whose code equals the remote value. For
                // example, 3 yields NATIVE_MEDIUM, while 7 or a negative number matches nothing
                // and falls back to NONE.
                for (AdType type : AdType.values()) {
                    if (type.code != n) continue;
                    adType = type;
                    break;
                }
                if (adType == null) {
                    adType = AdType.NONE;
                }
                return adType;
            }
            case 2: {
                Retrofit.Builder builder = new Retrofit.Builder();
                // The base URL comes from the app preference api_base_url, with a built-in default
                // when the key is absent.
                builder.baseUrl(ControlCenterUtils.getAppPrefs(AdsScreenRecorder.application).getString("api_base_url", "https://service.example/api/jsonGenerateDemo/"));
                OkHttpClient client = NetworkConfig.httpClient;
                // A null shared client stops the build here with a NullPointerException carrying
                // the message client == null.
                Objects.requireNonNull(client, "client == null");
                builder.client(client);
                com.google.gson.Gson gson = new com.google.gson.Gson();
                retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
                // Request and response bodies are converted with a default Gson instance.
                builder.addConverterFactory(converterFactory);
                return builder.build();
            }
            case 3: {
                // Creates the ApiService implementation from the Retrofit that
                // NetworkConfig.lazyWallpaperApi returns through getValue.
                return ((Retrofit)NetworkConfig.lazyWallpaperApi.getValue()).create(ApiService.class);
            }
            case 4: {
                int n = BaseLanguageActivity.defaultValue;
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
                // Same int narrowing as kind 0, but the default for start_language_ads_type is
                // AdUtils.insetFallbackDp.
                return (int)remoteConfig.getLong(AdUtils.insetFallbackDp, "start_language_ads_type");
            }
            case 5: {
                // Kinds 5 and 11 never return a value; invoking them always throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 6: {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // The returned scope runs on the main dispatcher.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            }
            case 7: {
                return Unit.INSTANCE;
            }
            case 8: {
                Object holder = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE;
                // Kind 8 always returns null.
                return null;
            }
            case 9: {
                return new g0_2();
            }
            case 10: {
                j3.d_2 initializers = new j3.d_2(23);
                ActionCallbackBlock actionCallbackBlock = new ActionCallbackBlock(24);
                initializers.c(Reflection.getOrCreateKotlinClass(j2.b_2.class), actionCallbackBlock);
                return initializers.f();
            }
            case 11: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 12: {
                return v4.d_2.a;
            }
            case 13: {
                // Kinds 13, 14 and 16 return the descriptors of the JSON primitive, null and
                // object serializers.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            }
            case 14: {
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            }
            case 15: {
                return u_2.b;
            }
            case 16: {
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            }
        }
        // Kind 17 and any other unhandled value, negatives included, fall through to the JSON
        // array serializer descriptor.
        return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
    }
}
