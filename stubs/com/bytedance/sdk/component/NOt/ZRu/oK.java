// Stand-in for a Pangle SDK internal (an HTTP response), under the minified name the merged code calls:
// no registry serves that SDK.
package com.bytedance.sdk.component.NOt.ZRu;

import java.io.Closeable;

/** An HTTP response: uR() is true for a 2xx code, Ht() its body (null when none). */
public class oK implements Closeable {
    private final int code;
    private final yBV body;

    public oK(int code, yBV body) {
        this.code = code;
        this.body = body;
    }

    public boolean uR() {
        return this.code >= 200 && this.code < 300;
    }

    public yBV Ht() {
        return this.body;
    }

    @Override
    public void close() {
        if (this.body != null) {
            this.body.close();
        }
    }
}
