// Stand-in for an AndroidX core internal view of FontsContractCompat.FontInfo (fields resultCode and uri), under
// the name the merged code calls.
package fontrequest;

import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

/** A font found by a font provider query, with the query's result code. */
public class FontInfo {
    public final FontsContractCompat.FontInfo info;
    public final Uri uri;
    public final int resultCode;

    public FontInfo(FontsContractCompat.FontInfo info) {
        this.info = info;
        this.uri = info.getUri();
        this.resultCode = info.getResultCode();
    }
}
