// Stand-in for the Google Mobile Ads SDK's MediationAppOpenAdConfiguration: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

/** What a mediation adapter gets to load one app-open ad: the context, bid response and server parameters. */
public class MediationAppOpenAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final Bundle serverParameters;

    public MediationAppOpenAdConfiguration(Context context, String bidResponse, Bundle serverParameters) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.serverParameters = serverParameters;
    }

    public Context getContext() {
        return this.context;
    }

    public String getBidResponse() {
        return this.bidResponse;
    }

    public Bundle getServerParameters() {
        return this.serverParameters;
    }
}
