/*
 * Turns each event source whose constraint matches the work spec into a callback flow, combines
 * those flows and reports each new combined state to the listener.
 */
package app.renvito

import app.constraints.ConstraintController
import app.constraints.ConstraintTrackingCollector
import app.dispatch2.AdLoadEvent
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend inline fun filterCollectJob(
    event: AdLoadEvent,
    preferenceStore: WorkSpec,
    collector: ConstraintsListener
) {
    val enabledSources = event.sources.filter { source -> (source as ConstraintController).matchesConstraint(preferenceStore) }
    val flows = enabledSources.map { source ->
        callbackFlow(ConstraintTrackingCollector(source as ConstraintController, null) as suspend ProducerScope<ConstraintsState>.() -> Unit)
    }.toList().toTypedArray()
    // Equal consecutive combined states are dropped, so the listener hears only changes.
    CombineFlow(flows, 0).distinctUntilChanged().collect { state -> collector.onConstraintsChanged(preferenceStore, state as ConstraintsState) }
}
