// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.downloader;

import java.io.File;

/** Told of a finished asset download: a with the request and the file. */
public interface a_2 {
    void a(i_2 request, File file);
}
