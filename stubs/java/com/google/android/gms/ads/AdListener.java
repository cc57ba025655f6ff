// Stand-in for the AdMob SDK: no ad network here.
package com.google.android.gms.ads;

/**
 * Told of an ad's life cycle; each callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
