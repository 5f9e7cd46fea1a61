package ads2;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import v1.MediaConfig;

/**
 * Immutable set of ad layout options. Boxed Integer fields may be null, while primitive fields
 * always hold a value.
 */
public final class AdConfig {
    public final AdLayoutType adSize;

    public final Integer backgroundColor;
    public final Integer textColor;
    public final Integer iconColor;
    public final Integer buttonColor;
    public final Integer strokeColor;

    public final boolean showIcon;
    public final int cornerRadius;
    public final int padding;
    public final boolean showBorder;
    public final int elevation;

    public final Integer titleSize;
    public final Integer bodySize;
    public final AdPosition side;
    public final Integer paddingStart;
    public final Integer paddingEnd;
    public final String label;

    public final NoAdsModel noAdsConfig;
    public final Integer gravity;
    public final Integer widthDp;
    public final Integer heightDp;

    public final Integer marginStart;
    public final Integer marginEnd;
    public final Integer marginBottom;
    public final Integer marginTop;
    public final Integer iconSize;
    public final Integer iconMargin;
    public final Integer layoutId;
    public final MediaConfig mediaConfig;
    public final Integer textStyle;
    public final Integer buttonStyle;
    public final Integer cornerStyle;
    public final boolean showCloseButton;
    public final boolean autoReload;

    // Other names callers read: layoutType and type for adSize, defaultNoAdsModel for
    // noAdsConfig, noAdsModelKey for label.
    public final AdLayoutType layoutType;
    public final AdLayoutType type;
    public final NoAdsModel defaultNoAdsModel;
    public final String noAdsModelKey;

    /**
     * Every argument is stored exactly as given, with no checks or defaults, so null Integer
     * arguments stay null.
     */
    public AdConfig(
        AdLayoutType adSize,
        Integer backgroundColor,
        Integer textColor,
        Integer iconColor,
        Integer buttonColor,
        Integer strokeColor,
        boolean showIcon,
        int cornerRadius,
        int padding,
        boolean showBorder,
        int elevation,
        Integer titleSize,
        Integer bodySize,
        AdPosition side,
        Integer paddingStart,
        Integer paddingEnd,
        String label,
        NoAdsModel noAdsConfig,
        Integer gravity,
        Integer widthDp,
        Integer heightDp,
        Integer marginStart,
        Integer marginEnd,
        Integer marginBottom,
        Integer marginTop,
        Integer iconSize,
        Integer iconMargin,
        Integer layoutId,
        MediaConfig mediaConfig,
        Integer textStyle,
        Integer buttonStyle,
        Integer cornerStyle,
        boolean showCloseButton,
        boolean autoReload
    ) {
        // The constructor, its parameter order and toBuilder must all list the same fields. A
        // field missing from any of them is lost when a config is rebuilt.
        this.adSize = adSize;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.buttonColor = buttonColor;
        this.strokeColor = strokeColor;
        this.showIcon = showIcon;
        this.cornerRadius = cornerRadius;
        this.padding = padding;
        this.showBorder = showBorder;
        this.elevation = elevation;
        this.titleSize = titleSize;
        this.bodySize = bodySize;
        this.side = side;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.label = label;
        this.noAdsConfig = noAdsConfig;
        this.gravity = gravity;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.marginBottom = marginBottom;
        this.marginTop = marginTop;
        this.iconSize = iconSize;
        this.iconMargin = iconMargin;
        this.layoutId = layoutId;
        this.mediaConfig = mediaConfig;
        this.textStyle = textStyle;
        this.buttonStyle = buttonStyle;
        this.cornerStyle = cornerStyle;
        this.showCloseButton = showCloseButton;
        this.autoReload = autoReload;
        this.layoutType = adSize;
        this.type = adSize;
        this.defaultNoAdsModel = noAdsConfig;
        this.noAdsModelKey = label;
    }

    /**
     * Copies every field into a new builder so callers can change a few and rebuild. The copy is
     * shallow: noAdsConfig and mediaConfig are shared, not duplicated.
     */
    public final AdConfigBuilder toBuilder() {
        AdConfigBuilder builder = new AdConfigBuilder();
        builder.adSize = adSize;
        builder.backgroundColor = backgroundColor;
        builder.textColor = textColor;
        builder.iconColor = iconColor;
        builder.buttonColor = buttonColor;
        builder.strokeColor = strokeColor;
        builder.cornerRadius = cornerRadius;
        builder.padding = padding;
        builder.showBorder = showBorder;
        builder.elevation = elevation;
        builder.titleSize = titleSize;
        builder.bodySize = bodySize;
        builder.side = side;
        builder.paddingStart = paddingStart;
        builder.paddingEnd = paddingEnd;
        // showIcon is copied out of declaration order; order does not matter for plain field
        // assignments.
        builder.showIcon = showIcon;
        builder.label = label;
        builder.noAdsConfig = noAdsConfig;
        builder.gravity = gravity;
        builder.widthDp = widthDp;
        builder.heightDp = heightDp;
        builder.marginStart = marginStart;
        builder.marginEnd = marginEnd;
        builder.marginBottom = marginBottom;
        builder.marginTop = marginTop;
        builder.iconSize = iconSize;
        builder.iconMargin = iconMargin;
        builder.layoutId = layoutId;
        builder.mediaConfig = mediaConfig;
        builder.textStyle = textStyle;
        builder.buttonStyle = buttonStyle;
        builder.cornerStyle = cornerStyle;
        builder.showCloseButton = showCloseButton;
        builder.autoReload = autoReload;
        return builder;
    }

    public final AdConfigBuilder newBuilder() {
        return toBuilder();
    }
}
