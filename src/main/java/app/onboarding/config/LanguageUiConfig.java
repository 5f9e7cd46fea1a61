/*
 * Carries every setting for a language picker page: the LanguageItem list, the intent to open
 * next, card and text styles, spacing, ad placement options, back and done button behaviour, and
 * the tracking name for the done button. The constructor sets all fields once, and it derives
 * showSecondNative from isStartLanguage rather than taking it as an argument. resolveOnePadding
 * and resolveOneRadius turn the -1 marker into a dimension read from the given Context, so callers
 * should read spacing through them rather than through the raw fields. equals, hashCode and
 * toString follow the constructor's order of components.
 */
package app.onboarding.config;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import ads.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageUiConfig {
    public final String buttonText;
    public final CardConfig buttonConfig;
    public final boolean showInterWhenSaveSettings;
    public final boolean showInterWhenBackSettings;
    public final TextStyle titleConfig;
    public final TextStyle applyLanguageTextConfig;
    public final boolean useHalfPaddingAds;
    public final boolean showDoneButtonTop;
    /**
     * Must be non-null for hashCode, which hashes the list directly; equality compares the lists
     * element by element through List.equals.
     */
    public final List<LanguageItem> languageItems;
    public final Integer backgroundColorRes;
    public final Intent targetIntent;
    public final boolean isStartLanguage;
    public final CardConfig itemConfig;
    /**
     * Raw corner radius. resolveOneRadius swaps only the exact value -1.0f for a dimension, so a
     * value such as -1.5f passes through unchanged.
     */
    public final float oneRadius;
    public final String title;
    public final BackgroundUiConfig languageListConfig;
    /**
     * Hashed without a null check, so it must be non-null whenever the config is hashed.
     */
    public final String customCollapsibleId;
    public final Integer customBackButtonRes;
    public final boolean trackingClickItems;
    /**
     * Like customCollapsibleId, this is hashed directly and so must be non-null.
     */
    public final String doneButtonTrackingName;
    public final boolean showBackButton;
    /**
     * Raw value that resolveOnePadding returns unchanged unless it is -1; it shares the pixel unit
     * of the dimension used in its place.
     */
    public final int onePadding;
    public final PaddingUiConfig doneButtonInnerPadding;
    /**
     * Nullable; null hashes as 0 and equals only another null.
     */
    public final Integer innerItemPadding;
    /**
     * Nullable; when set, areEqual compares it with Float.equals, which agrees with the
     * Float.compare test used for the primitive oneRadius.
     */
    public final Float doneButtonRadius;
    /**
     * Whether a second language native may take the place of the first after a click; only the
     * start language page shows natives that can be replaced.
     */
    public final boolean showSecondNative;

    /**
     * Takes languageItems as a raw List and stores it as List<LanguageItem> without checking
     * element types. No argument is null-checked here, so the hashing preconditions on
     * languageItems, customCollapsibleId and doneButtonTrackingName are left to callers.
     */
    public LanguageUiConfig(List languageItems, Intent targetIntent, boolean isStartLanguage, CardConfig itemConfig, CardConfig buttonConfig, TextStyle titleConfig, int onePadding, float oneRadius, Integer backgroundColorRes, String title, String buttonText, boolean useHalfPaddingAds, BackgroundUiConfig languageListConfig, boolean showDoneButtonTop, boolean showBackButton, boolean showInterWhenSaveSettings, TextStyle applyLanguageTextConfig, String customCollapsibleId, boolean showInterWhenBackSettings, Integer customBackButtonRes, boolean trackingClickItems, String doneButtonTrackingName, Integer innerItemPadding, PaddingUiConfig doneButtonInnerPadding, Float doneButtonRadius) {
        this.languageItems = languageItems;
        this.targetIntent = targetIntent;
        this.isStartLanguage = isStartLanguage;
        this.itemConfig = itemConfig;
        this.buttonConfig = buttonConfig;
        this.titleConfig = titleConfig;
        this.onePadding = onePadding;
        this.oneRadius = oneRadius;
        this.backgroundColorRes = backgroundColorRes;
        this.title = title;
        this.buttonText = buttonText;
        this.useHalfPaddingAds = useHalfPaddingAds;
        this.languageListConfig = languageListConfig;
        this.showDoneButtonTop = showDoneButtonTop;
        this.showBackButton = showBackButton;
        this.showInterWhenSaveSettings = showInterWhenSaveSettings;
        this.applyLanguageTextConfig = applyLanguageTextConfig;
        this.customCollapsibleId = customCollapsibleId;
        this.showInterWhenBackSettings = showInterWhenBackSettings;
        this.customBackButtonRes = customBackButtonRes;
        this.trackingClickItems = trackingClickItems;
        this.doneButtonTrackingName = doneButtonTrackingName;
        this.innerItemPadding = innerItemPadding;
        this.doneButtonInnerPadding = doneButtonInnerPadding;
        this.doneButtonRadius = doneButtonRadius;
        // Copied rather than passed in, so it can never disagree with isStartLanguage; that is why
        // equals and hashCode can leave it out.
        this.showSecondNative = isStartLanguage;
    }

    // -1 means the default dimension resource is used
    public final int resolveOnePadding(Context context) {
        int padding = this.onePadding;
        // Example: onePadding 24 returns 24, while onePadding -1 returns the dimension's pixel
        // size from the Context's resources, so the Context is only used in that case.
        return padding == -1 ? context.getResources().getDimensionPixelSize(2131165462) : padding;
    }

    // -1 means the default dimension resource is used
    public final float resolveOneRadius(Context context) {
        float radius = this.oneRadius;
        // The int pixel size is widened to float. The check is exact float equality, so -1.0f is
        // the only value replaced.
        return radius == -1.0f ? context.getResources().getDimensionPixelSize(2131165464) : radius;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageUiConfig)) {
            return false;
        }
        LanguageUiConfig languageUiConfig = (LanguageUiConfig) other;
        // Compares in constructor order. oneRadius uses Float.compare, so NaN equals NaN while
        // 0.0f and -0.0f differ, and showSecondNative is skipped because it follows
        // isStartLanguage.
        return Intrinsics.areEqual(this.languageItems, languageUiConfig.languageItems)
                && Intrinsics.areEqual(this.targetIntent, languageUiConfig.targetIntent)
                && this.isStartLanguage == languageUiConfig.isStartLanguage
                && Intrinsics.areEqual(this.itemConfig, languageUiConfig.itemConfig)
                && Intrinsics.areEqual(this.buttonConfig, languageUiConfig.buttonConfig)
                && Intrinsics.areEqual(this.titleConfig, languageUiConfig.titleConfig)
                && this.onePadding == languageUiConfig.onePadding
                && Float.compare(this.oneRadius, languageUiConfig.oneRadius) == 0
                && Intrinsics.areEqual(this.backgroundColorRes, languageUiConfig.backgroundColorRes)
                && Intrinsics.areEqual(this.title, languageUiConfig.title)
                && Intrinsics.areEqual(this.buttonText, languageUiConfig.buttonText)
                && this.useHalfPaddingAds == languageUiConfig.useHalfPaddingAds
                && Intrinsics.areEqual(this.languageListConfig, languageUiConfig.languageListConfig)
                && this.showDoneButtonTop == languageUiConfig.showDoneButtonTop
                && this.showBackButton == languageUiConfig.showBackButton
                && this.showInterWhenSaveSettings == languageUiConfig.showInterWhenSaveSettings
                && Intrinsics.areEqual(this.applyLanguageTextConfig, languageUiConfig.applyLanguageTextConfig)
                && Intrinsics.areEqual(this.customCollapsibleId, languageUiConfig.customCollapsibleId)
                && this.showInterWhenBackSettings == languageUiConfig.showInterWhenBackSettings
                && Intrinsics.areEqual(this.customBackButtonRes, languageUiConfig.customBackButtonRes)
                && this.trackingClickItems == languageUiConfig.trackingClickItems
                && Intrinsics.areEqual(this.doneButtonTrackingName, languageUiConfig.doneButtonTrackingName)
                && Intrinsics.areEqual(this.innerItemPadding, languageUiConfig.innerItemPadding)
                && Intrinsics.areEqual(this.doneButtonInnerPadding, languageUiConfig.doneButtonInnerPadding)
                && Intrinsics.areEqual(this.doneButtonRadius, languageUiConfig.doneButtonRadius);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running sum by 31 before the next component is added. Nullable
        // components add 0 when null, and booleans add 1231 for true or 1237 for false.
        int result = this.languageItems.hashCode() * 31;
        Intent intent = this.targetIntent;
        result = (result + (intent == null ? 0 : intent.hashCode())) * 31;
        // Two configs differing only in isStartLanguage differ by 6 at this step, before the later
        // multiplications spread the difference.
        result = (result + Boolean.hashCode(this.isStartLanguage)) * 31;
        CardConfig item = this.itemConfig;
        result = (result + (item == null ? 0 : item.hashCode())) * 31;
        CardConfig button = this.buttonConfig;
        result = (result + (button == null ? 0 : button.hashCode())) * 31;
        TextStyle titleStyle = this.titleConfig;
        result = (result + (titleStyle == null ? 0 : titleStyle.hashCode())) * 31;
        result = (result + this.onePadding) * 31;
        // Float.hashCode uses the float's bits, agreeing with the Float.compare test in equals,
        // which also separates 0.0f from -0.0f.
        result = (result + Float.hashCode(this.oneRadius)) * 31;
        Integer backgroundColor = this.backgroundColorRes;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String titleText = this.title;
        result = (result + (titleText == null ? 0 : titleText.hashCode())) * 31;
        String buttonLabel = this.buttonText;
        result = (result + (buttonLabel == null ? 0 : buttonLabel.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.useHalfPaddingAds)) * 31;
        BackgroundUiConfig listConfig = this.languageListConfig;
        result = (result + (listConfig == null ? 0 : listConfig.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.showDoneButtonTop)) * 31;
        result = (result + Boolean.hashCode(this.showBackButton)) * 31;
        result = (result + Boolean.hashCode(this.showInterWhenSaveSettings)) * 31;
        TextStyle applyText = this.applyLanguageTextConfig;
        result = (result + (applyText == null ? 0 : applyText.hashCode())) * 31;
        result = (result + this.customCollapsibleId.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showInterWhenBackSettings)) * 31;
        Integer backButton = this.customBackButtonRes;
        result = (result + (backButton == null ? 0 : backButton.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.trackingClickItems)) * 31;
        result = (result + this.doneButtonTrackingName.hashCode()) * 31;
        Integer innerPadding = this.innerItemPadding;
        result = (result + (innerPadding == null ? 0 : innerPadding.hashCode())) * 31;
        PaddingUiConfig buttonPadding = this.doneButtonInnerPadding;
        result = (result + (buttonPadding == null ? 0 : buttonPadding.hashCode())) * 31;
        Float radius = this.doneButtonRadius;
        // the trailing factor stands for languageListCardConfig, which is always null
        return (result + (radius == null ? 0 : radius.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // Ends with a fixed languageListCardConfig=null entry for a component this class does not
        // store.
        return "LanguageUiConfig(languageItems=" + this.languageItems + ", targetIntent=" + this.targetIntent + ", isStartLanguage=" + this.isStartLanguage
                + ", itemConfig=" + this.itemConfig + ", buttonConfig=" + this.buttonConfig
                + ", titleConfig=" + this.titleConfig + ", onePadding=" + this.onePadding
                + ", oneRadius=" + this.oneRadius + ", backgroundColorRes=" + this.backgroundColorRes
                + ", title=" + this.title + ", buttonText=" + this.buttonText + ", useHalfPaddingAds=" + this.useHalfPaddingAds
                + ", languageListConfig=" + this.languageListConfig + ", showDoneButtonTop=" + this.showDoneButtonTop
                + ", showBackButton=" + this.showBackButton + ", showInterWhenSaveSettings=" + this.showInterWhenSaveSettings
                + ", applyLanguageTextConfig=" + this.applyLanguageTextConfig + ", customCollapsibleId=" + this.customCollapsibleId
                + ", showInterWhenBackSettings=" + this.showInterWhenBackSettings + ", customBackButtonRes=" + this.customBackButtonRes
                + ", trackingClickItems=" + this.trackingClickItems + ", doneButtonTrackingName=" + this.doneButtonTrackingName
                + ", innerItemPadding=" + this.innerItemPadding + ", doneButtonInnerPadding=" + this.doneButtonInnerPadding
                + ", doneButtonRadius=" + this.doneButtonRadius + ", languageListCardConfig=null)";
    }
}
