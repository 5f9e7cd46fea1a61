// Stand-in for kotlinx.serialization's ElementMarker, under the minified name the merged code calls:
// the served class takes the real SerialDescriptor, while the merged code passes its stand-in w9.g_2.
package y9;

import kotlin.jvm.functions.Function2;

/**
 * Tracks which elements of a descriptor were read. mark(i) records element i; nextUnmarkedIndex()
 * walks the unread elements and returns the first one for which readIfAbsent answers true (or -3,
 * the "unknown name" index, when none is left). The first 64 elements are kept in one long, the
 * rest in an array of longs.
 */
public final class v_2 {
    private static final long[] EMPTY_HIGH_MARKS = new long[0];

    public final w9.g_2 descriptor;
    public final Function2 readIfAbsent;
    private long lowerMarks;
    private final long[] highMarksArray;

    public v_2(w9.g_2 descriptor, Function2 readIfAbsent) {
        this.descriptor = descriptor;
        this.readIfAbsent = readIfAbsent;
        int elementsCount = descriptor.e();
        if (elementsCount <= 64) {
            // Bits beyond the element count start marked, so they are never reported.
            this.lowerMarks = elementsCount == 64 ? 0L : -1L << elementsCount;
            this.highMarksArray = EMPTY_HIGH_MARKS;
        } else {
            this.lowerMarks = 0L;
            this.highMarksArray = prepareHighMarksArray(elementsCount);
        }
    }

    public void mark(int index) {
        if (index < 64) {
            this.lowerMarks |= 1L << index;
        } else {
            int slot = (index >>> 6) - 1;
            this.highMarksArray[slot] |= 1L << (index & 63);
        }
    }

    public int nextUnmarkedIndex() {
        int elementsCount = this.descriptor.e();
        while (this.lowerMarks != -1L) {
            int index = Long.numberOfTrailingZeros(~this.lowerMarks);
            this.lowerMarks |= 1L << index;
            if (isAbsentAndReadable(index)) {
                return index;
            }
        }
        if (elementsCount > 64) {
            return nextUnmarkedHighIndex();
        }
        return -3;
    }

    private boolean isAbsentAndReadable(int index) {
        return (Boolean) this.readIfAbsent.invoke(this.descriptor, index);
    }

    private static long[] prepareHighMarksArray(int elementsCount) {
        int slotsCount = (elementsCount - 1) >>> 6;
        int elementsInLastSlot = elementsCount & 63;
        long[] highMarks = new long[slotsCount];
        if (elementsInLastSlot != 0) {
            highMarks[highMarks.length - 1] = -1L << elementsCount;
        }
        return highMarks;
    }

    private int nextUnmarkedHighIndex() {
        for (int slot = 0; slot < this.highMarksArray.length; slot++) {
            int slotOffset = (slot + 1) * 64;
            long slotMarks = this.highMarksArray[slot];
            while (slotMarks != -1L) {
                int indexInSlot = Long.numberOfTrailingZeros(~slotMarks);
                slotMarks |= 1L << indexInSlot;
                int index = slotOffset + indexInSlot;
                if (isAbsentAndReadable(index)) {
                    this.highMarksArray[slot] = slotMarks;
                    return index;
                }
            }
            this.highMarksArray[slot] = slotMarks;
        }
        return -3;
    }
}
