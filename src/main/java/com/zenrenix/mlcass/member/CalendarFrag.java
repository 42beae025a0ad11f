/*
 * Shows an event calendar page in a WebView, reached through an authenticated login URL that
 * carries the user's credentials encrypted. On start, and each time the fragment is shown again,
 * loadCalendar rebuilds the URL and the WebView client. It then loads the URL when loadInApp is
 * set. The client keeps navigation to the in-app calendar page inside the WebView and sends any
 * other link to an external viewer, clearing loadInApp.
 */
package com.zenrenix.mlcass.member;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.databinding.FragmentCalendarBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import crypto.CryptoConfig;

import org.json.JSONException;
import org.json.JSONObject;

import tool.common.jtool.LogJ;

public class CalendarFrag extends BaseFrag {
    private FragmentCalendarBinding binding = null;
    private String calendarUrl = "";
    private boolean loadInApp = true;


    /**
     * Puts MemberID, Password and PageType into a JSON object, encrypts it with CryptoConfig's key
     * and IV, URL-encodes it and appends it to ApiConfig.getAuthedLoginPageUrl(). Needs
     * WEUserManager.memberInfo and BaseActivity.userManager to be set.
     */
    private String buildCalendarUrl() {
        // 準備要包成 JSON 的參數
        List<NameValuePair> nameValuePairs = new ArrayList<>();


        String userId = "";
        // The MemberID value is the ID number when the login key name is IdNo, and the member ID
        // otherwise.
        if(AppDefine.getLoginKeyName().equals("IdNo")){
            userId = WEUserManager.memberInfo.getIdNo();
        }else{
            userId = WEUserManager.memberInfo.getMemberID();
        }
        // 添加每個參數到列表中
        nameValuePairs.add(new BasicNameValuePair("MemberID", userId));
        nameValuePairs.add(new BasicNameValuePair("Password",BaseActivity.userManager.getUpw()));
        nameValuePairs.add(new BasicNameValuePair("PageType", "EventCalendar"));

        // 使用 JSONObject 構建 JSON 物件

        JSONObject jsonObject = new JSONObject();
        for (NameValuePair nameValuePair : nameValuePairs) {
            try {
                jsonObject.put(nameValuePair.getName(), nameValuePair.getValue());
            } catch (JSONException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }

        String encryptedData = CryptoConfig.encrypt(jsonObject.toString(), CryptoConfig.key, CryptoConfig.iv);
        // 化成URL
        try {
            // Encoding keeps reserved characters in the encrypted text from breaking the URL; if
            // it fails, the unencoded text is appended instead.
            encryptedData = java.net.URLEncoder.encode(encryptedData, "UTF-8");
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }

        // 組成URL
        String newUrl = ApiConfig.getAuthedLoginPageUrl() + encryptedData;
        LogJ.d("url&generateCalendarUrl", ApiConfig.getAuthedLoginPageUrl());

        return newUrl;
    }

    /**
     * Runs before every load, so calendarUrl and the client reflect the current user data each
     * time.
     */
    private void setupWebView() {
        calendarUrl = buildCalendarUrl();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                // Only URLs containing the AppEventCalendar.aspx path with a query stay in the
                // WebView (return false). Any other URL is opened externally, and returning true
                // cancels it here.
                if (!url.contains("/EventCalendar/AppEventCalendar.aspx?")) {
                    String processedUrl = url;

                    // A URL naming the intranet host has that host swapped for a fixed address
                    // before it is opened externally.
                    if (url.contains("intranet-host.example")) {
                        processedUrl = url.replace("intranet-host.example", "192.168.40.222");
                    }

                    openExternalUrl(processedUrl); //打開外部URL方法
                    binding.webView.stopLoading();
                    loadInApp = false;
                    return true;
                } else loadInApp = true;

                return false;
            }
        });
    }

    private void onHideCalendar() {
    }

    private void loadCalendar() {
        setupWebView();
        // loadInApp is false only after the last intercepted navigation went outside. In that case
        // this call skips the load and just resets the flag, so the following call loads again.
        if (loadInApp) {
            binding.webView.loadUrl(calendarUrl);
        } else {
            loadInApp = true;
        }
    }

    private void openExternalUrl(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        try {
            // Failures, such as no installed app that can handle the URL, are logged rather than
            // thrown.
            requireContext().startActivity(intent);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCalendarBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHideCalendar();
        } else {
            loadCalendar();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        loadCalendar();
    }
}
