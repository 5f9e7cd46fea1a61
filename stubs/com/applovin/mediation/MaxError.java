// Stand-in for the AppLovin MAX SDK's MaxError: the obfuscated SDK the app was built with is not served under these names.
package com.applovin.mediation;

/** Why a MAX load or display failed. */
public interface MaxError {
    int getCode();

    String getMessage();
}
