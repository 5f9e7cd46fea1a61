// Stand-in for an AndroidX emoji2 internal (FontRequestEmojiCompatConfig.FontRequestMetadataLoader), under the
// name the merged code calls: the served class is package-private.
package emoji;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import callbacks.AdConfigHolder;
import fontrequest.FontInfo;
import fonts.FontProviderHelper;

/** Loads the emoji font named by a font request and hands its metadata to the callback. */
public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequest request;
    public final FontProviderHelper fontProviderHelper;
    public AdConfigHolder callback;

    public FontRequestMetadataLoader(Context context, FontRequest request, FontProviderHelper fontProviderHelper) {
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontProviderHelper = fontProviderHelper;
    }

    /** The single font the provider returns; throws if the query fails or returns none. */
    public FontInfo retrieveFontInfo() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = this.fontProviderHelper.fetchFonts(this.context, this.request);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontInfo(fonts[0]);
    }

    /** Forgets the callback once loading is over. */
    public void cleanUp() {
        // Unlike emoji2's loader, cleanUp here only drops the callback; the library also
        // unregisters its observer, removes posted work and shuts its executor.
        synchronized (this.lock) {
            this.callback = null;
        }
    }
}
