// Stand-in for the AdMob SDK: no ad network here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Entry point of the ads SDK; initializing only logs the app id.
 */
public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        Log.i("MobileAds", "initialized for " + appId + " (no ad network)");
    }
}
