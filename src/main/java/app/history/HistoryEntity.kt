package app.history

/**
 * One saved history row. A calculation keeps its expression in [equation] and its [result]; a
 * conversion has type "converter" and also keeps its units ([baseUnit] to [destinationUnit]) and
 * the category in [objectiveId].
 */
data class HistoryEntity(
    @JvmField val equation: String,
    @JvmField val result: String,
    @JvmField val type: String = "calculator",
    @JvmField val baseUnit: String = "",
    @JvmField val destinationUnit: String = "",
    @JvmField val objectiveId: String = ""
)
