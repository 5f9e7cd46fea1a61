// Stand-in for AppLovin MAX's ad placer (no registry serves the AppLovin SDK); b is the minified static the
// merged code calls when ads were loaded for a position.
package com.applovin.mediation.nativeAds.adPlacer;

import com.applovin.mediation.MaxAd;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Places native ads between the items of a list: the ads loaded per position. */
public class MaxAdPlacer {
    public final Map<Integer, List<MaxAd>> adsByPosition = new HashMap<>();

    /** Records the ads loaded for the position; null or empty drops what the position had. */
    public static void b(MaxAdPlacer placer, int position, Collection<MaxAd> ads) {
        if (ads == null || ads.isEmpty()) {
            placer.adsByPosition.remove(position);
        } else {
            placer.adsByPosition.put(position, new ArrayList<>(ads));
        }
    }
}
