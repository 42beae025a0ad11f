/*
 * A fragment that sends a typed URL to the reurl.cc shortening endpoint and shows the short link
 * it returns. Tapping the shorten button checks for empty input, hides the keyboard and copies the
 * text into inputUrl. It then starts a worker thread that posts the request. The response is
 * handed back to the UI thread and parsed by showShortLinkResult. That method shows either an
 * underlined short URL in the company colour or a plain black message. Tapping the result passes
 * its text to the host's openPage.
 */
package com.zenrenix.mlcass.system;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.zenrenix.healthchain.util.ReurlService;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.DynamicLinkFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import tool.common.jtool.LogJ;

public class DynamicLinkFrag extends BaseFrag implements View.OnClickListener, View.OnFocusChangeListener {

    private DynamicLinkFragBinding binding;
    /**
     * Written on the UI thread just before the worker thread is started, and read by that thread.
     * Thread.start makes this write visible to the worker.
     */
    private String inputUrl;

    /*清空輸入欄位*/
    private void clearInput() {
        binding.etDynamicLink.setText("");
    }

    private void showShortLinkResult(String resultResponse) {
        // A null or empty response leaves the result view as it was.
        if (resultResponse != null && !resultResponse.isEmpty()) {
            try {
                JSONObject obj = new JSONObject(resultResponse);
                // The success branch needs both keys. If both are present but res is not
                // "success", nothing is shown, and the message branch is not tried either.
                if (obj.has("res") && obj.has("short_url")) {
                    if ("success".equals(obj.optString("res"))) {
                        String shortUrl = obj.optString("short_url");
                        binding.txtDynamicLinkResult.setText(shortUrl);
                        binding.txtDynamicLinkResult.setTextColor(ContextCompat.getColor(self(), R.color.company_color));
                        // ORing in UNDERLINE_TEXT_FLAG marks the short URL as a link. The message
                        // branch and the empty-input path clear the flag with AND NOT.
                        binding.txtDynamicLinkResult.setPaintFlags(binding.txtDynamicLinkResult.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    }
                } else if (obj.has("message")) {
                    String msg = obj.optString("message");
                    binding.txtDynamicLinkResult.setText(msg);
                    binding.txtDynamicLinkResult.setTextColor(ContextCompat.getColor(self(), R.color.black));
                    binding.txtDynamicLinkResult.setPaintFlags(binding.txtDynamicLinkResult.getPaintFlags() &
                            ~Paint.UNDERLINE_TEXT_FLAG);
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, and the result view keeps its previous text.
                LogJ.e(e);
            }
        }
    }

    /*請求短網址*/
    private void requestShortLink() {
        ReurlService urlService = new ReurlService();
        HashMap<String, String> header = new HashMap<>();
        String reUrl = "https://api.reurl.cc/shorten";
        // JSONObject.quote escapes quotes and backslashes, so an input such as a"b becomes "a\"b"
        // and the body stays valid JSON.
        String json = "{\"url\":" + JSONObject.quote(inputUrl) + "}";

        // A blocking call made on the worker thread, with an empty header map.
        String reponse = urlService.sendRequest(reUrl, "POST", header, json);

        // The fragment may have been detached while the request was running. In that case
        // requireActivity would throw, so the result is dropped instead.
        if (!isAdded()) return;
        requireActivity().runOnUiThread(() -> showShortLinkResult(reponse));
    }

    /*開始短網址*/
    private void startShortening() {

        // Each tap starts a new thread. Earlier requests are not cancelled, and whichever finishes
        // last sets the result text.
        new Thread(this::requestShortLink).start();

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.txt_dynamic_link_result) {
            // Passes the displayed text as is, whether it is a short URL or a server message.
            mDefaultA_CallBack.openPage(binding.txtDynamicLinkResult.getText().toString(), self());
        } else if (vId == R.id.txt_short_link) {
            // Empty input shows the resource message in plain black text and returns before any
            // request is made.
            if (binding.etDynamicLink.getText().toString().isEmpty()) {
                binding.txtDynamicLinkResult.setText(self().getResources().getString(R.string.DynamicLink_Empty));
                binding.txtDynamicLinkResult.setTextColor(ContextCompat.getColor(self(), R.color.black));
                binding.txtDynamicLinkResult.getPaint().setAntiAlias(true);
                binding.txtDynamicLinkResult.setPaintFlags(binding.txtDynamicLinkResult.getPaintFlags() &
                        ~Paint.UNDERLINE_TEXT_FLAG);
                return;
            }

            // 隱藏鍵盤
            if (isAdded()) {
                // The isAdded check guards requireActivity, which throws when the fragment is not
                // attached.
                InputMethodManager imm = ((InputMethodManager)
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
            }
            inputUrl = binding.etDynamicLink.getText().toString();

            // 短網址開始
            startShortening();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DynamicLinkFragBinding.inflate(inflater, container, false);
        binding.txtDynamicLinkResult.setOnClickListener(this);
        binding.txtShortLink.setOnClickListener(this);
        binding.etDynamicLink.setOnFocusChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.et_dynamic_link) {
            // Runs on both gaining and losing focus, so the hint colour is set either way.
            binding.etDynamicLink.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the input field is cleared when the fragment is shown again. The last result text
        // stays.
        if (!hidden) clearInput();
    }

}
