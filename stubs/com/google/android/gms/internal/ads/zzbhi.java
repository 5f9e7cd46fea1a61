// Stand-in for Google Mobile Ads internal, under the minified name the merged code calls: a custom template ad.
package com.google.android.gms.internal.ads;

/** Only passed along, from the loader's callbacks to the mediation listener. */
public interface zzbhi {
}
