// Stand-in for the StartApp ads SDK (com.startapp.android.publish.adsCommon), which no registry serves here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

/** SDK set-up: the stand-in has nothing to set up. */
public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
    }
}
