// Stand-in for the AdMob SDK: no ad network here.
package com.google.android.gms.ads;

/**
 * A request for one ad.
 */
public class AdRequest {

    private AdRequest() {
    }

    /** Builds a request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
