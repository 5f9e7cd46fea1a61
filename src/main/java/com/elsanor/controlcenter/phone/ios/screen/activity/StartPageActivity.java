/*
 * Onboarding page screen on a shared base start-page activity. It supplies a screen name, inflates
 * its own binding and builds the full StartPageUiConfig that the base class consumes. The page
 * list comes from a lazy value computed once, and the intent handed to the config targets
 * ActionPageActivity. Sizes are derived from fixed dp amounts through the AdUtils helpers, and the
 * texts come from string resources checked for null before use.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.content.Intent;
import android.graphics.Typeface;

import ads.AdUtils;
import ads.choice.ActionInvoker;

import app.onboarding.config.BackgroundUiConfig;
import app.onboarding.config.ButtonUiConfig;
import app.onboarding.config.CardConfig;
import app.onboarding.config.IndicatorUiConfig;
import app.onboarding.config.PaddingUiConfig;
import app.onboarding.config.SlideAnimationType;
import app.onboarding.config.StartPageEventTrackingConfig;
import app.onboarding.config.StartPageUiConfig;
import app.onboarding.config.TabIndicatorUiConfig;
import app.onboarding.config.TextStyle;

import com.lanrivio.base.startpage.startpage.BaseStartPageActivity;

import databinding.StartPageBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import fonts.FontHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StartPageActivity extends BaseStartPageActivity {

    public static final int DEFAULT_ID;

    /**
     * Computed once, on first access, by an ActionInvoker; buildConfig casts the cached value to a
     * List.
     */
    public final Lazy pageItems = LazyKt.lazy(new ActionInvoker(this, 11));

    static {
        DEFAULT_ID = 0;
    }

    @Override // com.lanrivio.base.startpage.startpage.BaseStartPageActivity
    public final String getScreen() {
        // Returns the same constant every time, whatever state the activity is in.
        return "start_page_src";
    }

    @Override // com.lanrivio.base.startpage.startpage.BaseStartPageActivity
    protected final StartPageBinding inflateBinding() {
        // Uses this activity's layout inflater, so the inflated views pick up the activity's
        // theme.
        return StartPageBinding.inflate(getLayoutInflater());
    }

    @Override // com.lanrivio.base.startpage.startpage.BaseStartPageActivity
    public final StartPageUiConfig buildConfig() {
        SlideAnimationType slideAnimationType = SlideAnimationType.NORMAL;
        List list = (List) this.pageItems.getValue();
        Intent intent = new Intent(this, ActionPageActivity.class);
        float dpToPixelsFloat = AdUtils.dpToPixelsFloat(36, this);
        int dpToPixels = AdUtils.dpToPixels(10, this);
        int dpToPixels2 = AdUtils.dpToPixels(4, this);
        Float titleSize = AdUtils.dpToPixelsActivity(24.0F, this);
        Integer titleGravity = 17;
        Typeface titleTypeface = FontHelper.getFont(2131296262, this);
        TextStyle textStyle = new TextStyle(2131100206, titleSize, titleTypeface, titleGravity);
        Float descriptionSize = AdUtils.dpToPixelsActivity(16.0F, this);
        Integer descriptionGravity = 17;
        Typeface descriptionTypeface = FontHelper.getFont(2131296261, this);
        TextStyle textStyle2 = new TextStyle(2131100208, descriptionSize, descriptionTypeface, descriptionGravity);
        int dp12 = AdUtils.dpToPixels(12, this);
        int dp6 = AdUtils.dpToPixels(6, this);
        IndicatorUiConfig indicatorUiConfig = new IndicatorUiConfig(dp12, dp6);
        Typeface buttonTypeface = Typeface.DEFAULT;
        Float buttonTextSize = AdUtils.dpToPixelsFloat(14, this);
        TextStyle buttonTextStyle = new TextStyle(2131099771, buttonTextSize, buttonTypeface, 8);
        BackgroundUiConfig buttonBackground = new BackgroundUiConfig(2131100150, 0, null, 30);
        ButtonUiConfig buttonUiConfig = new ButtonUiConfig(buttonTextStyle, buttonBackground, false);
        CardConfig cardConfig = new CardConfig(buttonUiConfig, null, 30);
        String string = getString(2131951948);
        // Each check throws at once if a string lookup returns null, instead of passing null into
        // the config.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string1 = getString(2131952197);
        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
        String string2 = getString(2131951892);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        int dp16 = AdUtils.dpToPixels(16, this);
        int dp13 = AdUtils.dpToPixels(13, this);
        PaddingUiConfig paddingUiConfig = new PaddingUiConfig(dp16, dp13, dp16, dp13);
        StartPageEventTrackingConfig eventTrackingConfig = new StartPageEventTrackingConfig(14);
        TabIndicatorUiConfig tabIndicatorUiConfig = new TabIndicatorUiConfig();
        Integer backgroundColor = 2131100174;
        return new StartPageUiConfig(list, intent, backgroundColor, textStyle, textStyle2, cardConfig, indicatorUiConfig, dpToPixels, dpToPixelsFloat, slideAnimationType, true, string1, string, string2, true, dpToPixels2,
                true, null, null, "", paddingUiConfig, eventTrackingConfig, 2000L, false, true, tabIndicatorUiConfig);
    }
}
