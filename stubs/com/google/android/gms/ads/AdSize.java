/*
 * Stand-in for the ad service's banner sizes, in dp; the obfuscated name the game uses is kept.
 */
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize j = new AdSize(320, 50);

    final int width;
    final int height;

    /**
     * The library's AdSize(int, int) constructor is public; this one is package-private.
     */
    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
