package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.AdsActionConsumer;
import app.ads4.FullScreenAd;
import app.analytics.RevenueEvent;
import app.preference.UiHelper;
import app.theme.AppTheme;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;

import calculator.ControlKey;
import calculator.Key;
import calculator.OperatorKey;
import calculator.keys.EqualsKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

/**
 * Not a Glide class: this holds the app's own helpers, which a minifier merged into a class it
 * placed in Glide's package. Only the members the app calls are here.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * Name of the mediation adapter that served a full-screen ad. Any failure, including a
     * missing response info, gives the literal text Unknow, as the other ad managers use.
     */
    public static String I(FullScreenAd ad) {
        try {
            return ad.getResponseInfo().getMediationAdapterClassName();
        } catch (Exception ignored) {
            return "Unknow";
        }
    }

    /**
     * The ad response serialized as text, for the revenue log; a missing response gives "".
     */
    public static String B(ResponseInfo responseInfo) {
        return responseInfo == null ? "" : responseInfo.toString();
    }

    /**
     * Reports one paid ad event. The value arrives in micros and is turned into USD here; the
     * revenue goes to Firebase Analytics and, through the Adjust consumer, to Adjust.
     */
    public static void T(Context context, double valueMicros, int precisionType, String adUnitId, String network,
                         String adType, String placement, String responseInfo) {
        double value = valueMicros / 1_000_000.0d;
        RevenueEvent event = new RevenueEvent(value, precisionType, String.valueOf(adUnitId),
                String.valueOf(network), String.valueOf(adType), String.valueOf(placement));
        UiHelper.logDebug("AdRevenueLogger", "logPaidEvent: " + event + " " + responseInfo);
        try {
            Bundle params = new Bundle();
            params.putString("ad_platform", "admob");
            params.putString("ad_source", network);
            params.putString("ad_format", adType);
            params.putString("ad_unit_name", adUnitId);
            params.putDouble("value", value);
            params.putString("currency", "USD");
            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
        } catch (Exception e) {
            UiHelper.logDebug("AdRevenueLogger", "logPaidEvent: " + e);
        }
        new AdsActionConsumer(0, event, network).accept(null);
    }

    /**
     * Compose's SlideDirection comparison against End (5), which Java cannot call by its mangled
     * name.
     */
    public static boolean z(int towards) {
        return towards == 5;
    }

    /**
     * Navigation Compose's, merged here: a new navigation controller for the context, as the
     * navigation host remembers it.
     */
    public static g2.z_2 v(android.content.Context context) {
        return new g2.z_2(context);
    }

    /**
     * Face colour of a calculator key in the current theme: operators and equals stand out in the
     * accent colour, control keys (clear, delete ...) sit a shade darker than the plain keys.
     */
    public static long C(Key key, Composer composer) {
        ThemeColors colors = AppTheme.colors(composer);
        if (key instanceof OperatorKey || key instanceof EqualsKey) {
            return colors.titleBackground;
        }
        if (key instanceof ControlKey) {
            return colors.gradientMiddle;
        }
        return colors.gradientAccent;
    }

    private static Method combinedClickable;
    private static Method surface;

    /**
     * NeuButton: a raised, rounded key face in the given colour that runs onClick on a tap and
     * onLongClick on a long press, with the content drawn inside it. A null shape gives rounded
     * corners; a null border draws none. Compose's clickable and Surface are reached under their
     * JVM names, which Java cannot write.
     */
    public static void e(Modifier modifier, Shape shape, long color, BorderStroke border, Function0 onClick,
            Function0 onLongClick, Function3 content, Composer composer, int changed) {
        Shape keyShape = shape != null ? shape : RoundedCornerShapeKt.RoundedCornerShape(50);
        try {
            if (combinedClickable == null) {
                combinedClickable = ClickableKt.class.getMethod("combinedClickable-cJG_KMw", Modifier.class,
                        boolean.class, String.class, Role.class, String.class, Function0.class, Function0.class,
                        Function0.class);
                surface = Class.forName("androidx.compose.material3.SurfaceKt").getMethod("Surface-T9BRK9s",
                        Modifier.class, Shape.class, long.class, long.class, float.class, float.class,
                        BorderStroke.class, Function2.class, Composer.class, int.class, int.class);
            }
            Modifier clickModifier = (Modifier) combinedClickable.invoke(null,
                    modifier.then(androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, keyShape)), true, null,
                    null, null, onLongClick, null, onClick);
            Function2<Composer, Integer, Unit> body = (c, flags) -> {
                content.invoke(BoxScopeInstance.INSTANCE, c, 0);
                return Unit.INSTANCE;
            };
            // Content colour is left to its default (bit 3), derived from the key colour.
            surface.invoke(null, clickModifier, keyShape, color, 0L, 0.0f, 4.0f, border, body, composer, 0, 1 << 3);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
