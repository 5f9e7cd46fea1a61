/*
 * Fills a modal bottom sheet with a top-start box sized by a 0.96 factor. Inside the box sits the
 * converter picker. It remembers a dismiss handler keyed on the close callback and a
 * `CategorySelectionHandler` keyed on the view model. It then chooses which category id to show:
 * with both units set, the id of the first catalog category holding both; otherwise the id stored
 * in the shared selection state. The expanded flag, that id and both units go to the picker
 * composable. Two helpers write measure policy, locals, key hash and modifier into the emitted
 * node only when they are new or changed.
 */
package app.calculator;

import calculator.ConverterSheetDismiss;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import app.units.ConverterUnit;
import app.units.UnitCatalog;
import app.units.ConverterData;

public final class ModalSheetContent implements Function3 {
    public final Function1 onClose;
    public final CalculatorViewModel viewModel;
    public final CalculatorUiState header;
    public final MutableState selectedCategory;
    public final MutableState expanded;

    public ModalSheetContent(Function1 clickFunction, CalculatorViewModel calculatorViewModel, CalculatorUiState modeHeaderContent, MutableState mutableState, MutableState mutableState2) {
        this.onClose = clickFunction;
        this.viewModel = calculatorViewModel;
        this.header = modeHeaderContent;
        this.selectedCategory = mutableState;
        this.expanded = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope sheetScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // With these flags and a skipping composer nothing is emitted and the previous sheet body
        // stays.
        if ((changedFlags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier heightModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.a, 0.96f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, heightModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Starts the box node; it is created on first insert and reused afterwards, and
            // `endNode` closes it after the picker.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on first insert or when the remembered value differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                setCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            composer.startReplaceGroup(769256096);
            Function1 clickFunction = this.onClose;
            boolean closeChanged = composer.changed(clickFunction);
            Object cached = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The dismiss handler wraps the close callback and is rebuilt only when that callback
            // changes.
            if (closeChanged || cached == emptyMarker) {
                cached = new ConverterSheetDismiss(clickFunction, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 clickFunction2 = (Function0) cached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(769258987);
            CalculatorViewModel calculatorViewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(calculatorViewModel);
            Object cached2 = composer.rememberedValue();
            MutableState mutableState = this.selectedCategory;
            // Keyed only on the view model instance, so it is built on first composition and
            // rebuilt only if a different view model arrives.
            if (viewModelChanged || cached2 == emptyMarker) {
                cached2 = new CategorySelectionHandler(calculatorViewModel, mutableState);
                composer.updateRememberedValue(cached2);
            }
            Function3 function3 = (Function3) cached2;
            composer.endReplaceGroup();
            // Reading the state here makes this body recompose when the expanded flag changes.
            boolean isExpanded = ((Boolean) this.expanded.getValue()).booleanValue();
            CalculatorUiState modeHeaderContent = this.header;
            ConverterUnit toUnit;
            String str;
            // Both units must be non-null to search. Example: if both sit in the same catalog
            // category, that category's id is shown. If no category holds both, or either unit is
            // null, the stored selection is used instead.
            if (modeHeaderContent.converterFromUnit != null && (toUnit = modeHeaderContent.converterToUnit) != null) {
                Iterator it = ((Iterable) UnitCatalog.categories).iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        ConverterData category = (ConverterData) next;
                        // The first category whose unit list contains both units wins; later
                        // categories are not checked.
                        if (category.units.contains(modeHeaderContent.converterFromUnit) && category.units.contains(toUnit)) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                ConverterData found = (ConverterData) match;
                str = found != null ? found.id : (String) mutableState.getValue();
            } else {
                str = (String) mutableState.getValue();
            }
            com.bumptech.glide.d_2.c(clickFunction2, function3, null, isExpanded, str, modeHeaderContent.converterFromUnit, modeHeaderContent.converterToUnit, composer, 0);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }

    // Updater.set of Compose: writes value into the node being emitted when it is new or changed.
    private static void setNodeValue(Composer composer, Function2 setter, Object value) {
        // The remembered value is updated before `apply`, so the next composition compares against
        // the value just written and the setter runs again only when it changes.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    // The changed branch of Updater.set for the composite key hash: stores it and hands it to the node.
    private static void setCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        // Writes without comparing, since the caller has already found the hash new or changed.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
