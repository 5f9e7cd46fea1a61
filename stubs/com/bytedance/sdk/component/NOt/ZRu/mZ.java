// Stand-in for a Pangle SDK internal (its HTTP call callback), under the minified name the merged code
// calls: no registry serves that SDK.
package com.bytedance.sdk.component.NOt.ZRu;

import java.io.IOException;

/** Told how an HTTP call ended: with an I/O failure or with a response. */
public interface mZ {
    void ZRu(NOt_2 call, IOException e);

    void ZRu(NOt_2 call, oK response);
}
