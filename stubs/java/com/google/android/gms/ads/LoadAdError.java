package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's LoadAdError.
 */
public class LoadAdError {
    private final String message;

    /**
     * Holds no code or domain.
     */
    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
