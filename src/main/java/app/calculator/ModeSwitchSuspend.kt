/*
 * Scrolls the first state to its end, then scrolls the second back to its top when the key is an
 * operator, equals, function or control key; any other key leaves the second where it is.
 */
package app.calculator

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import calculator.Key as CalculatorKey
import calculator.ControlKey
import calculator.FunctionKey
import calculator.OperatorKey
import calculator.keys.EqualsKey

suspend fun ModeSwitchSuspend(mutableAnimatedHeightPx: ScrollState, activeMode: CalculatorKey, mutableAnimatedHeightPx2: ScrollState) {
    val screenHeightPx = mutableAnimatedHeightPx.maxValue
    // This is the distance still left to the end, e.g. maxValue 500 at value 200 scrolls by 300.
    val targetHeight = screenHeightPx - mutableAnimatedHeightPx.value
    // Suspends until this scroll ends, so the second scroll follows it.
    mutableAnimatedHeightPx.animateScrollBy(targetHeight.toFloat())
    when (activeMode) {
        is OperatorKey -> {
            val targetHeight = 0 - mutableAnimatedHeightPx2.value
            mutableAnimatedHeightPx2.animateScrollBy(targetHeight.toFloat())
        }

        EqualsKey.instance, is FunctionKey, is ControlKey -> {
            val targetHeight = 0 - mutableAnimatedHeightPx2.value
            mutableAnimatedHeightPx2.animateScrollBy(targetHeight.toFloat())
        }

        else -> Unit
    }
}
