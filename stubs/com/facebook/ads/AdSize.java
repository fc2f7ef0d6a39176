// Stand-in for the Audience Network ads SDK (com.facebook.ads), which no registry serves here.
package com.facebook.ads;

/** A banner size, by its height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
