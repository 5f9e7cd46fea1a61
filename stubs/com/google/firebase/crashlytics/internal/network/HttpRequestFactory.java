// Stand-in for Firebase Crashlytics' HttpRequestFactory: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.network;

import java.util.Map;

/** Builds the SDK's HTTP requests. */
public class HttpRequestFactory {
    public HttpGetRequest buildHttpGetRequest(String url, Map<String, String> queryParams) {
        return new HttpGetRequest(url, queryParams);
    }
}
