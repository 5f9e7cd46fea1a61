// Stand-in for Firebase Crashlytics' HttpResponse: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.network;

/** The code and body of a finished HTTP request. */
public class HttpResponse {
    private final int code;
    private final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int code() {
        return this.code;
    }

    public String body() {
        return this.body;
    }
}
