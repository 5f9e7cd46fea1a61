// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.a_2;
import com.vungle.ads.internal.downloader.i_2;

import java.io.File;

/** Steps of the asset loader: a reports a downloaded file, b moves a file into a directory. */
public final class f_2$a {
    private f_2$a() {
    }

    public static void a(a_2 listener, i_2 request, File file) {
        listener.a(request, file);
    }

    public static void b(File source, File directory, File target) {
        directory.mkdirs();
        source.renameTo(target);
    }
}
