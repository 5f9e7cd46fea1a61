// Stand-in for library internals that R8 merged under this name in the app's package (Lottie's
// network cache and AndroidX Core's soft keyboard controller before API 30): no published artifact
// serves them under this name.
package app.dispatch2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * c is the object this instance serves: the view of the keyboard controller, the cache provider
 * (or directory) of the network cache, or a map.
 */
public class c_2 {
    public final Object c;
    public final int kind;

    public c_2(Object target, int kind) {
        this.c = target;
        this.kind = kind;
    }

    /** Hides the soft keyboard from the view's window. */
    public void hide() {
        View view = (View) this.c;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Cache file name of an url: the url's word characters, then the (temporary) extension. */
    public static String n(String url, FileExtension extension, boolean temp) {
        String prefix = "lottie_cache_" + url.replaceAll("\\W+", "");
        String suffix = temp ? extension.tempExtension() : extension.extension;
        return prefix + suffix;
    }

    /** The cache directory, created when missing (a plain file in its place is removed first). */
    public File x() {
        File dir = this.c instanceof LottieNetworkCacheProvider
                ? ((LottieNetworkCacheProvider) this.c).getCacheDir()
                : (File) this.c;
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Writes the stream to the temporary cache file of the url and returns that file. */
    public File C(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(x(), n(url, extension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
