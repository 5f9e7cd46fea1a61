// Stand-in for an AndroidX emoji2 internal (FontRequestEmojiCompatConfig.FontProviderHelper), under the name the
// merged code calls.
package fonts;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Queries a font provider. */
public class FontProviderHelper {
    /** The fonts the provider returns for {@code request}. */
    public FontsContractCompat.FontFamilyResult fetchFonts(Context context, FontRequest request) throws android.content.pm.PackageManager.NameNotFoundException {
        return FontsContractCompat.fetchFonts(context, (CancellationSignal) null, request);
    }
}
