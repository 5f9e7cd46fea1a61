/*
 * Collects a flow into one of the view model's state flows chosen by mode: 0 writes each emitted
 * list into units, and any other mode writes each emitted number into selectedIndex.
 */
package app.ui.content;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class ValueCollector implements FlowCollector {
    public final int mode;
    public final ConverterViewModel viewModel;

    public ValueCollector(ConverterViewModel converterViewModel, int i) {
        this.mode = i;
        this.viewModel = converterViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                // Each emission replaces the whole unit list.
                this.viewModel.units.setValue(list);
                return Unit.INSTANCE;
            // Every mode other than 0 ends up here, and the emitted value must be a Number.
            default:
                int value = ((Number) obj).intValue();
                MutableStateFlow selectedIndex = this.viewModel.selectedIndex;
                selectedIndex.getClass();
                // StateFlow compares by equals, so setting an index equal to the current one emits
                // nothing new.
                selectedIndex.setValue(new Integer(value));
                return Unit.INSTANCE;
        }
    }
}
