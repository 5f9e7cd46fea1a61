/*
 * Packs many unrelated one-argument callbacks into one function class, and the type given to the
 * constructor picks the branch that every later invoke runs. The branches cover ad screen ratio
 * keys and checks, unwrapping a context, navigation lookups and option setters, view model
 * creation and transition specs. Each branch casts its argument to the type it expects. A callback
 * built with one type must only get that kind of value, or the cast throws ClassCastException.
 */
package app.ads

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log
import androidx.lifecycle.d0_2
import animation.Specs
import app.preference.UiHelper
import com.applovin.impl.D1_2
import com.elsanor.controlcenter.phone.ios.model.ItemControl
import defaults.DefaultFactory
import extras.ViewModelExtras
import navcompose.ComposeDestination
import navcompose.DialogDestination
import navcompose.EntryIdViewModel
import navigation.BackStackItem
import navigation.ControllerViewModel
import navigation.Destination
import navigation.DestinationGroup
import navigation.Hierarchy
import navigation.OptionsBuilder
import sheet.SheetPosition
import text.TextEncoding
import transition.TransitionScope
import transition.Transitions
import viewmodels.HandleViewModel

/**
 * type is fixed at construction, so one instance always acts as the same callback; a type with no
 * matching branch falls through to the logging else branch.
 */
class ActionCallbackBlock(val type: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when(type) {
            0 ->  {
                val screenRecord = argument as ScreenRecord
                // Builds a key from the name and the combined ratio; for example, screen "main"
                // with ratio 0.5 gives "main-0.5".
                return "${screenRecord.screenName}-${screenRecord.getTotalRatio()}"
            }
            1 ->  {
                val screenRecord = argument as ScreenRecord
                UiHelper.logDebug("AdsScreenRecorder", "canShowAds: ${screenRecord.ads} ${screenRecord.getTotalRatio()}")
                // Adds the parent's ratio to this screen's own ratio, so 0.25 plus a parent's 0.5
                // gives 0.75; with no parent the result is the screen's own ratio alone.
                return screenRecord.getTotalRatio() + (screenRecord.parent?.getTotalRatio() ?: 0f)
            }
            2 ->  {
                val adSpec = argument as AdSpec
                return "{${adSpec.getTypeName()},${adSpec.getAdsRatio()}}"
            }
            3 ->  {
                val e = argument as Throwable?
                return Unit
            }
            4 ->  {
                val s = argument as ItemControl
                return Unit
            }
            5 ->  {
                val request = argument as Intent
                return Unit
            }
            6 ->  {
                val isSaved = argument as Boolean?
                return Unit
            }
            7 ->  {
                val v = argument as SheetPosition
                return true
            }
            8 ->  {
                val context = argument as Context
                // Removes one wrapper layer and gives null for a context that is not a
                // ContextWrapper, so repeating this step stops at the innermost base context.
                return if (context is ContextWrapper) context.baseContext else null
            }
            9 ->  {
                val context = argument as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            10 ->  {
                return ControllerViewModel()
            }
            11 ->  {
                return (argument as Destination).parent
            }
            12 ->  {
                val destination = argument as Destination
                // Only a DestinationGroup has a start node to look up; a plain destination yields
                // null.
                return if (destination is DestinationGroup) destination.nodes.find(destination.nodes.startId) else null
            }
            13 ->  {
                val options = argument as OptionsBuilder
                options.singleTop = true
                return Unit
            }
            14 ->  {
                return DefaultFactory.creator.invoke()
            }
            15 ->  {
                return argument == null
            }
            16 ->  {
                val extras = argument as ViewModelExtras
                // Types 16 and 24 build their view model from the same extras call and differ only
                // in the class they create.
                return EntryIdViewModel(d0_2.b(extras))
            }
            // Enter here and exit in type 19 use identical spec arguments, so both directions of
            // the transition match.
            17 ->  {
                val scope = argument as TransitionScope?
                return Transitions.enter(Specs.create(700, 6, null), 2)
            }
            18 ->  {
                val scope = argument as TransitionScope
                // The initial back-stack entry must hold a ComposeDestination; any other
                // destination type makes this cast throw.
                val destination = (scope.initialState() as BackStackItem).destination as ComposeDestination
                for (node in Hierarchy.ancestors(destination)) {
                    when(node) {
                        is ComposeDestination -> {

                        }
                        is DialogDestination -> {

                        }
                    }
                }
                return null
            }
            19 ->  {
                val scope = argument as TransitionScope?
                return Transitions.exit(Specs.create(700, 6, null), 2)
            }
            20 ->  {
                val entry = argument as BackStackItem
                return entry.state
            }
            21 ->  {
                return ""
            }
            22 ->  {
                val delta: String = argument as String
                return D1_2.i(delta, TextEncoding.standard.value)
            }
            23 ->  {
                return argument as String
            }
            24 ->  {
                val extras = argument as ViewModelExtras
                return HandleViewModel(d0_2.b(extras))
            }
            25 ->  {
                val destination = argument as Destination
                // Gives the parent only when this destination is the parent's start node. With a
                // parent start id of 5, a destination of id 5 gets the parent and one of id 7 gets
                // null. A null parent also gives null. Type 26 repeats this logic.
                return destination.parent.takeIf { it?.nodes?.startId == destination.details.id }
            }
            26 ->  {
                val destination = argument as Destination
                return destination.parent.takeIf { it?.nodes?.startId == destination.details.id }
            }
            27 ->  {
                val result = argument as OptionsBuilder
                result.restore = true
                return Unit
            }
            28 ->  {
                val destination = argument as Destination
                return (destination.details.id)
            }
            else -> {
                // Reached for type 29 and above and for negative types; the argument must be a
                // Throwable or null, or the cast throws.
                Log.d("BaseAdsScreen", "applyNativeAds: destroy listen resume ${argument as Throwable?}")
                return Unit
            }
        }
    }
}
