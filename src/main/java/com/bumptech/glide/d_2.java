/*
 * Gathers static helpers for three app features: ad revenue reporting for full-screen ads,
 * calculator key colours with a key button reached through reflection, and the converter's unit
 * picker. The picker composables nest. c remembers which category is shown, draws a chip through b
 * for each catalog category and a row through h for each unit of that category, and routes taps to
 * the caller's callbacks. Each composable opens a restart group, skips its body when the composer
 * reports all arguments unchanged, and registers a lambda that replays its captured arguments on
 * recomposition. T converts micros once, then hands the event to analytics and to the ad manager's
 * listeners.
 */
package com.bumptech.glide;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.ResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads4.FullScreenAd;
import app.analytics.RevenueEvent;
import app.preference.UiHelper;
import app.theme.AppTheme;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;

import calculator.ControlKey;
import calculator.Key;
import calculator.OperatorKey;
import calculator.keys.EqualsKey;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import theme.ThemeColors;

/**
 * Not a Glide class: this holds the app's own helpers, which a minifier merged into a class it
 * placed in Glide's package. Only the members the app calls are here.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * Name of the mediation adapter that served a full-screen ad. Any failure, including a
     * missing response info, gives the literal text Unknow, as the other ad managers use.
     */
    public static String I(FullScreenAd ad) {
        try {
            return ad.getResponseInfo().getMediationAdapterClassName();
        } catch (Exception ignored) {
            return "Unknow";
        }
    }

    /**
     * The ad response serialized as text, for the revenue log; a missing response gives "".
     */
    public static String B(ResponseInfo responseInfo) {
        // A non-null response is passed on as whatever its toString() produces; nothing is trimmed
        // or escaped.
        return responseInfo == null ? "" : responseInfo.toString();
    }

    /**
     * Reports one paid ad event. The value arrives in micros and is turned into USD here; the
     * revenue goes to Firebase Analytics and, through the revenue listeners that the application registers with AdManager, to Adjust.
     */
    public static void T(Context context, double valueMicros, int precisionType, String adUnitId, String network,
                         String adType, String placement, String responseInfo) {
        // Micros are millionths of the currency unit, so 1,500,000 micros becomes 1.5 and 25,000
        // becomes 0.025.
        double value = valueMicros / 1_000_000.0d;
        // String.valueOf turns a null id, network, type or placement into the text null for the
        // event, while the Bundle below receives the raw id, network and type, nulls included.
        RevenueEvent event = new RevenueEvent(value, precisionType, String.valueOf(adUnitId),
                String.valueOf(network), String.valueOf(adType), String.valueOf(placement));
        UiHelper.logDebug("AdRevenueLogger", "logPaidEvent: " + event + " " + responseInfo);
        // Firebase and its instance lookup sit inside the try, so any exception there is only
        // logged and the listeners below still get the event.
        try {
            Bundle params = new Bundle();
            // Parameter names and the USD currency are fixed; only source, format, unit name and
            // value vary per call.
            params.putString("ad_platform", "admob");
            params.putString("ad_source", network);
            params.putString("ad_format", adType);
            params.putString("ad_unit_name", adUnitId);
            params.putDouble("value", value);
            params.putString("currency", "USD");
            FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params);
        } catch (Exception e) {
            UiHelper.logDebug("AdRevenueLogger", "logPaidEvent: " + e);
        }
        // The application's registered revenue listeners pass it on to Adjust.
        for (revenue.AdRevenueEvent listener : app.ads6.AdManager.getInstance().revenueListeners) {
            // Listeners are called directly in this loop in list order; one that throws stops the
            // remaining ones and the exception leaves this method.
            listener.onRevenue(event);
        }
    }

    /**
     * Compose's SlideDirection comparison against End (5), which Java cannot call by its mangled
     * name.
     */
    public static boolean z(int towards) {
        return towards == 5;
    }

    /**
     * Navigation Compose's, merged here: a new navigation controller for the context, as the
     * navigation host remembers it.
     */
    public static g2.z_2 v(android.content.Context context) {
        return new g2.z_2(context);
    }

    /**
     * Face colour of a calculator key in the current theme: operators and equals stand out in the
     * accent colour, control keys (clear, delete ...) sit a shade darker than the plain keys.
     */
    public static long C(Key key, Composer composer) {
        ThemeColors colors = AppTheme.colors(composer);
        // Tested before ControlKey, so a key that is both an operator or equals key and a
        // ControlKey gets titleBackground.
        if (key instanceof OperatorKey || key instanceof EqualsKey) {
            return colors.titleBackground;
        }
        if (key instanceof ControlKey) {
            return colors.gradientMiddle;
        }
        // Every other key gets gradientAccent, and so does a null key, since instanceof is false
        // for null.
        return colors.gradientAccent;
    }

    /**
     * Reflective handles looked up on the first call to e and reused afterwards; both are assigned
     * together in that call.
     */
    private static Method combinedClickable;
    private static Method surface;

    /**
     * NeuButton: a raised, rounded key face in the given colour that runs onClick on a tap and
     * onLongClick on a long press, with the content centred in it. A null shape gives rounded
     * corners; a null border draws none. Compose's clickable and Surface are reached under their
     * JVM names, which Java cannot write.
     */
    public static void e(Modifier modifier, Shape shape, long color, BorderStroke border, Function0 onClick,
            Function0 onLongClick, Function3 content, Composer composer, int changed) {
        // RoundedCornerShape(50) rounds each corner by 50 percent of the shorter side, so a square
        // key becomes a circle and a wide one a pill.
        Shape keyShape = shape != null ? shape : RoundedCornerShapeKt.RoundedCornerShape(50);
        try {
            if (combinedClickable == null) {
                // The lookup uses the exact JVM parameter lists, so the Compose library on the
                // classpath must have these names and signatures; a mismatch throws
                // NoSuchMethodException or ClassNotFoundException, which ends up as the
                // IllegalStateException below.
                combinedClickable = ClickableKt.class.getMethod("combinedClickable-cJG_KMw", Modifier.class,
                        boolean.class, String.class, Role.class, String.class, Function0.class, Function0.class,
                        Function0.class);
                surface = Class.forName("androidx.compose.material3.SurfaceKt").getMethod("Surface-T9BRK9s",
                        Modifier.class, Shape.class, long.class, long.class, float.class, float.class,
                        BorderStroke.class, Function2.class, Composer.class, int.class, int.class);
            }
            // Arguments follow combinedClickable's order: enabled true, no click label, role or
            // long-click label, then onLongClick, no double-click handler, and onClick. The clip
            // comes before the clickable, so the press indication is clipped to the key shape.
            Modifier clickModifier = (Modifier) combinedClickable.invoke(null,
                    modifier.then(androidx.compose.ui.draw.ClipKt.clip(Modifier.Companion, keyShape)), true, null,
                    null, null, onLongClick, null, onClick);
            // The Surface content is a centred box opened by the box call and closed by endNode,
            // with the caller's content emitted between them in BoxScope.
            Function2<Composer, Integer, Unit> body = (c, flags) -> {
                components.DetailComponents.box(c, Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter());
                content.invoke(BoxScopeInstance.INSTANCE, c, 0);
                c.endNode();
                return Unit.INSTANCE;
            };
            // Content colour is left to its default (bit 3), derived from the key colour.
            surface.invoke(null, clickModifier, keyShape, color, 0L, 0.0f, 4.0f, border, body, composer, 0, 1 << 3);
        } catch (InvocationTargetException e) {
            // The composable's own unchecked exception is rethrown as is, so callers see it rather
            // than the reflective wrapper; a checked exception or an Error is wrapped in a
            // RuntimeException.
            Throwable cause = e.getTargetException();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            // Lookup or access failures, such as a renamed method or class, surface as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A converter category chip (a composable in compiled form): the category's title on a rounded
     * background, the accent colour when selected; clicking it runs onClick. A null modifier or
     * shape stands for Modifier and the rounded shape of the theme's corner radius.
     */
    public static void b(app.units.ConverterData category, boolean selected, Function0 onClick, Modifier modifier,
            Shape chipShapeOrNull, Composer composer, int changed) {
        // Both checks throw before any composer group is opened, so a null argument never leaves a
        // group half open.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1380623187);
        // Each argument contributes its changed value (4, 32, 256, 2048, 16384) or its unchanged
        // value (2, 16, 128, 1024, 8192), ORed onto the caller's flags.
        int dirty = changed | (composer.changed(category) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changed(chipShapeOrNull) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, meaning every argument is unchanged; 9363 adds the
        // lowest bit, which must be clear. Only then, and when the composer allows skipping, is
        // the previous output kept.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = ThemeColors.current(composer);
            app.theme.Dimensions dimens = androidx.work.y_2.N(composer);
            Shape chipShape = chipShapeOrNull != null ? chipShapeOrNull : shape.RoundedShapes.rounded(dimens.cornerRadius);
            // Selected chips get titleBackground and others borderLight, both drawn in chipShape;
            // onClick and the title padding are attached in the same chain.
            Modifier chipModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.a_2.b(modifier != null ? modifier : Modifier.Companion,
                                    selected ? colors.titleBackground : colors.borderLight, chipShape),
                            null, onClick, 7),
                    dimens.titlePaddingHorizontal, dimens.titlePaddingVertical);
            // The row opened here is closed by the endNode at the end of this branch; the title
            // text is its only child.
            components.DetailComponents.row(composer, chipModifier, androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter());
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(category.titleRes, composer, 0);
            // The text colour follows the selection too: title when selected, primaryText
            // otherwise.
            material.TextComponent.text(title, null, selected ? colors.title : colors.primaryText, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 97962);
            composer.endNode();
        }
        // Reached from both branches, so the restart group is always closed; a null scope means
        // nothing in the group can ask for recomposition.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the lambda replays the captured arguments with a fresh composer, so
            // the chip redraws with the values it was last called with.
            restartScope.updateScope((Function2) (restartComposer, force) -> {
                b(category, selected, onClick, modifier, chipShapeOrNull, (Composer) restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A converter unit row (a composable in compiled form): the unit's label at the start and its
     * symbol at the end, the accent colour when selected. Clicking it runs onClick, then onDone
     * (the picker closes once a unit is chosen).
     */
    public static void h(app.units.ConverterUnit unit, boolean selected, Function0 onClick, Function0 onDone,
            Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "unit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(1093368421);
        int dirty = changed | (composer.changed(unit) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024, meaning all four arguments are unchanged, and 1171 also
        // requires the lowest bit to be clear; b uses the same scheme with 9362.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = ThemeColors.current(composer);
            app.theme.Dimensions dimens = androidx.work.y_2.N(composer);
            // onClick runs before onDone, so the selection is reported before the picker is told
            // to close; if onClick throws, onDone does not run.
            Function0 pick = () -> {
                onClick.invoke();
                onDone.invoke();
                return Unit.INSTANCE;
            };
            // The tap handler is pick, not onClick, so every tap runs both callbacks.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, null, pick, 7),
                    dimens.titlePaddingHorizontal, dimens.titlePaddingVertical);
            // SpaceBetween pushes the label to the start and the symbol to the end of the row.
            components.DetailComponents.row(composer, rowModifier, androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween());
            long textColor = selected ? colors.titleBackground : colors.primaryText;
            material.TextComponent.text(unit.label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 97962);
            // Unselected symbols use secondaryText while the label uses primaryText; when
            // selected, both take titleBackground.
            material.TextComponent.text(unit.symbol, null, selected ? colors.titleBackground : colors.secondaryText, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 97962);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) (restartComposer, force) -> {
                h(unit, selected, onClick, onDone, (Composer) restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The converter's unit picker (a composable in compiled form): a close row (onDismiss), a
     * scrollable row of category chips, then the category's units in a scrolling list for the side
     * that opened the sheet: the source unit when selectingFromUnit, else the target unit. Picking a
     * unit runs onUnitSelected(unit, selectingFromUnit, categoryId) and then onDismiss; with a view
     * model the unit also becomes its most recent one. The chips switch the shown category, which
     * starts as categoryId (or, when that is empty, the category holding fromUnit).
     */
    public static void c(Function0 onDismiss, Function3 onUnitSelected, app.ui.content.ConverterViewModel viewModel,
            boolean selectingFromUnit, String categoryId, app.units.ConverterUnit fromUnit, app.units.ConverterUnit toUnit,
            Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUnitSelected, "onUnitSelected");
        composer.startRestartGroup(-1642230961);
        // getEmpty() is the marker the composer returns when this slot has no remembered value
        // yet.
        Object empty = Composer.Companion.getEmpty();
        composer.startReplaceGroup(-1642229001);
        Object remembered = composer.rememberedValue();
        // The starting category is computed only when nothing is remembered, so later changes to
        // categoryId or fromUnit do not move the picker off the category being shown.
        if (remembered == empty) {
            // With structural equality, setting a category equal to the current one does not
            // trigger recomposition.
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initialCategory(categoryId, fromUnit),
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.MutableState shown = (androidx.compose.runtime.MutableState) remembered;
        composer.endReplaceGroup();
        // Null only when the catalog is empty; then just the close row and an empty chip row are
        // drawn.
        app.units.ConverterData category = (app.units.ConverterData) shown.getValue();
        // This outer column is closed by the last endNode before endRestartGroup.
        components.DetailComponents.column(composer, androidx.compose.foundation.layout.c_2.a);
        components.DetailComponents.closeRow(onDismiss, composer, 0);
        Modifier chipsModifier = androidx.compose.foundation.ScrollKt.horizontalScroll(androidx.compose.foundation.layout.c_2.a,
                androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
        components.DetailComponents.row(composer, chipsModifier, androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart());
        for (app.units.ConverterData chip : app.units.UnitCatalog.categories) {
            // Keying each chip's group by its id lets the composer match chips across
            // recompositions by id rather than by position.
            composer.startMovableGroup(-1642218755, chip.id);
            Function0 onChip = () -> {
                // A chip tap only swaps the shown category; nothing is reported to the caller
                // until a unit is picked.
                shown.setValue(chip);
                return Unit.INSTANCE;
            };
            // Selection is by id, so a chip matches the shown category even when it is a different
            // object with the same id; null modifier and shape make b use its defaults.
            b(chip, category != null && chip.id.equals(category.id), onChip, null, null, composer, 0);
            composer.endMovableGroup();
        }
        composer.endNode();
        if (category != null) {
            // Only the unit of the side being edited is marked as selected.
            app.units.ConverterUnit current = selectingFromUnit ? fromUnit : toUnit;
            composer.startReplaceGroup(-1642201583);
            components.DetailComponents.column(composer, androidx.compose.foundation.ScrollKt.verticalScroll(
                    androidx.compose.foundation.layout.c_2.a,
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
            for (app.units.ConverterUnit unit : category.units) {
                composer.startMovableGroup(-1642197436, unit.id);
                app.units.ConverterData picked = category;
                // On a tap, prioritizeUnit runs on the view model if there is one, then
                // onUnitSelected runs here, then onDismiss runs as h's onDone.
                Function0 onUnit = () -> {
                    if (viewModel != null) {
                        viewModel.prioritizeUnit(unit);
                    }
                    // The Boolean tells the caller which side the unit is for; picked.id is the
                    // category shown when this row was composed.
                    onUnitSelected.invoke(unit, Boolean.valueOf(selectingFromUnit), picked.id);
                    return Unit.INSTANCE;
                };
                // Selection uses equals against current, not an id comparison as the chips do.
                h(unit, unit.equals(current), onUnit, onDismiss, composer, 0);
                composer.endMovableGroup();
            }
            composer.endNode();
            composer.endReplaceGroup();
        }
        composer.endNode();
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) (restartComposer, force) -> {
                c(onDismiss, onUnitSelected, viewModel, selectingFromUnit, categoryId, fromUnit, toUnit, (Composer) restartComposer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // The category the picker opens on: the one with the given id, else the first holding fromUnit,
    // else the first category.
    private static app.units.ConverterData initialCategory(String categoryId, app.units.ConverterUnit fromUnit) {
        // A null or unmatched categoryId finds nothing here, because equals on a category id is
        // false for it. For example, an unknown id with fromUnit in the third category returns the
        // third category.
        for (app.units.ConverterData category : app.units.UnitCatalog.categories) {
            if (category.id.equals(categoryId)) {
                return category;
            }
        }
        for (app.units.ConverterData category : app.units.UnitCatalog.categories) {
            // A null fromUnit never matches, so the search falls through to the first category.
            if (fromUnit != null && category.units.contains(fromUnit)) {
                return category;
            }
        }
        // An empty catalog yields null, which c handles by drawing no unit list.
        return app.units.UnitCatalog.categories.isEmpty() ? null : app.units.UnitCatalog.categories.get(0);
    }
}
