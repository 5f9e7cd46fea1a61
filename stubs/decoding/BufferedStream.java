// Stand-in for a Glide internal (RecyclableBufferedInputStream), under the name the merged code calls:
// the served class keeps its buffer and mark limit private.
package decoding;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** A buffered stream whose buffer and mark limit can be read and changed. */
public class BufferedStream extends BufferedInputStream {
    public BufferedStream(InputStream in, int size) {
        super(in, size);
    }

    public int getMarkLimit() {
        return this.marklimit;
    }

    public void setMarkLimit(int limit) {
        this.marklimit = limit;
    }

    public byte[] getBuffer() {
        return this.buf;
    }
}
