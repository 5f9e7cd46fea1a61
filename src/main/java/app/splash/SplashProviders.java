package app.splash;

import E9.F_2;

import K8.Unit;

import Y8.Intrinsics;
import Y8.Reflection;

import aa.O_2;

import androidx.lifecycle.g0_2;

import app.ads.ActionCallbackBlock;
import app.config.RemoteConfig;
import app.service.ApiService;
import app.service.NetworkConfig;

import ads.AdUtils;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;

import java.util.ArrayList;
import java.util.Objects;

import k9.I_2;
import k9.z_2;

import z9.E_2;
import z9.u_2;

/**
 * One provider class shared by many lazy values; kind selects which value invoke returns, and any
 * kind above 16 falls through to the final default.
 */
public final class SplashProviders implements X8.a_2 {
    public final int kind;

    public SplashProviders(int kind) {
        this.kind = kind;
    }

    /**
     * Always uses kind 0, the splash ads type; the activity argument is not stored.
     */
    public SplashProviders(BaseSplashActivity activity) {
        this.kind = 0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                int n = BaseSplashActivity.STATE_FINISHED;
                // Remote value defaults to 2 when unset, then is narrowed to int.
                return (int)RemoteConfig.getInstance().getLong(2L, "splash_ads_type");
            }
            case 1: {
                int n2 = BaseSplashActivity.STATE_FINISHED;
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                Intrinsics.d(remoteConfig, "getInstance(...)");
                // Codes with no matching AdType, including any value outside 0 to 4, resolve to
                // NONE rather than null.
                int n = (int)remoteConfig.getLong(0L, "splash_additional_ad_type");
                AdType adType = null;
                // Linear scan is enough for five constants; the first matching code wins.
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
                F6.e_2 builder = new F6.e_2();
                builder.k("https://service.example/api/jsonGenerateDemo/");
                F_2 client = NetworkConfig.httpClient;
                // Fails fast here if the shared HTTP client has not been set up yet.
                Objects.requireNonNull(client, "client == null");
                builder.d = client;
                com.google.gson.j gson = new com.google.gson.j();
                ba.a_2 converterFactory = new ba.a_2(gson);
                ((ArrayList)builder.g).add(converterFactory);
                return builder.l();
            }
            case 3: {
                return ((O_2)NetworkConfig.wallpaperServiceLazy$delegate.getValue()).b(ApiService.class);
            }
            case 4: {
                int n = BaseLanguageActivity.defaultValue;
                RemoteConfig remoteConfig = RemoteConfig.getInstance();
                Intrinsics.d(remoteConfig, "getInstance(...)");
                return (int)remoteConfig.getLong(AdUtils.insetFallbackDp, "start_language_ads_type");
            }
            case 5: {
                // Default for a composition local: reading it without a provided lifecycle owner
                // is an error.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 6: {
                r9.e_2 dispatcher = I_2.a;
                return z_2.b(p9.n_2.a);
            }
            case 7: {
                return Unit.a;
            }
            case 8: {
                V.z_2 holder = d2.a_2.a;
                // Touches the holder for its static initialisation only; the result is always
                // null.
                return null;
            }
            case 9: {
                return new g0_2();
            }
            case 10: {
                j3.d_2 initializers = new j3.d_2(23);
                ActionCallbackBlock actionCallbackBlock = new ActionCallbackBlock(24);
                initializers.c(Reflection.a(j2.b_2.class), actionCallbackBlock);
                return initializers.f();
            }
            case 11: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 12: {
                return v4.d_2.a;
            }
            case 13: {
                return E_2.b;
            }
            case 14: {
                return z9.x_2.b;
            }
            case 15: {
                return u_2.b;
            }
            case 16: {
                return z9.B.b;
            }
        }
        return z9.g_2.b;
    }
}
