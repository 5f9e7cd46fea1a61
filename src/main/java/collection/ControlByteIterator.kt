package collection

internal fun <T> ScatterCollection.keys(): Sequence<T> = sequence {
    val keys = elements
    val control = metadata
    // Groups up to index size-2 are scanned. Metadata shorter than two entries yields nothing.
    val iLast = control.size - 2
    if (iLast < 0) return@sequence

    var slot = 0
    while (true) {
        var slots = control[slot]
        // Skip groups whose slots are all empty or deleted (0x8080808080808080 marks every control byte)
        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // The last group may hold fewer than 8 slots
            val count = 8 - ((slot - iLast).inv() ushr 31)
            for (i in 0 until count) {
                // A control byte with its high bit clear marks a filled slot.
                if ((slots and 0xFF) < 0x80) {
                    @Suppress("UNCHECKED_CAST")
                    yield(keys[(slot shl 3) + i] as T)
                }
                slots = slots shr 8
            }
            if (count != 8) return@sequence
        }

        if (slot == iLast) return@sequence
        slot++
    }
}
