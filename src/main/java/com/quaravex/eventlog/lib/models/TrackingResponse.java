/*
 * Gson model of the tracking server's reply, with HTTP status constants. The private fields are
 * exposed only through toString.
 */
package com.quaravex.eventlog.lib.models;

import com.google.gson.annotations.SerializedName;

public class TrackingResponse {
    public static final int SUCCESS_CODE = 200;
    public static final int NOT_FOUND_CODE = 404;
    public static final int BAD_REQUEST_CODE = 400;

    @SerializedName("status")
    private boolean status;

    @SerializedName("error_code")
    private int errorCode;

    @SerializedName("message")
    private String message;

    @Override
    public final String toString() {
        // Null message prints as "null".
        return "{ status: " + status + " error_code: " + errorCode + " message: " + message + "}";
    }
}
