package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.norravo.common.osview.language.LanguageActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import java.util.ArrayList;

import ads.LanguageItem;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.bindings.MultiLayoutHolder;
import androidx.activity.EdgeToEdge;
import fonts.FontHelper;
import ads.choice.ActionInvoker;
import language.LanguageData;
import kotlin.jvm.internal.Intrinsics;
import app.ads2.ActivityUtils;

/**
 * LanguageSettingActivity adapts the shared LanguageActivity picker. It reports the current
 * language and offers eleven fixed language and country pairs. On a selection it saves the choice
 * and launches MainActivity. onCreate adjusts the base layout after super.onCreate: it hides views
 * according to a lazily computed flag and restyles the title. Every read of the inherited
 * viewBinding throws UninitializedPropertyAccessException if it is still null, so it must be set
 * up by the time those reads happen.
 */
public final class LanguageSettingActivity extends LanguageActivity {
    public static final int defaultValue = 0;
    /**
     * Computed once, on the first getValue in onCreate, by ActionInvoker with code 8; the
     * resulting Boolean decides which views are hidden.
     */
    public final Lazy cardVisibleFlag = LazyKt.lazy(new ActionInvoker(this, 8));

    @Override
    public final LanguageData getCurrentLanguage() {
        // The current language comes from ActivityUtils with true as the second argument. Its code
        // and country are repackaged with 0 and 12, where the list entries pass a resource id and
        // 8.
        LanguageItem language = ActivityUtils.getCurrentLanguage(this, true);
        String country = language.country;
        String code = language.code;
        return new LanguageData(code, country, 0, 12);
    }

    @Override
    public final ArrayList getListLanguage() {
        // Returns a new ArrayList on each call, with entries in this order; each pairs a language
        // code with a country code, a resource id and 8.
        return CollectionsKt.arrayListOf(new LanguageData[]
                {new LanguageData("en", "US", 2131231307, 8),
                        new LanguageData("ru", "RU", 2131231309, 8),
                        new LanguageData("in", "ID", 2131231239, 8),
                        new LanguageData("ms", "MY", 2131231261, 8),
                        new LanguageData("th", "TH", 2131231298, 8),
                        new LanguageData("ja", "JP", 2131231241, 8),
                        new LanguageData("de", "DE", 2131231223, 8),
                        new LanguageData("fr", "FR", 2131231232, 8),
                        new LanguageData("hi", "IN", 2131231238, 8),
                        new LanguageData("pt", "PT", 2131231277, 8),
                        new LanguageData("es", "ES", 2131231294, 8)});
    }

    @Override
    public final void onSelected(LanguageData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The base handling runs first; then the choice is stored and MainActivity is started.
        super.onSelected(item);
        Intent intent = new Intent(this, MainActivity.class);
        // setFlags replaces any flags already on the intent.
        intent.setFlags(67141632);
        String code = item.code;
        String country = item.country;
        Intrinsics.checkNotNullParameter(code, "language");
        Intrinsics.checkNotNullParameter(country, "country");
        // The stored value joins code and country with an underscore, so pt with PT becomes
        // "pt_PT". apply updates the in-memory preferences at once and writes to disk in the
        // background.
        ActivityUtils.getSharedPrefs(this).edit().putString("language_selected", code + "_" + country).apply();
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setRequestedOrientation(ControlCenterUtils.isLargeScreen(this) ? 1 : 13);
        // When the flag is true, view3 is hidden. When it is false, view2 and view5 are hidden
        // instead.
        this.cardFlag = ((Boolean) this.cardVisibleFlag.getValue()).booleanValue();
        if (this.cardFlag) {
            MultiLayoutHolder viewBinding = this.viewBinding;
            // Each access re-checks viewBinding and throws if it was never initialized.
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((CardView) viewBinding.view3).setVisibility(4);
        } else {
            MultiLayoutHolder viewBinding = this.viewBinding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((AppCompatImageView) viewBinding.view2).setVisibility(4);
            MultiLayoutHolder viewBinding2 = this.viewBinding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            ((AppCompatTextView) viewBinding2.view5).setVisibility(4);
        }
        String string = getString(2131951971);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        MultiLayoutHolder viewBinding = this.viewBinding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // view6 gets the localized title at size 14 and a font loaded through FontHelper from its
        // own context.
        AppCompatTextView title = (AppCompatTextView) viewBinding.view6;
        title.setText(string);
        title.setTextSize(14.0F);
        title.setTypeface(FontHelper.getFont(2131296262, title.getContext()));
    }
}
