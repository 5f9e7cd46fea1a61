// Stand-in for a Glide internal (Downsampler.DecodeCallbacks under the names the merged code uses).
package decoding;

import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import java.io.IOException;

/** Told when a decode has read the image bounds and when it is done. */
public interface DecodeCallbacks {
    void onBoundsRead();

    void onDecoded(BitmapPool pool, Bitmap bitmap) throws IOException;
}
