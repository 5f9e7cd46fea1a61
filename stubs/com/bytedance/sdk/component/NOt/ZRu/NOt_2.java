// Stand-in for a Pangle SDK internal (an HTTP call), under the minified name the merged code calls: no
// registry serves that SDK.
package com.bytedance.sdk.component.NOt.ZRu;

/** One HTTP call that can be cancelled. */
public interface NOt_2 {
    void cancel();
}
