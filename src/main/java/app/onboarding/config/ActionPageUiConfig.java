/*
 * Bundles what an action page needs: the intent to launch, the title, action and skip texts with
 * their text styles, extra loaders, and the tracking names from ActionPageTrackingConfig. The
 * constructor takes only those values and fixes the three background values, an empty description
 * and a padding of -1, so every instance shares them. Equality, hashing and printing cover all
 * stored fields. hashCode and toString also reserve slots for components this class never stores.
 */
package app.onboarding.config;

import android.content.Intent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActionPageUiConfig {
    public final String actionText;
    public final Integer backgroundActionButton;
    public final Integer backgroundColorRes;
    public final Integer backgroundSkipButton;
    public final List additionalLoaders;
    public final String descriptionText;
    public final TextStyle itemAction;
    public final TextStyle itemSkip;
    public final TextStyle itemTitle;
    public final int onePadding;
    public final String skipText;
    public final Intent targetIntent;
    public final ActionPageTrackingConfig trackingConfig;
    public final String titleText;

    /**
     * Takes additionalLoaders as a ListBuilder but stores it under the List type. Only that
     * argument is null-checked, and the check throws before any field is set.
     */
    public ActionPageUiConfig(Intent targetIntent, String titleText, String actionText, String skipText, TextStyle itemTitle, TextStyle itemAction, TextStyle itemSkip, kotlin.collections.builders.ListBuilder additionalLoaders, ActionPageTrackingConfig trackingConfig) {
        Intrinsics.checkNotNullParameter(additionalLoaders, "additionalLoaders");
        this.targetIntent = targetIntent;
        this.backgroundColorRes = 2131099924;
        this.backgroundActionButton = 2131231035;
        this.backgroundSkipButton = 2131231054;
        this.titleText = titleText;
        // The description is always the empty string, so it never tells two configs apart.
        this.descriptionText = "";
        this.actionText = actionText;
        this.skipText = skipText;
        this.itemTitle = itemTitle;
        this.itemAction = itemAction;
        this.itemSkip = itemSkip;
        // -1 is the value LanguageUiConfig treats as "take the default dimension"; nothing in this
        // class resolves it.
        this.onePadding = -1;
        this.additionalLoaders = additionalLoaders;
        this.trackingConfig = trackingConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionPageUiConfig)) {
            return false;
        }
        ActionPageUiConfig actionPageUiConfig = (ActionPageUiConfig) other;
        // Uses Intrinsics.areEqual, which treats two nulls as equal, for every reference field;
        // onePadding is an int and is compared directly.
        return Intrinsics.areEqual(this.targetIntent, actionPageUiConfig.targetIntent) && Intrinsics.areEqual(this.backgroundColorRes, actionPageUiConfig.backgroundColorRes) && Intrinsics.areEqual(this.backgroundActionButton, actionPageUiConfig.backgroundActionButton) && Intrinsics.areEqual(this.backgroundSkipButton, actionPageUiConfig.backgroundSkipButton) && Intrinsics.areEqual(this.titleText, actionPageUiConfig.titleText) && Intrinsics.areEqual(this.descriptionText, actionPageUiConfig.descriptionText) && Intrinsics.areEqual(this.actionText, actionPageUiConfig.actionText) && Intrinsics.areEqual(this.skipText, actionPageUiConfig.skipText) && Intrinsics.areEqual(this.itemTitle, actionPageUiConfig.itemTitle) && Intrinsics.areEqual(this.itemAction, actionPageUiConfig.itemAction) && Intrinsics.areEqual(this.itemSkip, actionPageUiConfig.itemSkip) && this.onePadding == actionPageUiConfig.onePadding && Intrinsics.areEqual(this.additionalLoaders, actionPageUiConfig.additionalLoaders) && Intrinsics.areEqual(this.trackingConfig, actionPageUiConfig.trackingConfig);
    }

    @Override
    public final int hashCode() {
        // a factor of 961 (31 * 31) stands for a following component that is always null
        Intent intent = this.targetIntent;
        int result = (intent == null ? 0 : intent.hashCode()) * 31;
        Integer backgroundColor = this.backgroundColorRes;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 961;
        Integer actionButton = this.backgroundActionButton;
        result = (result + (actionButton == null ? 0 : actionButton.hashCode())) * 961;
        Integer skipButton = this.backgroundSkipButton;
        result = (result + (skipButton == null ? 0 : skipButton.hashCode())) * 31;
        // titleText, actionText, skipText and trackingConfig are hashed without a null check, and
        // the constructor does not check them, so they must be non-null for hashCode to succeed.
        result = (result + this.titleText.hashCode()) * 31;
        result = (result + this.descriptionText.hashCode()) * 31;
        result = (result + this.actionText.hashCode()) * 31;
        result = (result + this.skipText.hashCode()) * 31;
        TextStyle title = this.itemTitle;
        result = (result + (title == null ? 0 : title.hashCode())) * 961;
        TextStyle action = this.itemAction;
        result = (result + (action == null ? 0 : action.hashCode())) * 961;
        TextStyle skip = this.itemSkip;
        result = (result + (skip == null ? 0 : skip.hashCode())) * 31;
        result = (result + this.onePadding) * 31;
        result = (result + this.additionalLoaders.hashCode()) * 31;
        // The last multiplication by 31 leaves a slot after trackingConfig, matching the null
        // onNextActionCalled that toString prints last.
        return (result + this.trackingConfig.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Entries such as backgroundImageRes, itemDescription and onNextActionCalled print as the
        // fixed text null because they have no field here; the text fields are labelled
        // getTitleText and so on.
        return "ActionPageUiConfig(targetIntent=" + this.targetIntent + ", backgroundColorRes=" + this.backgroundColorRes + ", backgroundImageRes=null, backgroundActionButton=" + this.backgroundActionButton + ", backgroundActionButtonDisabled=null, backgroundSkipButton=" + this.backgroundSkipButton + ", getTitleText=" + this.titleText + ", getDescriptionText=" + this.descriptionText + ", getActionText=" + this.actionText + ", getSkipText=" + this.skipText + ", itemTitle=" + this.itemTitle + ", itemDescription=null, itemAction=" + this.itemAction + ", itemActionDisabled=null, itemSkip=" + this.itemSkip + ", onePadding=" + this.onePadding + ", additionalLoaders=" + this.additionalLoaders + ", trackingConfig=" + this.trackingConfig + ", onNextActionCalled=null)";
    }
}
