/*
 * Output stream that throws away the data written to it and only adds up the byte count in the
 * public count field.
 */
package app.encoding;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        ++this.count;
    }

    @Override
    public void write(byte[] b) {
        this.count += (long) b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The check that off + len is at least 0 catches int overflow. For example, off 1 with len
        // Integer.MAX_VALUE wraps to a negative sum and throws.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            this.count += (long) len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
