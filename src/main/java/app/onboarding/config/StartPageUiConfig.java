/*
 * Configures a start page made of several items. It covers the items, the intent opened
 * afterwards, title and description styles, the button card and the texts for the start, middle
 * and final steps, indicator dots or tabs, the slide animation, the preparation animation and
 * text, padding, and event names. The constructor requires items and slideType and stores every
 * argument unchanged, while the mutable header fields are filled in afterwards. equals, hashCode
 * and toString cover the constructor's components in its order and leave out the header fields.
 * The getters at the end expose a few fields under other names.
 */
package app.onboarding.config;

import android.content.Intent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StartPageUiConfig {
    public final Integer backgroundColorRes;
    public final PaddingUiConfig buttonPadding;
    public final StartPageEventTrackingConfig eventTrackingConfig;
    public final boolean logSwipeEvent;
    public final Integer prepareAnimDark;
    public final Integer prepareAnimLight;
    /**
     * Hashed directly, so it must be non-null, as must the three nextButton texts and
     * eventTrackingConfig; the constructor does not check them.
     */
    public final String prepareText;
    /**
     * Nullable; its own equals compares only iconSize and iconMargin.
     */
    public final IndicatorUiConfig indicator;
    /**
     * Nullable; any two TabIndicatorUiConfig instances are equal, so only null versus non-null
     * matters in equals.
     */
    public final TabIndicatorUiConfig tabIndicatorConfig;
    /**
     * Non-null, checked in the constructor; compared with List.equals and hashed directly.
     */
    public final List items;
    public final float oneRadius;
    public final boolean shouldShowActionPage;
    public final long prepareAnimMaxDuration;
    public final boolean showButtonNext;
    public final String nextButtonStartText;
    public final CardConfig buttonConfig;
    public final boolean useHalfPaddingAds;
    public final int onePadding;
    /**
     * Non-null; compared by identity in equals and hashed with the enum's identity hash, so a
     * config's hash can differ between process runs.
     */
    public final SlideAnimationType slideType;
    public final String nextButtonFinalText;
    public final boolean showIndicatorNew;
    public final int itemTextPadding;
    public final String nextButtonMiddleText;
    public final Intent targetIntent;
    public final TextStyle itemTitle;
    public final TextStyle itemDescription;

    /**
     * Takes twenty-six arguments in the order that equals and hashCode later follow; items is a
     * raw List whose element type is not checked.
     */
    public StartPageUiConfig(List items, Intent targetIntent, Integer backgroundColorRes, TextStyle itemTitle, TextStyle itemDescription, CardConfig buttonConfig, IndicatorUiConfig indicator, int onePadding, float oneRadius, SlideAnimationType slideType, boolean useHalfPaddingAds, String nextButtonMiddleText, String nextButtonStartText, String nextButtonFinalText, boolean shouldShowActionPage, int itemTextPadding, boolean logSwipeEvent, Integer prepareAnimDark, Integer prepareAnimLight, String prepareText, PaddingUiConfig buttonPadding, StartPageEventTrackingConfig eventTrackingConfig, long prepareAnimMaxDuration, boolean showButtonNext, boolean showIndicatorNew, TabIndicatorUiConfig tabIndicatorConfig) {
        // Both checks run before any field is assigned, so a null items or slideType leaves no
        // partly built instance.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(slideType, "slideType");
        this.items = items;
        this.targetIntent = targetIntent;
        this.backgroundColorRes = backgroundColorRes;
        this.itemTitle = itemTitle;
        this.itemDescription = itemDescription;
        this.buttonConfig = buttonConfig;
        this.indicator = indicator;
        this.onePadding = onePadding;
        this.oneRadius = oneRadius;
        this.slideType = slideType;
        this.useHalfPaddingAds = useHalfPaddingAds;
        this.nextButtonMiddleText = nextButtonMiddleText;
        this.nextButtonStartText = nextButtonStartText;
        this.nextButtonFinalText = nextButtonFinalText;
        this.shouldShowActionPage = shouldShowActionPage;
        this.itemTextPadding = itemTextPadding;
        this.logSwipeEvent = logSwipeEvent;
        this.prepareAnimDark = prepareAnimDark;
        this.prepareAnimLight = prepareAnimLight;
        this.prepareText = prepareText;
        this.buttonPadding = buttonPadding;
        this.eventTrackingConfig = eventTrackingConfig;
        this.prepareAnimMaxDuration = prepareAnimMaxDuration;
        this.showButtonNext = showButtonNext;
        this.showIndicatorNew = showIndicatorNew;
        this.tabIndicatorConfig = tabIndicatorConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartPageUiConfig)) {
            return false;
        }
        StartPageUiConfig startPageUiConfig = (StartPageUiConfig) other;
        // areEqual treats two nulls as equal; oneRadius uses Float.compare, so NaN equals NaN and
        // 0.0f differs from -0.0f.
        return Intrinsics.areEqual(this.items, startPageUiConfig.items) && Intrinsics.areEqual(this.targetIntent, startPageUiConfig.targetIntent) && Intrinsics.areEqual(this.backgroundColorRes, startPageUiConfig.backgroundColorRes) && Intrinsics.areEqual(this.itemTitle, startPageUiConfig.itemTitle) && Intrinsics.areEqual(this.itemDescription, startPageUiConfig.itemDescription) && Intrinsics.areEqual(this.buttonConfig, startPageUiConfig.buttonConfig)
            && Intrinsics.areEqual(this.indicator, startPageUiConfig.indicator)
            && this.onePadding == startPageUiConfig.onePadding
            && Float.compare(this.oneRadius, startPageUiConfig.oneRadius) == 0
            && this.slideType == startPageUiConfig.slideType
            && this.useHalfPaddingAds == startPageUiConfig.useHalfPaddingAds
            && Intrinsics.areEqual(this.nextButtonMiddleText, startPageUiConfig.nextButtonMiddleText)
            && Intrinsics.areEqual(this.nextButtonStartText, startPageUiConfig.nextButtonStartText)
            && Intrinsics.areEqual(this.nextButtonFinalText, startPageUiConfig.nextButtonFinalText)
            && this.shouldShowActionPage == startPageUiConfig.shouldShowActionPage
            && this.itemTextPadding == startPageUiConfig.itemTextPadding
            && this.logSwipeEvent == startPageUiConfig.logSwipeEvent
            && Intrinsics.areEqual(this.prepareAnimDark, startPageUiConfig.prepareAnimDark)
            && Intrinsics.areEqual(this.prepareAnimLight, startPageUiConfig.prepareAnimLight)
            && Intrinsics.areEqual(this.prepareText, startPageUiConfig.prepareText)
            && Intrinsics.areEqual(this.buttonPadding, startPageUiConfig.buttonPadding)
            && Intrinsics.areEqual(this.eventTrackingConfig, startPageUiConfig.eventTrackingConfig)
            && this.prepareAnimMaxDuration == startPageUiConfig.prepareAnimMaxDuration
            && this.showButtonNext == startPageUiConfig.showButtonNext
            && this.showIndicatorNew == startPageUiConfig.showIndicatorNew
            && Intrinsics.areEqual(this.tabIndicatorConfig, startPageUiConfig.tabIndicatorConfig);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before the next component is added; nullable components add 0
        // when null, and booleans add 1231 or 1237.
        int result = this.items.hashCode() * 31;
        Intent intent = this.targetIntent;
        result = (result + (intent == null ? 0 : intent.hashCode())) * 31;
        Integer backgroundColor = this.backgroundColorRes;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        TextStyle title = this.itemTitle;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        TextStyle description = this.itemDescription;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        CardConfig button = this.buttonConfig;
        result = (result + (button == null ? 0 : button.hashCode())) * 31;
        IndicatorUiConfig indicatorConfig = this.indicator;
        result = (result + (indicatorConfig == null ? 0 : indicatorConfig.hashCode())) * 31;
        // onePadding and itemTextPadding are added as raw ints, so a value of -1 contributes -1.
        result = (result + this.onePadding) * 31;
        result = (result + Float.hashCode(this.oneRadius)) * 31;
        result = (result + this.slideType.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.useHalfPaddingAds)) * 31;
        result = (result + this.nextButtonMiddleText.hashCode()) * 31;
        result = (result + this.nextButtonStartText.hashCode()) * 31;
        // 961 (31 * 31) skips checkboxPolicyConfig and backgroundImage, which are always null
        result = (result + this.nextButtonFinalText.hashCode()) * 961;
        result = (result + Boolean.hashCode(this.shouldShowActionPage)) * 961;
        result = (result + this.itemTextPadding) * 31;
        result = (result + Boolean.hashCode(this.logSwipeEvent)) * 31;
        Integer animDark = this.prepareAnimDark;
        result = (result + (animDark == null ? 0 : animDark.hashCode())) * 31;
        Integer animLight = this.prepareAnimLight;
        result = (result + (animLight == null ? 0 : animLight.hashCode())) * 31;
        result = (result + this.prepareText.hashCode()) * 31;
        PaddingUiConfig padding = this.buttonPadding;
        result = (result + (padding == null ? 0 : padding.hashCode())) * 31;
        // eventTrackingConfig is hashed without a null check; its own hash depends only on its
        // four strings.
        result = (result + this.eventTrackingConfig.hashCode()) * 31;
        // Long.hashCode folds the high 32 bits into the low ones: 4294967296L (1L << 32) hashes to
        // 1, the same as 1L.
        result = (result + Long.hashCode(this.prepareAnimMaxDuration)) * 31;
        result = (result + Boolean.hashCode(this.showButtonNext)) * 31;
        result = (result + Boolean.hashCode(this.showIndicatorNew)) * 31;
        TabIndicatorUiConfig tabIndicatorUiConfig = this.tabIndicatorConfig;
        // The last component is added without a further multiplication, so a null
        // tabIndicatorConfig adds 0.
        return result
                + (tabIndicatorUiConfig != null ? tabIndicatorUiConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints fixed checkboxPolicyConfig=null and backgroundImage=null entries for components
        // this class does not store, in the same places where hashCode skips them.
        return "StartPageUiConfig(items=" + this.items + ", targetIntent=" + this.targetIntent
                + ", backgroundColorRes=" + this.backgroundColorRes + ", itemTitle=" + this.itemTitle
                + ", itemDescription=" + this.itemDescription + ", buttonConfig=" + this.buttonConfig
                + ", indicator=" + this.indicator + ", onePadding=" + this.onePadding + ", oneRadius=" + this.oneRadius
                + ", slideType=" + this.slideType + ", useHalfPaddingAds=" + this.useHalfPaddingAds
                + ", nextButtonMiddleText=" + this.nextButtonMiddleText + ", nextButtonStartText=" + this.nextButtonStartText
                + ", nextButtonFinalText=" + this.nextButtonFinalText + ", checkboxPolicyConfig=null"
                + ", shouldShowActionPage=" + this.shouldShowActionPage + ", backgroundImage=null"
                + ", itemTextPadding=" + this.itemTextPadding + ", logSwipeEvent=" + this.logSwipeEvent
                + ", prepareAnimDark=" + this.prepareAnimDark + ", prepareAnimLight=" + this.prepareAnimLight
                + ", prepareText=" + this.prepareText + ", buttonPadding=" + this.buttonPadding
                + ", eventTrackingConfig=" + this.eventTrackingConfig + ", prepareAnimMaxDuration=" + this.prepareAnimMaxDuration
                + ", showButtonNext=" + this.showButtonNext + ", showIndicatorNew=" + this.showIndicatorNew
                + ", tabIndicatorConfig=" + this.tabIndicatorConfig + ")";
    }

    /**
     * Optional page header, bound above the pages for page type 1: icon, text style, text, text
     * colour and text size. Unset fields leave that part of the header as laid out.
     */
    public Integer headerIcon;
    /**
     * These public non-final fields are set after construction and take no part in equals,
     * hashCode or toString, so configs that differ only in header data compare equal.
     */
    public TextStyle headerStyle;
    public String headerText;
    public Integer headerTextColor;
    public Float headerTextSize;

    /** Side margin of the ad container under the pages: the config's one padding; -1 keeps the layout's. */
    public final int getHorizontalMargin() {
        return onePadding;
    }

    /** The ad container takes the screen's default margin instead (the half-padding ads option). */
    public final boolean getUseDefaultMargin() {
        return useHalfPaddingAds;
    }

    /** Tabs above the pages instead of the dots (the new indicator). */
    public final boolean getShowTabs() {
        return showIndicatorNew;
    }

    /** Style of the tabs; null keeps the plain tab strip. */
    public final TabIndicatorUiConfig getTabStyle() {
        return tabIndicatorConfig;
    }

    /** Size and spacing of the dots; null takes the default dots. */
    public final IndicatorUiConfig getDotsConfig() {
        return indicator;
    }
}
