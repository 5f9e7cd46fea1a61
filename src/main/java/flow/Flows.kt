package flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/** Flow helpers for callers that take one snapshot. */
object Flows {
    /** The flow's first value, or null when it ends without one. */
    @JvmStatic
    suspend fun first(flow: Flow<*>): Any? = flow.firstOrNull()
}
