/*
 * Language-picking screen on top of a shared base language activity, driven by the configuration
 * object that createConfig builds. A lazily computed boolean tells a first-run start flow apart
 * from a settings visit. That boolean picks the screen name and the intent to open when the user
 * is done. createConfig assembles text styles, backgrounds, button and card configs, an
 * eleven-entry language list and padding from pixel sizes and resource ids, then passes them all
 * to one LanguageUiConfig constructor.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.content.Intent;
import android.graphics.Typeface;

import ads.AdUtils;
import ads.LanguageItem;
import ads.choice.ActionInvoker;

import app.onboarding.config.BackgroundUiConfig;
import app.onboarding.config.ButtonUiConfig;
import app.onboarding.config.CardConfig;
import app.onboarding.config.LanguageUiConfig;
import app.onboarding.config.PaddingUiConfig;
import app.onboarding.config.TextStyle;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.lanrivio.base.startpage.language.BaseLanguageActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.ArraysKt;

import app.ads6.RemoteConfig;

import java.util.List;

public final class StartLanguageActivity extends BaseLanguageActivity {

    public static final int DEFAULT_ID;

    /**
     * Evaluated once, on first access, by an ActionInvoker. getScreen and createConfig both read
     * the same cached value.
     */
    public final Lazy startMode2 = LazyKt.lazy(new ActionInvoker(this, 10));

    static {
        DEFAULT_ID = 0;
    }

    @Override // com.lanrivio.base.startpage.language.BaseLanguageActivity
    public final String getScreen() {
        // True gives start_language_scr; false gives language_setting_scr.
        return ((Boolean) this.startMode2.getValue()).booleanValue() ? "start_language_scr" : "language_setting_scr";
    }

    @Override // com.lanrivio.base.startpage.language.BaseLanguageActivity
    public final LanguageUiConfig createConfig() {
        Float itemTextSize = AdUtils.dpToPixelsActivity(16.0F, this);
        Typeface typeface = Typeface.DEFAULT;
        TextStyle textStyle = new TextStyle(2131100220, itemTextSize, typeface, 8);
        int dpToPixels = AdUtils.dpToPixels(1, this);
        Integer itemColor = 2131100250;
        BackgroundUiConfig backgroundUiConfig = new BackgroundUiConfig(2131101085, dpToPixels, itemColor, 24);
        // Destination used when the screen is not in start mode.
        Intent intent = new Intent(this, MainActivity.class);
        // The preference is set to true each time the config is built, whichever destination is
        // chosen. The splash screen's main-screen path sets it back to false.
        ControlCenterUtils.getControlPrefs(this).edit().putBoolean("changed_language", true).apply();
        intent.setFlags(67141632);
        // Eleven entries, each made of a language code, a region code, a drawable resource id and
        // a trailing constant. toList keeps this order when the list is handed to the config.
        LanguageItem[] languageItems = new LanguageItem[11];
        languageItems[0] = new LanguageItem("en", "US", 2131231307, 8);
        languageItems[1] = new LanguageItem("ru", "Ru", 2131231309, 8);
        languageItems[2] = new LanguageItem("in", "ID", 2131231239, 8);
        languageItems[3] = new LanguageItem("ms", "MY", 2131231261, 8);
        languageItems[4] = new LanguageItem("th", "TH", 2131231298, 8);
        languageItems[5] = new LanguageItem("ja", "JP", 2131231241, 8);
        languageItems[6] = new LanguageItem("de", "DE", 2131231223, 8);
        LanguageItem french = new LanguageItem("fr", "FR", 2131231232, 8);
        LanguageItem hindi = new LanguageItem("hi", "IN", 2131231238, 8);
        LanguageItem portuguese = new LanguageItem("pt", "PT", 2131231277, 8);
        LanguageItem spanish = new LanguageItem("es", "ES", 2131231294, 8);
        languageItems[7] = french;
        languageItems[8] = hindi;
        languageItems[9] = portuguese;
        languageItems[10] = spanish;
        List list = ArraysKt.toList(languageItems);
        String title = getString(2131951971);
        Lazy startMode2 = this.startMode2;
        // In start mode the next screen is StartPageActivity; otherwise the main-screen intent
        // built above is used. Both branches read the same lazy value, so they always agree with
        // getScreen.
        Intent nextIntent = ((Boolean) startMode2.getValue()).booleanValue() ? new Intent(this, StartPageActivity.class) : intent;
        boolean booleanValue = (Boolean) startMode2.getValue();
        int dp16 = AdUtils.dpToPixels(16, this);
        String buttonText = getString(2131952197);
        Float buttonTextSize = AdUtils.dpToPixelsFloat(14, this);
        Typeface boldTypeface = Typeface.DEFAULT_BOLD;
        Integer buttonGravity = 17;
        TextStyle buttonTextStyle = new TextStyle(2131100236, buttonTextSize, boldTypeface, buttonGravity);
        Integer buttonColor = 2131101085;
        BackgroundUiConfig buttonBackground = new BackgroundUiConfig(2131100216, 0, buttonColor, 24);
        float size24 = AdUtils.dpToPixelsFloat(24, this);
        Float smallTextSize = AdUtils.dpToPixelsFloat(12, this);
        TextStyle smallTextStyle = new TextStyle(2131099771, smallTextSize, boldTypeface, 8);
        BackgroundUiConfig smallBackground = new BackgroundUiConfig(2131100258, 0, null, 22);
        ButtonUiConfig smallButton = new ButtonUiConfig(smallTextStyle, smallBackground, false);
        CardConfig smallCard = new CardConfig(smallButton, null, 30);
        // Both item buttons share textStyle and copy the base item background. They differ only in
        // the resource passed to copyWith.
        BackgroundUiConfig firstBackground = BackgroundUiConfig.copyWith(backgroundUiConfig, 2131231269, 23);
        ButtonUiConfig firstButton = new ButtonUiConfig(textStyle, firstBackground, true);
        BackgroundUiConfig secondBackground = BackgroundUiConfig.copyWith(backgroundUiConfig, 2131231582, 23);
        ButtonUiConfig secondButton = new ButtonUiConfig(textStyle, secondBackground, true);
        CardConfig itemCard = new CardConfig(firstButton, secondButton, 16);
        boolean interBack = RemoteConfig.getInstance().getBoolean("inter_back_setting_language");
        boolean interBack2 = RemoteConfig.getInstance().getBoolean("inter_back_setting_language");
        float secondSize24 = AdUtils.dpToPixelsFloat(24, this);
        int dp12 = AdUtils.dpToPixels(12, this);
        int otherDp12 = AdUtils.dpToPixels(12, this);
        // Padding is 12 on every side, fed through the same helper for the horizontal and the
        // vertical values.
        PaddingUiConfig paddingUiConfig = new PaddingUiConfig(dp12, otherDp12, dp12, otherDp12);
        Integer backgroundColor = 2131100174;
        Integer nextIcon = 2131231163;
        Float boxedSize24 = secondSize24;
        return new LanguageUiConfig(list, nextIntent, booleanValue, itemCard, smallCard, buttonTextStyle, dp16, size24, backgroundColor, title, buttonText, true, buttonBackground, true,
                true, interBack, null, "", interBack2, nextIcon, true, "done", null, paddingUiConfig, boxedSize24);
    }
}
