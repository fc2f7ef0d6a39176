// Stand-in for the Audience Network ads SDK (com.facebook.ads), which no registry serves here.
package com.facebook.ads;

import android.content.Context;

/** SDK set-up: the stand-in has nothing to set up. */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
