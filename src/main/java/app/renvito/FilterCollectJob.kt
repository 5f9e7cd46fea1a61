package app.renvito

import app.adsource.AdSourceFlow
import app.collector.ConstraintsForwarder
import app.dispatch2.AdLoadEvent
import app.preference.PreferenceStore
import n9.Q

suspend inline fun filterCollectJob(
    event: AdLoadEvent,
    preferenceStore: PreferenceStore,
    collector: ConstraintsListener
) {
    // Sources rejected by the preference store get no flow and take no part in the combine.
    val enabledSources = event.sources.filter { source -> source.accepts(preferenceStore) }
    val flows = enabledSources.map { source ->
        Q.g(AdSourceFlow(source, null))
    }.toList().toTypedArray()
    // With no enabled sources the combined flow gets an empty array.
    Q.k(CombineFlow(flows, 0)).collect(ConstraintsForwarder(4, collector, preferenceStore))
}
