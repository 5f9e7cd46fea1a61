/*
 * Pairs a fixed item with a count that can be changed in place as a tally.
 */
package items;

/**
 * An item together with how many times it occurs.
 */
public final class CountedItem {
    public final Object item;
    public long count;

    public CountedItem(Object item, long count) {
        this.item = item;
        this.count = count;
    }
}
