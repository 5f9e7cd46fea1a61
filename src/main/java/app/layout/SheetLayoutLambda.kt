/*
 * Lets one lambda class do two jobs: laying out a sheet's children and attaching accessibility
 * actions to the sheet. Each constructor field means something different depending on type, which
 * is why each has a two-part name. A field is only cast inside the branch that reads it. The
 * layout branch places every placeable with the size, direction and alignment captured at
 * construction. The semantics branch always sets dismiss and adds expand or collapse based on
 * where the sheet rests now.
 */
package app.layout

import actions.SheetStateAction
import kotlinx.coroutines.CoroutineScope as TaskScope
import handlers.SheetStateHandler
import java.io.Serializable
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.MeasureScope as MeasureReceiver
import androidx.compose.ui.layout.Measurable as MeasuredChild
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementReceiver
import refs.IntHolder
import semantics.ActionKeys
import androidx.compose.ui.semantics.AccessibilityAction as LabeledAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyReceiver
import sheet.SheetActionAdapter
import sheet.SheetPosition
import sheet.SheetStateHolder
import state.ValueHolder

// Type 0 places each child; any other type sets the sheet's accessibility actions.
class SheetLayoutLambda(
    val placeablesOrSheetState: Any?,
    val measurablesOrLabel: Any?,
    val measureScopeOrLabel: Any?,
    val widthOrLabel: Serializable?,
    val heightOrAction: Any?,
    val alignmentOrScope: Any?,
    val type: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?) : Any? {
        when(type) {
            0 -> {
                val scope = value as PlacementReceiver
                // Placeables and the measurables list are paired by index, so both must have the
                // same length and order; a null entry makes the Placeable cast throw.
                val placeables = placeablesOrSheetState as Array<Placeable?>
                var index = 0
                for (item in placeables) {
                    PlaceableLayout.place(
                        scope,
                        item as Placeable,
                        (measurablesOrLabel as List<*>)[index] as MeasuredChild,
                        (measureScopeOrLabel as MeasureReceiver).layoutDirection,
                        (widthOrLabel as IntHolder).value,
                        (heightOrAction as IntHolder).value,
                        (alignmentOrScope as AlignmentHolder).alignment
                    )
                    index++
                }
                return Unit
            }
            else -> {
                val receiver = value as PropertyReceiver
                // Dismiss is registered in every sheet state and wraps the captured function.
                val dismissAction = SheetActionAdapter(heightOrAction as () -> Any?, 0)
                receiver.set(ActionKeys.dismiss, LabeledAction(measurablesOrLabel as String?, dismissAction))
                val sheetState = placeablesOrSheetState as SheetStateHolder
                val current = (sheetState.anchoredState.currentValue as ValueHolder).value as SheetPosition
                val partiallyExpanded = SheetPosition.PartiallyExpanded
                val scope = alignmentOrScope as TaskScope
                // A partially expanded sheet gets expand. Otherwise collapse is offered only when
                // the anchors include the partially expanded position, so a sheet without that
                // anchor gets neither action.
                if (current == partiallyExpanded) {
                    val expandAction = SheetStateAction(sheetState, scope, sheetState, 8)
                    receiver.set(ActionKeys.expand, LabeledAction(measureScopeOrLabel as String?, expandAction))
                } else if ((sheetState.anchoredState.anchors().positions as Map<*, *>).containsKey(partiallyExpanded)) {
                    val collapseAction = SheetStateHandler(14, sheetState, scope)
                    receiver.set(ActionKeys.collapse, LabeledAction(widthOrLabel as String?, collapseAction))
                }
                return Unit
            }
        }
    }
}
