package app.renvito

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

// Emits the first state that differs from the default one, or the default when all are equal to it.
suspend inline fun FlowCollector<ConstraintsState>.emitConstraints(values: Array<ConstraintsState>) {
    // Stays null until a non-default value is seen, so later non-default values never replace the
    // first one.
    var selected: ConstraintsState? = null
    values.forEach { value ->
        if (selected == null && value != Defaults.constraints) {
            selected = value
        }
    }
    emit(selected ?: Defaults.constraints)
}

/**
 * Emits true only when every value is true; an empty array emits true.
 */
suspend inline fun FlowCollector<Boolean>.emitRenviTo(values: Array<Boolean>) {
    Log.d("RenviToHelper", "received: ${values.contentToString()}")
    var together = true
    values.forEach { value ->
        together = together && value
    }
    emit(together)
}
