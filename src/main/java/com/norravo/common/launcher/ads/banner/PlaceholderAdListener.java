/*
 * AdListener that overrides nothing, so every callback keeps AdListener's defaults.
 */
package com.norravo.common.launcher.ads.banner;

import com.google.android.gms.ads.AdListener;

public final class PlaceholderAdListener extends AdListener {
}
