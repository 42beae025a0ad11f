/*
 * Opens a member web page in a WebView through an authenticated login URL. Each load builds a JSON
 * object with the member ID (the ID number when the login key is "IdNo"), the stored password and
 * the static pageType, encrypts it with CryptoConfig, URL-encodes it and appends it to the authed
 * login page URL. A progress dialog covers loading and its back key leaves the page; once loaded,
 * a viewport tag is injected and certain pages get layout changes. Hiding the fragment stops
 * progress and removes all cookies, and showing it loads the page again.
 */
package com.zenrenix.mlcass.member;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.databinding.MemberWebPageFragBinding;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.BaseFrag;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import crypto.CryptoConfig;

import org.json.JSONException;
import org.json.JSONObject;

import tool.common.jtool.WebViewSetting;

public class MemberWebPageFrag extends BaseFrag {
    private MemberWebPageFragBinding binding = null;

    /**
     * Read by every load when building the request, so it must be set before the fragment is
     * created or shown.
     */
    public static String pageType;




    private String requestUrl,encryptedData;

    /**
     * Back on the loading dialog dismisses it and leaves the page; other keys fall through to the
     * dialog.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getLoadingDialog().dismiss();
            goBack();
            return true;
        } else {
            return false;
        }
    }

    private void loadWebPage() {
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        String memberID="";
        if(AppDefine.getLoginKeyName().equals("IdNo")) {
            memberID = WEUserManager.memberInfo.getIdNo();
        }else{
            memberID = WEUserManager.memberInfo.getMemberID();
        }

        nameValuePairs.add(new BasicNameValuePair("MemberID", memberID));
        nameValuePairs.add(new BasicNameValuePair("Password", BaseActivity.userManager.getUpw()));
        nameValuePairs.add(new BasicNameValuePair("PageType",pageType));

        JSONObject sData = new JSONObject();
        // A failing put is logged and the loop continues, so the remaining pairs are still added.
        for (int i = 0; i < nameValuePairs.size(); i++) {
            try {
                sData.put(nameValuePairs.get(i).getName(), nameValuePairs.get(i)

                        .getValue());
            } catch (JSONException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }



        requestUrl = ApiConfig.getAuthedLoginPageUrl();
        encryptedData = "";
        encryptedData = CryptoConfig.encrypt(sData.toString(), CryptoConfig.key, CryptoConfig.iv);
        // If encoding fails, the encrypted text is appended without URL encoding.
        try {
            encryptedData = URLEncoder.encode(
                    encryptedData, "UTF-8");
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }


        requestUrl = requestUrl + encryptedData;

        binding.webView.loadUrl(requestUrl);

        // Shown after the load starts and closed in onPageFinished.
        showProgressBar();


        MemberWebPageFrag hostFrag = this;
        getLoadingDialog().setOnKeyListener((dialog, keyCode, event) -> hostFrag.onKeyBack(dialog, keyCode, event));


        // JavaScript alerts become a native dialog; returning true marks them handled, and
        // result.confirm releases the page's script once OK is pressed.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(self())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    closeProgressBar();
                } catch (Exception e) {
                }
                
                //disable zoom
                view.loadUrl("javascript:var newMeta = document.createElement('meta');"
                        + "newMeta.setAttribute('name', 'viewport');"
                        + "newMeta.setAttribute('content', 'user-scalable=no, width=device-width');"
                        + "document.getElementsByTagName('head')[0].appendChild(newMeta);");


                // For URLs containing "FOCAS_WEBPOS", jQuery widens the first table and one form
                // span to 100% and hides the block holding the visa image.
                if(url.indexOf("FOCAS_WEBPOS") > -1) {
                    //-- 調整頁面寬度
                    binding.webView.loadUrl("javascript:console.log($('table:eq(0)').attr('width', '100%'));");

                    binding.webView.loadUrl("javascript:console.log($('#inputFormTable > tbody:nth-child(1) > tr:nth-child(2) > td:nth-child(1) > table:nth-child(1) > tbody:nth-child(1) > tr:nth-child(1) > td:nth-child(1) > span:nth-child(4)').css('width', '100%'));");

                    binding.webView.loadUrl("javascript:console.log($('img[src=\"../resources/images/gif/visa.gif\"]').parent().parent().hide());");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });




    }

    private void setViews() {
        // Web settings are applied before the first load so they cover the initial page.
        WebViewSetting.setWeb(binding.webView,true);
        loadWebPage();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MemberWebPageFragBinding.inflate(inflater, container, false);
        setViews();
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
            binding.webView.loadUrl("");
            closeProgressBar();

            // All cookies are removed, so the next show logs in again without cookies from the
            // previous visit.
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
                @Override
                public void onReceiveValue(Boolean value) {

                }
            });
        } else {
            loadWebPage();
        }


    }
}
