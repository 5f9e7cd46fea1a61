// Stand-in for a Pangle SDK internal (an HTTP response body), under the minified name the merged code
// calls: no registry serves that SDK.
package com.bytedance.sdk.component.NOt.ZRu;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/** A response body: ZRu() is its length (-1 when unknown), mZ() its byte stream. */
public class yBV implements Closeable {
    private final long contentLength;
    private final InputStream stream;

    public yBV(long contentLength, InputStream stream) {
        this.contentLength = contentLength;
        this.stream = stream;
    }

    public long ZRu() {
        return this.contentLength;
    }

    public InputStream mZ() {
        return this.stream;
    }

    @Override
    public void close() {
        try {
            this.stream.close();
        } catch (IOException ignored) {
            // closing a finished body has nothing left to report
        }
    }
}
