// Stand-in for the StartApp ads SDK (com.startapp.android.publish.adsCommon), which no registry serves here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** An ad of the given mode. There is no ad server: nothing is loaded or displayed. */
public class StartAppAd {

    public enum AdMode {
        OFFERWALL
    }

    public StartAppAd(Context context) {
    }

    public static void disableAutoInterstitial() {
    }

    public void loadAd(AdMode mode) {
    }

    public void showAd() {
    }
}
