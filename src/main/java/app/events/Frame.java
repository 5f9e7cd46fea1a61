/*
 * Holder for a byte payload with an integer type and a flag marking it compressed; all three
 * fields are final.
 */
package app.events;

public final class Frame {

    public final byte[] data;

    public final int type;
    public final boolean compressed;
    
    public Frame(final byte[] data, final int type, final boolean compressed) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }

}
