// Stand-in for the ad SDK (ad service, not rebuilt): why an ad could not play.
package com.superad.ad_lib;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
