package app.ui.content;

import layout.Arrangements;
import layout.ColumnMeasurePolicies;
import layout.ColumnMeasurePolicy;
import layout.RowMeasurePolicies;
import layout.RowMeasurePolicy;

import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.NodeUpdate;
import node.UiNodes;

import kotlin.Unit;

import material.SurfaceComponents;
import material.TextComponents;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;

import text.TextMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ads.prefetch.LazyItemScope;

import androidx.compose.foundation.layout.FillElement;

import app.calculator.PendingAction;

import app.units.ConverterData;
import app.units.ConverterUnit;

import ui.Alignments;
import ui.Modifier;
import ui.ModifierChains;
import ui.ModifierCompanion;

import compose.ComposeKeys;

import java.util.List;

import v4.ItemTheme;
import v4.ThemeAccess;

/**
 * Lazy-list item for one unit at the given index. It draws a clickable row holding the unit's id
 * and label, followed by a divider surface.
 */
public final class UnitRowContent extends Lambda implements Function4 {
    public final List units;
    public final Function2 content;
    public final ConverterData onUnitClick;
    public final ItemTheme theme;

    public UnitRowContent(List list, Function2 function2, ConverterData onUnitClick, ItemTheme itemTheme) {
        super(4);
        this.units = list;
        this.content = function2;
        this.onUnitClick = onUnitClick;
        this.theme = itemTheme;
    }

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope item = (LazyItemScope) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // Bits 1 to 2 say whether the scope changed, and bits 4 to 5 say whether the index
        // changed. They are filled only when the caller left them unknown.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(item) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // 147 covers both parameter fields plus the force bit. The value 146 means neither changed
        // and no force was requested, so the item can be skipped.
        if (!composer.shouldExecute(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The index comes from the lazy list. It must be within units, or get throws.
        ConverterUnit unit = (ConverterUnit) this.units.get(iIntValue);
        composer.startReplaceGroup(1604479766);
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        FillElement modifierA = androidx.compose.foundation.layout.c_2.a;
        RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0);
        int i = composer.compositeKeyHash;
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        Modifier modifierMaterialize = ModifierChains.materialize(composer, modifierA);
        UiNodes.Companion.getClass();
        ComposeNodeFactory constructor = ComposeNodes.Constructor;
        composer.startNode();
        // A node is created on first insertion. Later passes reuse the existing node, so the
        // number of startNode and endGroup calls must match.
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeUpdate setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
        ComposerKt.set(composer, setMeasurePolicy, rowPolicy);
        NodeUpdate setLocalMap = ComposeNodes.SetCompositionLocalMap;
        ComposerKt.set(composer, setLocalMap, localMap);
        NodeUpdate setKeyBlock = ComposeNodes.SetResolvedCompositionLocals;
        // The key hash is written again only when it differs from the stored slot or the node is
        // new. This avoids redundant updates.
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), i)) {
            ComposeKeys.updateKey(i, composer, i, setKeyBlock);
        }
        NodeUpdate setModifier = ComposeNodes.SetModifier;
        ComposerKt.set(composer, setModifier, modifierMaterialize);
        composer.startReplaceGroup(1122035213);
        Function2 function2 = this.content;
        // The click action is rebuilt whenever the content, the unit or the click handler changes.
        // Otherwise the cached one is reused.
        boolean z = composer.changed(function2) | composer.changed(unit);
        ConverterData onUnitClick = this.onUnitClick;
        boolean changedAny3 = z | composer.changedInstance(onUnitClick);
        Object objRememberedValue = composer.nextSlot();
        // EMPTY marks a slot that has never been filled, so the first composition always creates
        // the action.
        if (changedAny3 || objRememberedValue == ComposerConstants.EMPTY) {
            objRememberedValue = new PendingAction(function2, unit, onUnitClick, 1);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function0 bannerPaidEventCallback = (Function0) objRememberedValue;
        composer.endGroup(false);
        Modifier modifierD = androidx.compose.foundation.a_2.d(modifierA, null, bannerPaidEventCallback, 7);
        ItemTheme itemTheme = this.theme;
        Modifier modifierH = androidx.compose.foundation.layout.a_2.h(modifierD, itemTheme.spacing);
        // 54 is the changed mask passed with the two alignment arguments.
        ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.columnPolicy(Arrangements.CENTER, Alignments.START, composer, 54);
        int i2 = composer.compositeKeyHash;
        CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
        Modifier modifierMaterialize2 = ModifierChains.materialize(composer, modifierH);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
        ComposerKt.set(composer, setLocalMap, localMap2);
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), i2)) {
            ComposeKeys.updateKey(i2, composer, i2, setKeyBlock);
        }
        ComposerKt.set(composer, setModifier, modifierMaterialize2);
        RowMeasurePolicy rowPolicy2 = RowMeasurePolicies.rowPolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composer, 0);
        int i3 = composer.compositeKeyHash;
        CompositionLocalMap localMap3 = composer.currentCompositionLocalMap();
        Modifier modifierMaterialize3 = ModifierChains.materialize(composer, companion);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerKt.set(composer, setMeasurePolicy, rowPolicy2);
        ComposerKt.set(composer, setLocalMap, localMap3);
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), i3)) {
            ComposeKeys.updateKey(i3, composer, i3, setKeyBlock);
        }
        ComposerKt.set(composer, setModifier, modifierMaterialize3);
        String str = unit.id;
        long j = ThemeAccess.current(composer).onBackground;
        // Ellipsis keeps a long unit id on one line.
        TextComponents.Text(str, null, j, itemTheme.titleFontSize, TextMode.ELLIPSIS, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 131026);
        long j2 = ThemeAccess.current(composer).onBackground;
        TextComponents.Text(unit.label, null, j2, itemTheme.labelFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131058);
        // The two closes end the inner row and then the column. The next two close the outer row
        // node and the replace group that was opened above.
        composer.endGroup(true);
        composer.endGroup(true);
        // Horizontal padding only, with a vertical value of 0. The mask 2 means the vertical
        // argument uses its default.
        Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(companion, itemTheme.spacing, 0.0F, 2);
        long j3 = ThemeAccess.current(composer).surface;
        SurfaceComponents.Surface(modifierJ, itemTheme.shape, j3, composer, 0, 0);
        composer.endGroup(true);
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
