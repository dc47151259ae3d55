package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest and its Builder; a request carries nothing here.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
