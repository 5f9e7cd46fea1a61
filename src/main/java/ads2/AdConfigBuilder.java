/*
 * Collects every setting of an ad layout style as plain public fields and hands them, in the
 * AdConfig constructor's order, to a new AdConfig when build runs. The override fields position,
 * showStroke and strokeWidth are boxed so that null can mean unset. build takes each one when it
 * is non-null and falls back to side, showBorder or borderWidth otherwise. Nothing is checked
 * here: null colours, resource ids and insets go to the new config as they stand.
 */
package ads2;

import com.norravo.common.ads.adapter.model.NoAdsModel;

import v1.MediaConfig;

/**
 * Mutable copy of an AdConfig, made by AdConfig.toBuilder: change a few fields, then build a new
 * config. position, showStroke and strokeWidth are the names callers set for side, showBorder and
 * borderWidth; when set, they win over those fields.
 */
public final class AdConfigBuilder {
    public AdLayoutType layoutType;

    public Integer cardColor;
    public Integer textColor;
    public Integer titleColor;
    public Integer buttonColor;
    public Integer borderColor;

    public boolean useParentContext;
    public int cornerRadius;
    public int loadingMode;
    public boolean showBorder;
    public int borderWidth;

    public Integer ratingColor;
    public Integer placeholderColor;
    public AdPosition side;
    public Integer buttonTextColor;
    public Integer paddingEnd;
    public String noAdsModelKey;

    public NoAdsModel defaultNoAdsModel;
    public Integer titleColorRes;
    public Integer textColorRes;
    public Integer cardColorRes;

    public Integer backgroundViewColorRes;
    public Integer buttonColorRes;
    public Integer buttonCornerRadius;
    public Integer disclaimerColorRes;
    public Integer marginUnit;
    public Integer labelBackgroundColorRes;
    public Integer borderColorRes;
    public MediaConfig insets;
    public Integer labelTextColorRes;
    public Integer mediaStyle;
    public Integer portraitMediaStyle;
    public boolean flatCard;
    public boolean relativeMargins;

    // Unset (null) until a caller sets them
    public AdPosition position;
    public Boolean showStroke;
    public Integer strokeWidth;

    /**
     * Example: showBorder true with showStroke left null gives a config with a border, while
     * setting showStroke to false gives none, whatever showBorder holds. Each call makes a new
     * AdConfig from the current fields, so reassigning a field afterwards leaves configs already
     * built as they were.
     */
    public final AdConfig build() {
        return new AdConfig(
            layoutType,
            cardColor,
            textColor,
            titleColor,
            buttonColor,
            borderColor,
            useParentContext,
            cornerRadius,
            loadingMode,
            showStroke != null ? showStroke : showBorder,
            strokeWidth != null ? strokeWidth : borderWidth,
            ratingColor,
            placeholderColor,
            position != null ? position : side,
            buttonTextColor,
            paddingEnd,
            noAdsModelKey,
            defaultNoAdsModel,
            titleColorRes,
            textColorRes,
            cardColorRes,
            backgroundViewColorRes,
            buttonColorRes,
            buttonCornerRadius,
            disclaimerColorRes,
            marginUnit,
            labelBackgroundColorRes,
            borderColorRes,
            insets,
            labelTextColorRes,
            mediaStyle,
            portraitMediaStyle,
            flatCard,
            relativeMargins
        );
    }
}
