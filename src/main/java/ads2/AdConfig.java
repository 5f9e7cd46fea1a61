package ads2;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import v1.MediaConfig;

/**
 * Immutable set of ad layout options. Boxed Integer fields may be null, while primitive fields
 * always hold a value.
 */
public final class AdConfig {
    public final AdLayoutType layoutType;

    public final Integer cardColor;
    public final Integer textColor;
    public final Integer titleColor;
    public final Integer buttonColor;
    public final Integer borderColor;

    // true: layouts are inflated with the container's context, not the application's.
    public final boolean useParentContext;
    public final int cornerRadius;
    // What a hidden or loading ad shows (NativeAdState); ControlApplication's base style passes 4.
    public final int loadingMode;
    public final boolean showBorder;
    // ControlApplication passes 1 dp; the collapsible and full screen styles set it to 0.
    public final int borderWidth;

    public final Integer ratingColor;
    public final Integer placeholderColor;
    public final AdPosition side;
    public final Integer buttonTextColor;
    public final Integer paddingEnd;
    public final String noAdsModelKey;

    public final NoAdsModel defaultNoAdsModel;
    public final Integer titleColorRes;
    public final Integer textColorRes;
    public final Integer cardColorRes;

    public final Integer backgroundViewColorRes;
    public final Integer buttonColorRes;
    // ControlApplication passes 500 (px), a pill-shaped call-to-action button.
    public final Integer buttonCornerRadius;
    public final Integer disclaimerColorRes;
    // Unit the layout margin ratios scale (12 dp in ControlApplication).
    public final Integer marginUnit;
    public final Integer labelBackgroundColorRes;
    public final Integer borderColorRes;
    // Insets the ad layout must leave free (bottomOffset is added to the bottom margins).
    public final MediaConfig insets;
    public final Integer labelTextColorRes;
    // Placeholder drawables for landscape and portrait media.
    public final Integer mediaStyle;
    public final Integer portraitMediaStyle;
    // Outlined card: no elevation, and the media keeps borderWidth from the border.
    public final boolean flatCard;
    public final boolean relativeMargins;

    /**
     * Every argument is stored exactly as given, with no checks or defaults, so null Integer
     * arguments stay null.
     */
    public AdConfig(
        AdLayoutType layoutType,
        Integer cardColor,
        Integer textColor,
        Integer titleColor,
        Integer buttonColor,
        Integer borderColor,
        boolean useParentContext,
        int cornerRadius,
        int loadingMode,
        boolean showBorder,
        int borderWidth,
        Integer ratingColor,
        Integer placeholderColor,
        AdPosition side,
        Integer buttonTextColor,
        Integer paddingEnd,
        String noAdsModelKey,
        NoAdsModel defaultNoAdsModel,
        Integer titleColorRes,
        Integer textColorRes,
        Integer cardColorRes,
        Integer backgroundViewColorRes,
        Integer buttonColorRes,
        Integer buttonCornerRadius,
        Integer disclaimerColorRes,
        Integer marginUnit,
        Integer labelBackgroundColorRes,
        Integer borderColorRes,
        MediaConfig insets,
        Integer labelTextColorRes,
        Integer mediaStyle,
        Integer portraitMediaStyle,
        boolean flatCard,
        boolean relativeMargins
    ) {
        // The constructor, its parameter order and toBuilder must all list the same fields. A
        // field missing from any of them is lost when a config is rebuilt.
        this.layoutType = layoutType;
        this.cardColor = cardColor;
        this.textColor = textColor;
        this.titleColor = titleColor;
        this.buttonColor = buttonColor;
        this.borderColor = borderColor;
        this.useParentContext = useParentContext;
        this.cornerRadius = cornerRadius;
        this.loadingMode = loadingMode;
        this.showBorder = showBorder;
        this.borderWidth = borderWidth;
        this.ratingColor = ratingColor;
        this.placeholderColor = placeholderColor;
        this.side = side;
        this.buttonTextColor = buttonTextColor;
        this.paddingEnd = paddingEnd;
        this.noAdsModelKey = noAdsModelKey;
        this.defaultNoAdsModel = defaultNoAdsModel;
        this.titleColorRes = titleColorRes;
        this.textColorRes = textColorRes;
        this.cardColorRes = cardColorRes;
        this.backgroundViewColorRes = backgroundViewColorRes;
        this.buttonColorRes = buttonColorRes;
        this.buttonCornerRadius = buttonCornerRadius;
        this.disclaimerColorRes = disclaimerColorRes;
        this.marginUnit = marginUnit;
        this.labelBackgroundColorRes = labelBackgroundColorRes;
        this.borderColorRes = borderColorRes;
        this.insets = insets;
        this.labelTextColorRes = labelTextColorRes;
        this.mediaStyle = mediaStyle;
        this.portraitMediaStyle = portraitMediaStyle;
        this.flatCard = flatCard;
        this.relativeMargins = relativeMargins;
    }

    /**
     * Copies every field into a new builder so callers can change a few and rebuild. The copy is
     * shallow: defaultNoAdsModel and insets are shared, not duplicated.
     */
    public final AdConfigBuilder toBuilder() {
        AdConfigBuilder builder = new AdConfigBuilder();
        builder.layoutType = layoutType;
        builder.cardColor = cardColor;
        builder.textColor = textColor;
        builder.titleColor = titleColor;
        builder.buttonColor = buttonColor;
        builder.borderColor = borderColor;
        builder.cornerRadius = cornerRadius;
        builder.loadingMode = loadingMode;
        builder.showBorder = showBorder;
        builder.borderWidth = borderWidth;
        builder.ratingColor = ratingColor;
        builder.placeholderColor = placeholderColor;
        builder.side = side;
        builder.buttonTextColor = buttonTextColor;
        builder.paddingEnd = paddingEnd;
        // showIcon is copied out of declaration order; order does not matter for plain field
        // assignments.
        builder.useParentContext = useParentContext;
        builder.noAdsModelKey = noAdsModelKey;
        builder.defaultNoAdsModel = defaultNoAdsModel;
        builder.titleColorRes = titleColorRes;
        builder.textColorRes = textColorRes;
        builder.cardColorRes = cardColorRes;
        builder.backgroundViewColorRes = backgroundViewColorRes;
        builder.buttonColorRes = buttonColorRes;
        builder.buttonCornerRadius = buttonCornerRadius;
        builder.disclaimerColorRes = disclaimerColorRes;
        builder.marginUnit = marginUnit;
        builder.labelBackgroundColorRes = labelBackgroundColorRes;
        builder.borderColorRes = borderColorRes;
        builder.insets = insets;
        builder.labelTextColorRes = labelTextColorRes;
        builder.mediaStyle = mediaStyle;
        builder.portraitMediaStyle = portraitMediaStyle;
        builder.flatCard = flatCard;
        builder.relativeMargins = relativeMargins;
        return builder;
    }

    /**
     * The default style of a layout: no colours or resources, no border, corner radius -1,
     * loading mode 1, left side, an empty no-ads key, flat card off and relative margins on.
     */
    public AdConfig(AdLayoutType layoutType) {
        this(layoutType, null, null, null, null, null, false, -1, 1, false, 0, null, null, AdPosition.LEFT, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
    }
}
