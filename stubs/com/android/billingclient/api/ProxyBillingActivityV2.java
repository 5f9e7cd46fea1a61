// Stand-in for Play Billing's ProxyBillingActivityV2, with its result receiver under the minified field
// name the merged code calls: no registry serves that library.
package com.android.billingclient.api;

import android.os.ResultReceiver;

import androidx.activity.ComponentActivity;

/** Hosts a billing dialog flow; f gets the flow's result. */
public class ProxyBillingActivityV2 extends ComponentActivity {
    public ResultReceiver f;
}
