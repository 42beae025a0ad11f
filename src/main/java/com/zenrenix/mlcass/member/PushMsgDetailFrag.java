/*
 * Shows one push message at a time from the list held by PushMsgListFrag. That list is found
 * through the fragment manager by its class-name tag and indexed by the static currentIndex. The
 * body is wrapped in an HTML page for a WebView; previous/next move the index, and zoom steps the
 * default font size by 2 between 14 and 18. Each message shown is deleted from the Room store,
 * then the unread count is re-read for the launcher badge and the host is told the page is ready.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.PushMsgDetailFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.MsgEntity;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.logging.Level;

import me.leolin.shortcutbadger.ShortcutBadger;

import tool.common.jtool.LogJ;
import tool.common.jtool.WebViewSetting;

public class PushMsgDetailFrag extends BaseFrag implements View.OnClickListener{
    private PushMsgDetailFragBinding binding = null;
    public static String blankText = "";
    private WebSettings webSettings;
    /**
     * Last font size read from the WebView settings; it is re-read before every use.
     */
    private Integer fontSize = 0;
    private MsgEntity currentMsg;
    /**
     * Refers to PushMsgListFrag's own list, since assignment takes the reference.
     */
    private List msgList;
    // 切換網頁用
    public static Integer currentIndex = 0;
    /**
     * Static, so the index and count are shared by every instance of this class. The next button
     * hides when currentIndex reaches msgCount-1.
     */
    public static Integer msgCount = 0;
    /******
     * 顯示訊息
     *
     */
    private void showMessage(){
        // Every newly shown message starts at 16, the midpoint of the 14–18 range, whatever zoom
        // the previous message had.
        webSettings.setDefaultFontSize(16);

        if (currentMsg != null) {
            try {

                binding.txtPostDate.setText(currentMsg.getMsgDatetime());
                binding.txtUrl.setText(currentMsg.getMsgUrl());

                binding.wvPushMsgContent.getSettings().setDefaultTextEncodingName("utf-8");
                try {
                    // The wrapper fixes the viewport to device width with user scaling off. It
                    // caps images and tables at full width and the body at 95%, so wide content
                    // stays on screen.
                    String AVIASTYLE = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"user-scalable=no, width=device-width\"><style type=\"text/css\">img {max-width:100%;} table {max-width:100%;}</style></head><body id=\"body\" style=\"width:95%;overflow: hidden;max-width:95%;\">"
                            + currentMsg.getMsgContent() + "</body></html>";
                    binding.wvPushMsgContent.loadData(AVIASTYLE, "text/html;charset=utf-8", "UTF-8");
                    LogJ.d(AVIASTYLE);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }

            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
        /******
         * 顯示訊息上下鍵
         *
         */
        if (currentIndex.equals(0)) {
            // At index 0 only next can show, and only if the list holds more than one message. At
            // msgCount-1 only previous shows; anywhere else both show.
            binding.sBtnPrevious.setVisibility(View.INVISIBLE);
            binding.sBtnNext.setVisibility(msgList.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        } else if (currentIndex.equals(msgCount-1)) {
            binding.sBtnPrevious.setVisibility(View.VISIBLE);
            binding.sBtnNext.setVisibility(View.INVISIBLE);
        } else {
            binding.sBtnPrevious.setVisibility(View.VISIBLE);
            binding.sBtnNext.setVisibility(View.VISIBLE);
        }

        updateFontSizeButtons();
        // 刪除此訊息後更新未讀數量
        RoomHelper.Companion.getInstance().deleteMessageById(currentMsg.getId())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Once the delete completes, the unread count is read again and applied to
                        // the launcher icon badge. onPageReady is called only after that count
                        // arrives.
                        try {
                            /******
                             * 顯示推播小紅點
                             *
                             */
                            RoomHelper.Companion.getInstance().getUnreadMessageCount()
                                    .subscribe(new RxSingleObserver<Integer>() {
                                        @Override
                                        protected void onResult(Integer messageCount) {
                                            ShortcutBadger.applyCount(self(), messageCount);
                                            mDefaultA_CallBack.onPageReady(self());
                                        }
                                    });

                        } catch (Exception e) {
                            logger.log(Level.SEVERE, "An exception occurred", e);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
    /**
     * At 14 zoom-out is greyed and disabled, at 18 zoom-in is, and between them both are enabled.
     * Both labels are recolored first so the color from the previous bound is cleared.
     */
    private void updateFontSizeButtons() {
        // Reads the size back from the settings rather than trusting the field, so the buttons
        // match what the WebView uses. Example: from 16, zoom-in sets 18 and greys zoom-in until
        // zoom-out returns it to 16.
        fontSize = webSettings.getDefaultFontSize();
        binding.txtZoomIn.setTextColor(ContextCompat.getColor(self(), R.color.N_fontSizeFont2Color));
        binding.txtZoomOut.setTextColor(ContextCompat.getColor(self(), R.color.N_fontSizeFont2Color));
        if (fontSize.equals(14)) {
            binding.txtZoomOut.setTextColor(ContextCompat.getColor(self(), R.color.N_fontSizeFontColor));
            binding.txtZoomOut.setEnabled(false);
            binding.txtZoomIn.setEnabled(true);
        } else if (fontSize.equals(18)) {
            binding.txtZoomIn.setTextColor(ContextCompat.getColor(self(), R.color.N_fontSizeFontColor));
            binding.txtZoomIn.setEnabled(false);
            binding.txtZoomOut.setEnabled(true);
        } else {
            binding.txtZoomIn.setEnabled(true);
            binding.txtZoomOut.setEnabled(true);
        }
    }
    private void setViews() {
        binding.ivArrowBack.setOnClickListener(this);
        binding.txtZoomIn.setOnClickListener(this);
        binding.txtZoomOut.setOnClickListener(this);
        binding.sBtnPrevious.setOnClickListener(this);
        binding.sBtnNext.setOnClickListener(this);

        // webSettings must be assigned before loadCurrentMessage runs, because showMessage sets
        // the font size through it.
        WebViewSetting.setWeb(binding.wvPushMsgContent, false);
        webSettings = binding.wvPushMsgContent.getSettings();

        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.llScroll.setLayoutParams(layoutParams);

        loadCurrentMessage();
    }

    //由fragmentManager找出目前的訊息清單, 並取出一則顯示內容
    public void loadCurrentMessage(){
        // Nothing is shown unless the list fragment is found and has an entry at currentIndex. For
        // example, with 3 messages, index 3 leaves the page as it was.
        if(getFragmentManager() != null){
            PushMsgListFrag listFragment =
                    (PushMsgListFrag) getFragmentManager()
                            .findFragmentByTag(PushMsgListFrag.class.getName());
            if(listFragment != null && listFragment.messages != null
                    && listFragment.messages.size() > currentIndex){
                msgList = listFragment.messages;
                currentMsg = (MsgEntity)msgList.get(currentIndex);
                showMessage();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    @Override
    public void onClick(View view) {
        // Read before branching so each zoom step starts from the WebView's current size: at 16,
        // zoom-in sets 18 and zoom-out sets 14.
        fontSize = webSettings.getDefaultFontSize();

        int id = view.getId();
        if(id == R.id.ivArrowBack){
            mDefaultA_CallBack.openPage(PushMsgListFrag.class.getName(),self());

        } else if (id == R.id.txtZoomIn) {
            webSettings.setDefaultFontSize(fontSize + 2);
            updateFontSizeButtons();

        } else if (id == R.id.txtZoomOut) {
            webSettings.setDefaultFontSize(fontSize - 2);
            updateFontSizeButtons();

        } else if (id == R.id.sBtnPrevious) {
            // The shared index moves first, then the message at the new position is shown; any
            // exception from the lookup or display is logged.
            currentIndex -= 1;
            try{
                currentMsg = (MsgEntity)msgList.get(currentIndex);
                showMessage();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }

        } else if (id == R.id.sBtnNext) {
            currentIndex += 1;
            try{
                currentMsg = (MsgEntity)msgList.get(currentIndex);
                showMessage();
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = PushMsgDetailFragBinding.inflate(inflater,container,false);

        setViews();
        binding.ivArrowBack.setOnClickListener(this);
        binding.txtZoomIn.setOnClickListener(this);
        binding.txtZoomOut.setOnClickListener(this);
        binding.sBtnPrevious.setOnClickListener(this);
        binding.sBtnNext.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // hidden == true，代表這頁面被隱藏進去了，如果false，則代表這頁面恢復顯示
        if (hidden) {
            // Hiding scrolls to the top, drops the current message and blanks the WebView, so no
            // trace of the old message stays in the view.
            binding.scroll.scrollTo(0, 0);
            currentMsg = null;
            binding.wvPushMsgContent.loadData("","text/html;charset=utf-8", "UTF-8");

        } else {
            // Showing again reloads from the list fragment at the current static index.
            binding.scroll.scrollTo(0, 0);
            loadCurrentMessage();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
