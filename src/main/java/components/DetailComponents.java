/*
 * Draws the rows of the calculation detail card by calling the Compose runtime directly. Each
 * public row method opens a restart group and skips its body when its inputs are unchanged and the
 * composer allows skipping. Otherwise it opens a layout node through row, emits text into it and
 * closes it with composer.endNode. column, row and box only open a node and leave closing to the
 * caller, so each call must be matched by exactly one endNode. After its group ends, each row
 * registers a lambda that reruns it with the same arguments, so that one row can be recomposed
 * alone.
 */
package components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import material.TextComponent;
import theme.ThemeColors;

/**
 * The rows of the calculation detail card, as composables in compiled form (the caller passes its
 * composer and changed mask): a label with its value, and the card's action row.
 */
public final class DetailComponents {
    private DetailComponents() {
    }

    /**
     * A full-width row with the label at the start and the value at the end; clicking the row runs
     * onClick (the card copies the value).
     */
    public static void valueRow(String label, String value, Function0 onClick, Composer composer, int changed) {
        // Null arguments fail here, before any group is opened on the composer.
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key must stay the same on every pass so the composer can match this row's
        // slots; endRestartGroup below closes the group on both branches.
        composer.startRestartGroup(-1513702519);
        // Three bits per parameter: an unchanged label adds 2 and a changed one 4, value 16 or 32,
        // onClick 128 or 256. Example: with changed 0 and nothing new, dirty is 2|16|128 = 146; a
        // new label gives 4|16|128 = 148.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 147 keeps bit 0 and the three unchanged bits, so 146 means all three inputs are the same
        // and bit 0 is clear: 146 & 147 is 146 and the row is skipped, while 148 & 147 is 144 and
        // the row is drawn again.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            // Keeps the output of the previous pass without running the body.
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, null, onClick, 7);
            // Opens the row node; SpaceBetween pushes the label to the start and the value to the
            // end.
            row(composer, rowModifier, Arrangement.INSTANCE.getSpaceBetween());
            // Read once and used for both texts.
            ThemeColors colors = ThemeColors.current(composer);
            TextComponent.text(label, null, colors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 97962);
            TextComponent.text(value, null, colors.primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 97962);
            // Closes the node opened by row; without it the following siblings would be emitted
            // inside this row.
            composer.endNode();
        }
        // Null when nothing in the group can invalidate it; then no restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Ignores force and reruns valueRow with the same label, value and onClick, passing
            // changed with bit 0 set through updateChangedFlags.
            restartScope.updateScope((Function2) (restartComposer, force) -> {
                valueRow(label, value, onClick, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The card's action row: one centred, clickable "=" that runs onClick (reuse the calculation). */
    public static void actionRow(Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1720446135);
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        // One parameter, so only bits 0 and 1 are tested. Example: with changed 0 and the same
        // onClick, dirty is 2 and 2 & 3 is 2, so the row is skipped; a new onClick gives 4, and 4
        // & 3 is 0, so it is drawn.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.a, null, onClick, 7);
            row(composer, rowModifier, Arrangement.INSTANCE.getCenter());
            // The text is a literal; only its colour and the row's onClick come from outside.
            TextComponent.text("=", null, ThemeColors.current(composer).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 97962);
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) (restartComposer, force) -> {
                actionRow(onClick, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** A row with the close button "✕" at its end; clicking it runs onClose. */
    public static void closeRow(Function0 onClose, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        composer.startRestartGroup(-402611237);
        int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Unlike valueRow and actionRow, the row's modifier does not receive the callback;
            // onClose goes only to the text's modifier below.
            row(composer, androidx.compose.foundation.layout.c_2.a, Arrangement.INSTANCE.getEnd());
            Modifier closeModifier = androidx.compose.foundation.a_2.d(Modifier.Companion, null, onClose, 7);
            TextComponent.text("✕", closeModifier, ThemeColors.current(composer).iconTint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 97960);
            // Closes the row opened at the start of this branch.
            composer.endNode();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) (restartComposer, force) -> {
                closeRow(onClose, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Opens a Column node (children centred horizontally) with the given modifier; the caller emits
     * the children and closes it with composer.endNode().
     */
    public static void column(Composer composer, Modifier modifier) {
        // Children stack from the top and are centred horizontally; the policy is obtained through
        // the composer for this call site.
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 48);
        openNode(composer, modifier, columnPolicy);
    }

    /**
     * Opens a Row node (vertically centred children) with the given modifier and arrangement; the
     * caller emits the children and closes it with composer.endNode().
     */
    public static void row(Composer composer, Modifier modifier, Arrangement.Horizontal arrangement) {
        // Vertical centring is the same for all callers; only the horizontal arrangement differs
        // (SpaceBetween, Center and End in this class).
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getCenterVertically(), composer, 48);
        openNode(composer, modifier, rowPolicy);
    }

    /**
     * Opens a Box node whose children sit at the given alignment; the caller emits the children and
     * closes it with composer.endNode().
     */
    public static void box(Composer composer, Modifier modifier, Alignment alignment) {
        // false keeps the box from passing its minimum size on to its children.
        openNode(composer, modifier, androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false));
    }

    // Emits the start of a layout node with the given measure policy (the Layout composable's body
    // up to its children).
    private static void openNode(Composer composer, Modifier modifier, MeasurePolicy rowPolicy) {
        // Both are read before the node is started, and both are handed to the node below.
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
        // Starts the node group that the caller's composer.endNode closes.
        composer.startReusableNode();
        // A node is created only the first time this position is composed; later passes reuse the
        // existing one.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        V.b_2.v(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
        V.b_2.v(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
        // The key hash is passed on again only for a new node or when it differs from the value
        // remembered for this position.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            h1.a_2.s(hash, composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
        V.b_2.v(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
    }
}
