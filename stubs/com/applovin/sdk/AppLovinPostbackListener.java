// Stand-in for the AppLovin SDK: no registry serves it.
package com.applovin.sdk;

/** Told whether a postback was sent. */
public interface AppLovinPostbackListener {
    void onPostbackSuccess(String url);

    void onPostbackFailure(String url, int errorCode);
}
