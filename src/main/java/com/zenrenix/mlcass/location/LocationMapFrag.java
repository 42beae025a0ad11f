/*
 * Shows a map of a fixed address in a WebView. It loads a generated HTML page whose full-size
 * iframe embeds a map search for that address. setViews configures the WebView, hides the progress
 * bar once a page finishes, registers the JavaScript bridge and loads the map. Hiding the fragment
 * blanks the WebView, and showing it again rebuilds and reloads the page.
 */
package com.zenrenix.mlcass.location;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.databinding.LocationMapFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;

import java.util.logging.Level;

import tool.common.jtool.WebViewSetting;

public class LocationMapFrag extends BaseFrag {

    private LocationMapFragBinding binding = null;

    /**
     * The static location fields are shared by every instance and read by JavaScriptInterface; of
     * these, only address is used to build the map page.
     */
    public static double latitude = 25.033146;

    public static double longitude = 121.5637343;

    public static String title = "test";

    public static String address = "範例市示範路100號";

    /**
     * Google Map HTML Code
     */
    private static String mapHtml;

    private void setViews(){
        WebViewSetting.setWeb(binding.mapWebView, Boolean.TRUE, Boolean.FALSE);

        binding.mapWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.mapWebView.setScrollbarFadingEnabled(true);

        showProgressBar();
        binding.mapWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                try {
                    closeProgressBar();
                } catch (Exception ex) {
                }
            }
        });

        binding.mapWebView.addJavascriptInterface(new JavaScriptInterface(), "android"); // 加入到 JavaScript
        loadMap();
    }

    public void loadMap(){
        try {
            showProgressBar();
            // Resets the WebView with an empty URL before the new HTML is loaded, the same call
            // onHiddenChanged uses when the fragment is hidden.
            binding.mapWebView.loadUrl("");
            mapHtml = "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>";
            // address is URL-encoded as UTF-8 so spaces and non-ASCII characters survive in the
            // query string, and ApiConfig.languageCode fills the hl parameter.
            mapHtml += "<iframe width=\"100%\" height=\"100%\" frameborder=\"0\" scrolling=\"no\" " +
                    "marginheight=\"0\" marginwidth=\"0\" src=http://maps.google.com.tw/maps?f=q&hl="+ApiConfig.languageCode+"&geocode=&q="+java.net.URLEncoder.encode(address, "UTF-8")+"&z=16&output=embed&t=p></iframe>";
            binding.mapWebView.loadData(mapHtml, "text/html;charset=utf-8", "UTF-8");
        } catch (Exception e) {
            // Any failure here, including an unsupported encoding, is only logged.
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LocationMapFragBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if(hidden){
            binding.mapWebView.loadUrl("");
        }else{
            loadMap();
        }
    }
}
