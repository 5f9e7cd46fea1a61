/*
 * Suspends the caller while a set of ad loaders run side by side. Each loader is tracked with a
 * StateFlow flag, and the caller resumes once all flags are true or the time limit passes.
 */
package batch

import android.util.Log
import app.ads.screen.LoadRequester
import app.ads.screen.LoadedCallback
import app.util.ValueHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Starts every loader at once and waits until each has reported loaded, or until maxLoadTime ms
 * have passed, whichever comes first.
 */
class AdLoadBatch(private val loaders: List<LoadRequester>, private val maxLoadTime: Long) {

    suspend fun loadAll() {
        // An empty batch has nothing to wait for.
        if (loaders.isEmpty()) {
            Log.d("RenviToHelper", "renviTo: complete load")
            return
        }
        // One state flow per loader; LoadedCallback sets the slot of its index to true.
        val states = ArrayList<MutableStateFlow<Boolean>>()
        // The flows are added in loader order, so the index given to each LoadedCallback names
        // that loader's flow.
        loaders.forEach { _ -> states.add(MutableStateFlow(false)) }
        val holder = ValueHolder(states)
        loaders.forEachIndexed { index, loader ->
            loader.request(LoadedCallback(index, holder))
        }
        // A timeout ends the wait without error; the loaders that finished are used as they are.
        withTimeoutOrNull(maxLoadTime) {
            // StateFlows keep their latest value, so a loader that reports before collecting
            // starts is still counted. first cancels the combined flow as soon as every value is
            // true.
            combine(states) { values ->
                Log.d("RenviToHelper", "received: ${values.contentToString()}")
                values.all { it }
            }.first { it }
        }
        Log.d("RenviToHelper", "renviTo: complete load")
    }
}
