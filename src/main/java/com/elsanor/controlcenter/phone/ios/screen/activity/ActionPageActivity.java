/*
 * Builds the configuration for the base action page: a screen key, a new ActionPageFragment, and a
 * UI config. The UI config bundles an intent to PermissionNewActivity, three localized strings,
 * three text styles, an ad list and tracking settings. Each call to createActionConfig builds a
 * fresh config, and the remote setting is read again each time.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.content.Intent;
import android.graphics.Typeface;

import com.elsanor.controlcenter.phone.ios.screen.fragment.ActionPageFragment;
import com.lanrivio.base.startpage.actionpage.BaseActionPageActivity;

import ads.AdUtils;
import kotlin.collections.builders.ListBuilder;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.ads5.NativeAdLoader;
import app.onboarding.config.ActionPageTrackingConfig;
import app.onboarding.config.ActionPageUiConfig;
import app.onboarding.config.TextStyle;
import kotlin.jvm.internal.Intrinsics;

public final class ActionPageActivity extends BaseActionPageActivity {

    @Override
    public final String getScreen() {
        return "action_page_src";
    }

    @Override
    public final ActionPageUiConfig createActionConfig() {
        // PermissionNewActivity is the destination carried by the config; the intent is created
        // here but not started.
        Intent intent = new Intent(this, PermissionNewActivity.class);
        String string = getString(2131952301);
        // checkNotNullExpressionValue throws if getString yields null, so the config never
        // receives a null string.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = getString(2131951892);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = getString(2131952308);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        Integer gravity = Integer.valueOf(17);
        // Sizes go from dp to pixels against this activity, so they follow screen density: title
        // 14 dp, subtitle 16 dp, button 12 dp. The title and subtitle share the same gravity
        // value.
        TextStyle titleStyle = new TextStyle(2131100206, Float.valueOf(AdUtils.dpToPixelsActivity(14.0f, this)), Typeface.DEFAULT_BOLD, gravity);
        TextStyle subtitleStyle = new TextStyle(2131099771, Float.valueOf(AdUtils.dpToPixelsActivity(16.0f, this)), Typeface.DEFAULT, gravity);
        // The button style passes no typeface, and 4 in place of the shared gravity.
        TextStyle buttonStyle = new TextStyle(2131100258, Float.valueOf(AdUtils.dpToPixelsActivity(12.0f, this)), null, 4);
        ActionPageTrackingConfig trackingConfig = new ActionPageTrackingConfig(2);
        ListBuilder adList = new ListBuilder();
        // The long read for home_ads_type is narrowed to int. A native banner is added only when
        // it equals 4; any other value leaves the ad list empty.
        if ((int) RemoteConfig.getInstance().getLong(0L, "home_ads_type") == 4) {
            NativeAdLoader nativeBanner = AdManager.getInstance().getNativeBanner();
            Intrinsics.checkNotNullExpressionValue(nativeBanner, "getNativeBanner(...)");
            adList.add(nativeBanner);
        }
        // The built list, either empty or holding the single banner, is what the config receives.
        ListBuilder ads = (ListBuilder) adList.build();
        return new ActionPageUiConfig(intent, string, string2, string3, titleStyle, subtitleStyle, buttonStyle, ads, trackingConfig);
    }

    @Override
    public final ActionPageFragment createFragment() {
        return new ActionPageFragment();
    }
}
