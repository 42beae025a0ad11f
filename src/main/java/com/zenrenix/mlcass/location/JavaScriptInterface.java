/*
 * Exposes LocationMapFrag's static latitude, longitude, title and address to page scripts;
 * LocationMapFrag registers an instance under the JavaScript name "android".
 */
package com.zenrenix.mlcass.location;

import android.webkit.JavascriptInterface;

public class JavaScriptInterface {
    @JavascriptInterface
    public double getLatitude() {
        return LocationMapFrag.latitude;
    }

    @JavascriptInterface
    public double getLongitude() {
        return LocationMapFrag.longitude;
    }

    @JavascriptInterface
    public String getTitle() {
        return LocationMapFrag.title;
    }

    @JavascriptInterface
    public String getAddr() {
        return LocationMapFrag.address;
    }

}
