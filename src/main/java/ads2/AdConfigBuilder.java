package ads2;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import v1.MediaConfig;

/**
 * Mutable copy of an AdConfig, made by AdConfig.toBuilder: change a few fields, then build a new
 * config. layoutType, position, showStroke and strokeWidth are the names callers set for adSize,
 * side, showBorder and elevation; when set, they win over those fields.
 */
public final class AdConfigBuilder {
    public AdLayoutType adSize;

    public Integer backgroundColor;
    public Integer textColor;
    public Integer iconColor;
    public Integer buttonColor;
    public Integer strokeColor;

    public boolean showIcon;
    public int cornerRadius;
    public int padding;
    public boolean showBorder;
    public int elevation;

    public Integer titleSize;
    public Integer bodySize;
    public AdPosition side;
    public Integer paddingStart;
    public Integer paddingEnd;
    public String label;

    public NoAdsModel noAdsConfig;
    public Integer gravity;
    public Integer widthDp;
    public Integer heightDp;

    public Integer marginStart;
    public Integer marginEnd;
    public Integer marginBottom;
    public Integer marginTop;
    public Integer iconSize;
    public Integer iconMargin;
    public Integer layoutId;
    public MediaConfig mediaConfig;
    public Integer textStyle;
    public Integer buttonStyle;
    public Integer cornerStyle;
    public boolean showCloseButton;
    public boolean autoReload;

    // Unset (null) until a caller sets them
    public AdLayoutType layoutType;
    public AdPosition position;
    public Boolean showStroke;
    public Integer strokeWidth;

    public final AdConfig build() {
        return new AdConfig(
            layoutType != null ? layoutType : adSize,
            backgroundColor,
            textColor,
            iconColor,
            buttonColor,
            strokeColor,
            showIcon,
            cornerRadius,
            padding,
            showStroke != null ? showStroke : showBorder,
            strokeWidth != null ? strokeWidth : elevation,
            titleSize,
            bodySize,
            position != null ? position : side,
            paddingStart,
            paddingEnd,
            label,
            noAdsConfig,
            gravity,
            widthDp,
            heightDp,
            marginStart,
            marginEnd,
            marginBottom,
            marginTop,
            iconSize,
            iconMargin,
            layoutId,
            mediaConfig,
            textStyle,
            buttonStyle,
            cornerStyle,
            showCloseButton,
            autoReload
        );
    }
}
