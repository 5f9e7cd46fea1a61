// Stand-in for a Lottie internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package a3;

import android.content.Context;
import com.airbnb.lottie.LottieCompositionFactory;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Composition factory: f parses a zip archive, c a JSON stream (plain or already un-gzipped). */
public final class m_2 {
    private m_2() {
    }

    public static A_2 f(Context context, ZipInputStream stream, String cacheKey) {
        return new A_2(LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey));
    }

    public static A_2 c(InputStream stream, String cacheKey) {
        return new A_2(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }
}
