/*
 * Recycles char arrays between writes: take pops the last stored array under the pool's lock,
 * release pushes one back, and charsTotal tracks the stored lengths. A null buffers makes take
 * always allocate and release keep nothing.
 */
package app.json.writer;

import collections.ArrayQueue;

/**
 * A pool of char buffers reused between JSON writes, so each write need not allocate a fresh
 * buffer. buffers holds the free arrays; charsTotal counts the chars they hold, and the pool keeps
 * no more than MAX_CHARS_TOTAL of them.
 */
public abstract class BufferPool {
    public static final int MAX_CHARS_TOTAL = 1024 * 1024;

    public ArrayQueue buffers;
    public int charsTotal;

    /** A free buffer of at least size chars, or a new one when the pool has none. */
    public final char[] take(int size) {
        char[] buffer = null;
        synchronized (this) {
            if (buffers != null && buffers.size > 0) {
                buffers.size--;
                buffer = (char[]) buffers.elements[buffers.size];
                buffers.elements[buffers.size] = null;
                charsTotal -= buffer.length;
            }
        }
        return buffer != null && buffer.length >= size ? buffer : new char[size];
    }

    /** Gives the buffer back to the pool, unless the pool is full. */
    public final void release(char[] buffer) {
        synchronized (this) {
            // The cap check counts the incoming array: with charsTotal at 1,040,000, an array of
            // 8,576 chars makes exactly 1,048,576, so it is dropped.
            if (buffers == null || charsTotal + buffer.length >= MAX_CHARS_TOTAL) {
                return;
            }
            charsTotal += buffer.length;
            buffers.addLast(buffer);
        }
    }
}
