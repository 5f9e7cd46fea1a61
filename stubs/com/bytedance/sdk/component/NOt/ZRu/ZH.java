// Stand-in for a Pangle SDK internal (its HTTP client), under the minified name the merged code
// calls: no registry serves that SDK.
package com.bytedance.sdk.component.NOt.ZRu;

import java.util.concurrent.TimeUnit;

/**
 * An HTTP client configuration: a name and its connect, read and write timeouts in milliseconds.
 * Built with ZRu: ZRu(long, unit) sets the connect timeout, NOt the read timeout, mZ the write
 * timeout, and ZRu() builds the client.
 */
public final class ZH {
    public final String name;
    public final long connectTimeoutMillis;
    public final long readTimeoutMillis;
    public final long writeTimeoutMillis;

    ZH(ZRu builder) {
        this.name = builder.name;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
    }

    /** Builder of a client; every timeout starts at 10 s. */
    public static final class ZRu {
        final String name;
        long connectTimeoutMillis = 10000L;
        long readTimeoutMillis = 10000L;
        long writeTimeoutMillis = 10000L;

        public ZRu(String name) {
            this.name = name;
        }

        public ZRu ZRu(long timeout, TimeUnit unit) {
            this.connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public ZRu NOt(long timeout, TimeUnit unit) {
            this.readTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public ZRu mZ(long timeout, TimeUnit unit) {
            this.writeTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public ZH ZRu() {
            return new ZH(this);
        }
    }
}
