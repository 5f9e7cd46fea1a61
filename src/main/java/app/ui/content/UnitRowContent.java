/*
 * Renders one lazy-list row for the unit at the given index. The row is an outer column holding an
 * inner column, whose modifier carries the click callback, and a divider after it. The inner
 * column contains a row with the unit id and label. Each layout node is opened by hand with
 * startNode, created on first composition or reused afterwards, and given its measure policy,
 * composition locals, key hash and modifier before its children. The three nodes are closed in
 * reverse order. The click callback is a PendingAction built from the content Function2, the unit
 * and the ConverterData, and it is cached in the composition.
 */
package app.ui.content;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import material.Dividers;
import material.TextComponent;

import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;


import app.calculator.PendingAction;

import app.units.ConverterData;
import app.units.ConverterUnit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierChains;

import compose.ComposeKeys;

import java.util.List;

import app.theme.AppTheme;
import app.theme.Dimensions;

public final class UnitRowContent extends Lambda implements Function4 {
    /**
     * Indexed by the position the lazy list passes in, so it must cover every index the list asks
     * for.
     */
    public final List units;
    public final Function2 content;
    /**
     * Holds the ConverterData that goes into each row's PendingAction.
     */
    public final ConverterData onUnitClick;
    public final Dimensions theme;

    public UnitRowContent(List list, Function2 function2, ConverterData onUnitClick, Dimensions itemTheme) {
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
        // Unknown flag states are filled in here the same way as in other list rows: 4 or 2 for
        // the scope, and 32 or 16 for the index.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(item) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The whole row is skipped only when the scope and index compare unchanged and the
        // composer allows it.
        if ((iIntValue2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ConverterUnit unit = (ConverterUnit) this.units.get(iIntValue);
        composer.startReplaceGroup(1604479766);
        Modifier.Companion companion = Modifier.Companion;
        Modifier modifierA = androidx.compose.foundation.layout.c_2.a;
        // The outer node uses a column policy with top arrangement and start alignment.
        MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        int i = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        // The modifier is materialized against this composer before it is set on the node.
        Modifier modifierMaterialize = ModifierChains.materialize(composer, modifierA);
        ComposeUiNode.Companion.getClass();
        // The same constructor and setter functions are reused for all three nodes below.
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        composer.startNode();
        // On first composition a new node is created; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerKt.set(composer, setMeasurePolicy, rowPolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposerKt.set(composer, setLocalMap, localMap);
        Function2 setKeyBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when inserting or when it differs from the remembered
        // value.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
            ComposeKeys.updateKey(i, composer, i, setKeyBlock);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        ComposerKt.set(composer, setModifier, modifierMaterialize);
        composer.startReplaceGroup(1122035213);
        Function2 function2 = this.content;
        // The callback is rebuilt when the content function or the unit compares changed, or when
        // the ConverterData instance differs; otherwise the cached callback is reused.
        boolean z = composer.changed(function2) | composer.changed(unit);
        ConverterData onUnitClick = this.onUnitClick;
        boolean changedAny3 = z | composer.changedInstance(onUnitClick);
        Object objRememberedValue = composer.rememberedValue();
        if (changedAny3 || objRememberedValue == ComposerConstants.EMPTY) {
            objRememberedValue = new PendingAction(function2, unit, onUnitClick, 1);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function0 bannerPaidEventCallback = (Function0) objRememberedValue;
        composer.endReplaceGroup();
        // The remembered click callback goes into the inner column's modifier, which is then
        // extended using the theme's medium spacing.
        Modifier modifierD = androidx.compose.foundation.a_2.d(modifierA, null, bannerPaidEventCallback, 7);
        Dimensions itemTheme = this.theme;
        Modifier modifierH = androidx.compose.foundation.layout.a_2.h(modifierD, itemTheme.spacingMedium);
        // The inner column centres its children vertically.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composer, 54);
        int i2 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize2 = ModifierChains.materialize(composer, modifierH);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerKt.set(composer, setMeasurePolicy, columnPolicy);
        ComposerKt.set(composer, setLocalMap, localMap2);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
            ComposeKeys.updateKey(i2, composer, i2, setKeyBlock);
        }
        ComposerKt.set(composer, setModifier, modifierMaterialize2);
        // A row centred vertically receives both text calls below.
        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
        int i3 = composer.getCompoundKeyHash();
        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize3 = ModifierChains.materialize(composer, companion);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        ComposerKt.set(composer, setMeasurePolicy, rowPolicy2);
        ComposerKt.set(composer, setLocalMap, localMap3);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i3)) {
            ComposeKeys.updateKey(i3, composer, i3, setKeyBlock);
        }
        ComposerKt.set(composer, setModifier, modifierMaterialize3);
        String str = unit.id;
        long j = AppTheme.colors(composer).primaryText;
        // The unit id is drawn semi-bold in the symbol size, above the unit's name.
        TextComponent.text(str, null, j, itemTheme.labelTextSize, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 131026);
        // The label uses the smaller note text size and passes no font weight.
        long j2 = AppTheme.colors(composer).primaryText;
        TextComponent.text(unit.label, null, j2, itemTheme.noteTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 131058);
        // Closes the row and then the inner column, so the divider that follows belongs to the
        // outer column.
        composer.endNode();
        composer.endNode();
        Modifier modifierJ = androidx.compose.foundation.layout.a_2.j(companion, itemTheme.spacingMedium, 0.0F, 2);
        long j3 = AppTheme.colors(composer).dividerColor;
        // The divider uses the theme's divider thickness and the app's divider colour.
        Dividers.divider(modifierJ, itemTheme.dividerThickness, j3, composer, 0, 0);
        // Closes the outer column before the replace group opened for this item, which keeps the
        // nesting balanced.
        composer.endNode();
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
