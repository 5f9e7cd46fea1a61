// Stand-in for the Vungle SDK's VungleError: no registry serves that SDK.
package com.vungle.ads;

/** A failure of the Vungle SDK: a numeric code and its message. */
public class VungleError extends Exception {
    private final int code;

    public VungleError(int code, String errorMessage) {
        super(errorMessage);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
