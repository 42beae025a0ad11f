/*
 * Builds the member's referral link, shortens it through a URL-shortening API on a background
 * thread, and shows the result as a tappable, copyable link and as a QR code. The content is shown
 * only for approve statuses "N" and "Y". setViews composes url from ApiConfig.customUrl and the
 * member id and starts requestShortUrlAsync. requestShortUrl blocks on the POST and hands the
 * reply to handleShortUrlResponse on the UI thread, which may replace url with the short link
 * before drawing the QR code. Orientation is set to portrait while the page is shown and to sensor
 * rotation while it is hidden.
 */
package com.zenrenix.mlcass.member;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.healthchain.util.ReurlService;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.RecomJoinMemberFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.system.CreateQRCodeFrag;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.logging.Level;

import com.google.zxing.WriterException;

import org.json.JSONException;
import org.json.JSONObject;

import tool.common.jtool.LogJ;

public class RecomJoinMemberFrag extends BaseFrag implements View.OnClickListener {

    private RecomJoinMemberFragBinding binding = null;
    private Bitmap qrBitmap = null;
    /**
     * Holds the long referral URL from setViews, then the short URL after a successful reply, and
     * finally the byte-remapped form passed to the QR generator.
     */
    private String url = "";

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.txt_dynamic_link) {
            // The link text itself, whether a short URL or a service message, is passed to
            // openPage as the page to open.
            mDefaultA_CallBack.openPage(binding.dynamicLinkText.getText().toString(), self());

        } else if (viewId == R.id.sBtn_copy_link) {
            copyToClipboard(self(), binding.dynamicLinkText.getText().toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecomJoinMemberFragBinding.inflate(inflater, container, false);

        // Requests portrait orientation while the page is showing.
        unlockOrientation();
        setViews();
        updateApproveView();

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
            lockPortrait();
        } else {
            unlockOrientation();
            updateApproveView();
        }
    }

    /**
     * 解析短網址 API 回應，更新連結文字並產生 QR Code
     * @param response 來自 Reurl API 的 JSON 字串
     */
    private void handleShortUrlResponse(String response) {
        if (response == null || response.isEmpty()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(response);
            // On success the link text is underlined; on a message response it shows as plain
            // black text. The OR adds the underline flag and the AND with its complement removes it.
            if (json.has("res") && json.has("short_url")) {
                // If res is anything but "success", the text is left unchanged and url still holds
                // the long URL, so the QR code encodes that instead.
                if ("success".equals(json.optString("res"))) {
                    String short_url = json.optString("short_url");
                    binding.dynamicLinkText.setText(short_url);
                    binding.dynamicLinkText.setTextColor(ContextCompat.getColor(self(), R.color.txt_name));
                    binding.dynamicLinkText.setPaintFlags(
                            binding.dynamicLinkText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
                    );
                    url = short_url;
                }
            } else if (json.has("message")) {
                String reurl_message = json.optString("message");
                binding.dynamicLinkText.setText(reurl_message);
                binding.dynamicLinkText.setTextColor(ContextCompat.getColor(self(), R.color.black));
                binding.dynamicLinkText.setPaintFlags(
                        binding.dynamicLinkText.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG
                );
            }

            LogJ.d("Short RecomJoinUrl", binding.dynamicLinkText.getText());
            if (url.isEmpty()) {
                LogJ.e("產生二維碼", "Text can be not empty");
                return;
            }

            LogJ.d("QR RecomJoinUrl", url);
            try {
                // Each UTF-8 byte becomes one char. A three-byte character such as 中 turns into
                // three chars, while an ASCII-only URL is unchanged.
                url = new String(url.getBytes("UTF-8"), "ISO-8859-1");
            } catch (UnsupportedEncodingException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
            // The QR bitmap is 800 by 800 dp.
            qrBitmap = CreateQRCodeFrag.generateQRCode(url, 800);
            binding.qrCodeImage.setImageBitmap(qrBitmap);

        } catch (JSONException | WriterException e) {
            LogJ.e(e);
        }
    }

    /**
     * 同步發送短網址請求到 Reurl API，並在主執行緒中處理回應
     */
    private void requestShortUrl() {
        // Blocking network call, so it must stay off the main thread. It sends the current url in
        // a JSON body with an empty header map.
        String response = new ReurlService().sendRequest(
                "https://api.reurl.cc/shorten",
                "POST",
                new HashMap<>(),
                "{\"url\":\"" + url + "\"}"
        );
        // The reply can arrive after the fragment is detached, and requireActivity would then
        // throw IllegalStateException, so the result is dropped instead.
        if (!isAdded()) {
            return;
        }
        requireActivity().runOnUiThread(() -> handleShortUrlResponse(response));
    }

    /**
     * 複製網址到剪貼簿
     * @param ctx 上下文
     * @param text 要複製的文字
     */
    private void copyToClipboard(Context ctx, String text) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label and the confirmation toast both use the Button_CopyLink string.
        ClipData clip = ClipData.newPlainText(getResources().getString(R.string.Button_CopyLink), text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(self(), self().getString(R.string.Button_CopyLink), Toast.LENGTH_SHORT).show();
    }

    /** 讓螢幕方向依感應器旋轉 */
    private void lockPortrait() {
        if (isAdded()) {
            requireActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    }

    /** 將螢幕方向固定為直向 */
    private void unlockOrientation() {
        if (isAdded()) {
            requireActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 在背景執行緒非同步請求短網址
     */
    private void requestShortUrlAsync() {
        LogJ.d("RecomJoinUrl", url);
        new Thread(() -> requestShortUrl()).start();
    }

    /**
     * 根據會員審核狀態控制內容可視度
     */
    private void updateApproveView() {
        String approveStatus = WEUserManager.memberInfo.getApproveStatus();
        boolean approved;
        // A switch on a String needs a non-null status, or it throws NullPointerException. Only
        // "N" and "Y" count as approved; any other value shows noMemberText instead of the
        // content.
        switch (approveStatus) {
            case "N":
            case "Y":
                approved = true;
                    break;
            default:
                approved = false;
        }
        binding.scrollView.setVisibility(approved ? View.VISIBLE : View.GONE);
        binding.noMemberText.setVisibility(approved ? View.GONE : View.VISIBLE);
    }

    /** 設定推薦網址、請求短網址並設定按鈕監聽事件 */
    private void setViews() {

        url = ApiConfig.customUrl + "/MemberCenter/JoinMemberContract.aspx?RecommendMemberID="
                + WEUserManager.memberInfo.getMemberID();
        // url must be set first, since the background request reads it.
        requestShortUrlAsync();

        binding.dynamicLinkText.setOnClickListener(this);
        binding.copyLinkButton.setOnClickListener(this);
    }
}
