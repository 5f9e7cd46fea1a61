/*
 * Single-argument callback whose id picks one of fourteen unrelated behaviours. These are a log
 * line, navigation and transition setup, navigation argument defaults, serializer lookup, regex
 * replacement builders, a type check, a JSON descriptor builder and a map entry formatter. Each
 * case casts its argument to the type it expects, so passing the wrong type for an id fails with
 * ClassCastException. Every id above 12 reaches the default entry formatter.
 */
package app.ads.screen;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;

import V.U_2;

import app.controls.ItemControlView;
import app.splash.SplashProviders;

import android.util.Log;

import androidx.compose.ui.unit.LayoutDirection;

import com.applovin.impl.D1_2;

import g2.D_2;

import java.util.Map;

import w.J_2;
import w.Q;
import w.T_2;

import x.r0_2;

import kotlinx.serialization.internal.PlatformKt;

public final class TogetherLambda implements Function1 {
    public final int id;

    public TogetherLambda(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.id) {
            case 0:
                // Id 0 only logs and returns Unit; its argument is ignored.
                Log.d("RenviToHelper", "renviTo: complete load");
                return Unit.INSTANCE;
            case 1:
                // Id 1 writes the route "calculator" into field e of the D_2 receiver, with fixed
                // values for d, f and g.
                final D_2 navOptions = (D_2)o;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navigate");
                if (StringsKt.isBlank("calculator")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                navOptions.e = "calculator";
                navOptions.d = -1;
                navOptions.f = true;
                navOptions.g = false;
                return Unit.INSTANCE;
            case 2:
                final w.n_2 enterScope = (w.n_2)o;
                Intrinsics.checkNotNullParameter(enterScope, "$this$NavHost");
                // Ids 2 and 3 take a w.n_2 scope and return transition values built on the same
                // x.d_2.m(700, 6, null) spec.
                return w.D_2.a(x.d_2.m(700, 6, null), 2);
            case 3:
                final w.n_2 exitScope = (w.n_2)o;
                Intrinsics.checkNotNullParameter(exitScope, "$this$NavHost");
                final J_2 fade = w.D_2.b(x.d_2.m(700, 6, null), 2);
                final r0_2 spec = x.d_2.m(700, 6, null);
                final w.h_2 direction = w.h_2.c;
                J_2 slide;
                // The second J_2 depends on the scope's layout direction: w.m_2 mode 0 for Rtl and
                // mode 1 for Ltr, either only when d_2.z(5) holds. Otherwise J_2.b is combined
                // with the first value.
                if (com.bumptech.glide.d_2.z(5) && exitScope.c == LayoutDirection.Rtl) {
                    slide = new J_2(new T_2(null, new Q(new U_2(new w.m_2(exitScope, direction, 0), 2), spec), null, null, null, 61));
                }
                else if (com.bumptech.glide.d_2.z(5) && exitScope.c == LayoutDirection.Ltr) {
                    slide = new J_2(new T_2(null, new Q(new U_2(new w.m_2(exitScope, direction, 1), 2), spec), null, null, null, 61));
                }
                else {
                    slide = J_2.b;
                }
                return fade.a(slide);
            case 4:
                final g2.j navArgument = (g2.j)o;
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                // Ids 4 and 5 differ only in the string written to a.b: "" for id 4 and "0" for id
                // 5. Both set a.a to true.
                navArgument.a.b = "";
                navArgument.a.a = true;
                return Unit.INSTANCE;
            case 5:
                final g2.j navArgument2 = (g2.j)o;
                Intrinsics.checkNotNullParameter(navArgument2, "$this$navArgument");
                navArgument2.a.b = "0";
                navArgument2.a.a = true;
                return Unit.INSTANCE;
            case 6:
                final KClass kClass = (KClass)o;
                Intrinsics.checkNotNullParameter(kClass, "it");
                KSerializer serializer;
                // Falls back to a polymorphic serializer only when the class is an interface; otherwise
                // it returns null.
                if ((serializer = SerializersKt.serializerOrNull(kClass)) == null) {
                    if (PlatformKt.isInterface(kClass)) {
                        serializer = new PolymorphicSerializer(kClass);
                    }
                    else {
                        serializer = null;
                    }
                }
                return serializer;
            case 7:
                // Id 7 runs the same lookup as id 6 and wraps a found serializer as nullable; a
                // missing one stays null.
                final KClass kClass2 = (KClass)o;
                Intrinsics.checkNotNullParameter(kClass2, "it");
                KSerializer serializer2;
                if ((serializer2 = SerializersKt.serializerOrNull(kClass2)) == null) {
                    if (PlatformKt.isInterface(kClass2)) {
                        serializer2 = new PolymorphicSerializer(kClass2);
                    }
                    else {
                        serializer2 = null;
                    }
                }
                KSerializer nullable;
                if (serializer2 != null) {
                    nullable = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer2);
                }
                else {
                    nullable = null;
                }
                return nullable;
            case 8:
                final MatchResult result = (MatchResult)o;
                Intrinsics.checkNotNullParameter(result, "result");
                // Id 8 joins groups 1 and 2 with a dot and fills an empty group 2 with "0". For
                // example, groups "12" and "" give "12.0", and "3" and "5" give "3.5".
                final String s = (String)result.getGroupValues().get(1);
                final String str = (String)result.getGroupValues().get(2);
                String p;
                if (str.length() == 0) {
                    p = "0";
                }
                else {
                    p = str;
                }
                return s + '.' + p;
            case 9:
                final MatchResult match = (MatchResult)o;
                Intrinsics.checkNotNullParameter(match, "it");
                // Id 9 hands four parts to l2.a_2.k: group 1, group 2 passed through V9.b_2.E,
                // group 4 prefixed with a comma only if non-empty, and group 5 joined with
                // V9.b_2.E of group 6 only if group 6 is non-empty.
                final String s2 = (String)match.getGroupValues().get(1);
                final String str2 = (String)match.getGroupValues().get(2);
                final String s3 = (String)match.getGroupValues().get(3);
                final String s4 = (String)match.getGroupValues().get(4);
                final String s5 = (String)match.getGroupValues().get(5);
                final String s6 = (String)match.getGroupValues().get(6);
                String concat;
                if (s4.length() > 0) {
                    concat = ",".concat(s4);
                }
                else {
                    concat = "";
                }
                String b2;
                if (s6.length() > 0) {
                    b2 = D1_2.i(s5, V9.b_2.E(s6));
                }
                else {
                    b2 = "";
                }
                return l2.a_2.k(s2, V9.b_2.E(str2), concat, b2);
            case 10:
                final MatchResult charMatch = (MatchResult)o;
                Intrinsics.checkNotNullParameter(charMatch, "it");
                String s7 = charMatch.getValue();
                Intrinsics.checkNotNullExpressionValue(s7, "group(...)");
                // StringsKt.single throws unless the match is exactly one character.
                final char v0 = StringsKt.single(s7);
                CharsKt.checkRadix(16);
                s7 = Integer.toString(v0, 16);
                Intrinsics.checkNotNullExpressionValue(s7, "toString(...)");
                // Id 10 percent-encodes the character as lowercase hex without padding: a space
                // (32) gives "%20", and a newline (10) gives "%a", not "%0a".
                return "%".concat(s7);
            case 11:
                // Id 11 returns a Boolean that is true only for an ItemControlView argument.
                return o instanceof ItemControlView;
            case 12:
                final w9.a_2 descriptorBuilder = (w9.a_2)o;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Id 12 adds five named JSON element kinds to the descriptor builder, each
                // wrapping a SplashProviders with ids 13 to 17 in order.
                w9.a_2.a(descriptorBuilder, "JsonPrimitive", new z9.q_2(new SplashProviders(13)));
                w9.a_2.a(descriptorBuilder, "JsonNull", new z9.q_2(new SplashProviders(14)));
                w9.a_2.a(descriptorBuilder, "JsonLiteral", new z9.q_2(new SplashProviders(15)));
                w9.a_2.a(descriptorBuilder, "JsonObject", new z9.q_2(new SplashProviders(16)));
                w9.a_2.a(descriptorBuilder, "JsonArray", new z9.q_2(new SplashProviders(17)));
                return Unit.INSTANCE;
            default:
                final Map.Entry entry = (Map.Entry)o;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                // A key that is not a String fails this cast. For example, key a with a
                // JsonPrimitive value 1 formats as "a":1.
                final String key = (String)entry.getKey();
                final JsonElement value = (JsonElement)entry.getValue();
                final StringBuilder sb = new StringBuilder();
                // The key goes through printQuoted before the colon, so it appears quoted and
                // escaped, followed by the value's toString.
                StringOpsKt.printQuoted(sb, key);
                final String joined = sb.append(':').append(value).toString();
                Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
                return joined;
        }
    }
}
