// Stand-in for Play services' WebImage: no Google service here.
package com.google.android.gms.common.images;

import android.net.Uri;

/**
 * An image on the web, named by its address.
 */
public class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }
}
