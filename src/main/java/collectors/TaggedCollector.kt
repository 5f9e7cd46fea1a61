// Kind 9 stops the upstream with the coroutines-internal AbortFlowException.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collectors

import app.calculator.CalculatorMode
import blocks.SuspendBlock
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import preferences.CalculatorModeSettings
import preferences.RecentUnitsTypeToken
import preferences.UserPreferences

/**
 * One collector class for several flows; kind picks what is done with each value.
 * Kinds 5 to 7 take (downstream collector, owner): 6 turns the calculator-mode preferences into
 * the saved mode (BASIC when unset or unknown), 7 the shared preferences into the recent units
 * (an empty list when unset), and 5 hands the value on unchanged.
 * Kind 9 takes (block, downstream collector): each value goes to the block, and when the block
 * answers false the upstream is stopped with an AbortFlowException owned by this collector.
 */
class TaggedCollector(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // kind is fixed at construction, so every value this collector receives takes the same
        // branch. Kind 5, and any kind not listed, takes else and passes the value on.
        when (kind) {
            6 -> {
                val settings = second as CalculatorModeSettings
                // The stored key is cast to a String key, and a preferences object without that
                // entry yields null.
                val name = (value as Preferences)[settings.calculatorModeKey as Preferences.Key<String>]
                // Modes are matched by enum name, so a stored "BASIC" restores BASIC, while null
                // or a name matching no current mode falls back to BASIC.
                val mode = CalculatorMode.values().firstOrNull { it.name == name } ?: CalculatorMode.BASIC
                (first as FlowCollector<Any?>).emit(mode)
            }
            7 -> {
                val owner = second as UserPreferences
                val json = (value as Preferences)[UserPreferences.recentUnitsKey as Preferences.Key<String>]
                // The JSON is parsed with the owner's Gson into the list type that
                // RecentUnitsTypeToken describes. A missing entry gives an empty list without
                // parsing.
                val units: List<Any?> = if (json == null) emptyList() else owner.gson.fromJson(json, RecentUnitsTypeToken().type)
                (first as FlowCollector<Any?>).emit(units)
            }
            9 -> {
                // The block receives the downstream collector and the value. It may emit
                // downstream itself, and its Boolean answer decides whether collection goes on.
                if (!(first as SuspendBlock).invoke(second as FlowCollector<Any?>, value)) {
                    // Passing this as the owner lets the operator that started collection
                    // recognise its own abort and end quietly, while an abort owned by another
                    // collector is rethrown.
                    throw AbortFlowException(this)
                }
            }
            else -> (first as FlowCollector<Any?>).emit(value)
        }
    }
}
