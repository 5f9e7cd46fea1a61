// Stand-in for Play Billing's internal log event, under the minified name the merged code calls:
// no registry serves that SDK.
package com.google.android.gms.internal.play_billing;

/** One billing log event, as handed to the transport. */
public final class zzkm {
}
