/*
 * Stand-in for the ad service's request; the obfuscated names the game calls are kept.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Returns an empty request; the library's builder carries its settings into the request.
         */
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
