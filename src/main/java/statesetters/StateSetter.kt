/*
 * Function object over one Compose MutableState whose behaviour is chosen by kind. Kind 5 reads
 * the state and builds an IntOffset, and every other kind writes its argument into the state.
 */
package statesetters

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * A callback over one state of the calculator screens, picked by kind: kind 1 stores the value it is
 * given (the converter sheet's visibility); kind 5 is the offset block of a swiped history row and
 * gives the row's horizontal offset, the state's float rounded to whole pixels.
 */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    /**
     * For kind 5, a state of 12.6f gives IntOffset(13, 0) and -12.5f gives IntOffset(-12, 0),
     * since ties round up. A non-Number state fails the cast.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // value is the Density of the offset block; the offset does not depend on it.
        5 -> IntOffset((state.value as Number).toFloat().roundToInt(), 0)
        else -> {
            state.value = value
            // Writers return Unit so that both branches fit the (Any?) -> Any? signature.
            Unit
        }
    }
}
