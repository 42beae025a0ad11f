/*
 * Shows the message thread of one question and lets the user add messages to it. The question
 * comes from static fields that QuestionListFrag sets before opening this page; loadData reads
 * them on creation and each time the fragment is shown. loadMessages fetches and sorts the thread,
 * and updateAdapter hands it to the list. sendMessage posts a new message and, on success, appends
 * a local copy instead of reloading. The thread is marked read on the server only when the stored
 * unread count is above zero.
 */
package com.zenrenix.mlcass.question;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.QuestionDetailFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.QuestionObj;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.jtool.LogJ;

public class QuestionDetailFrag extends BaseFrag implements View.OnClickListener{

    private QuestionDetailFragBinding binding = null;
    /**
     * Raw list of QAListDetailBean entries shown by the adapter. Each load replaces it, and
     * sendMessage appends to it.
     */
    List messages;
    QuestionDetailFragAdapter adapter;
    /**
     * Static so the list page can set the question before this fragment opens. This field and the
     * three below are read by loadData and sendMessage.
     */
    public static String currentQuestionKey = "";
    public static int unReadCount;
    public static String subject = "";
    public static String questionTypeName = "";

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Shows the loading overlay, sends the message for currentQuestionKey and handles the reply on
     * the main thread after a 500 ms delay. On success it appends an entry with the text, the
     * server's message time and a fixed QA marker, refreshes the list, scrolls to the last row and
     * clears the input. onResult and onError both hide the overlay.
     */
    private void sendMessage(String messageContent) {
        showGrayLoading(true);
        APIHandler.getInstance().insertQaListB(currentQuestionKey, messageContent)
                .delay(500, TimeUnit.MILLISECONDS) // 500ms delay
                .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RxSubscribe<QuestionObj.InsQAListBean>() {
                        @Override
                        protected void onResult(QuestionObj.InsQAListBean result) {
                            if (result.isSuccess()) {
                                QuestionObj.QAListDetailBean qdb = new QuestionObj.QAListDetailBean();
                                qdb.setContent(messageContent);
                                qdb.setMsgDatetime(result.getMsgDatetime());
                                qdb.setQA("\u554f");
                                messages.add(qdb);
                                adapter.notifyDataSetChanged();
                                // Posted so the scroll runs after the list has laid out the new
                                // row.
                                binding.messageList.post(this::scrollToBottom);

                                binding.messageInput.setText("");
                            }
                            showGrayLoading(false);
                        }

                        private void scrollToBottom() {
                            binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showGrayLoading(false);
                        }
                });
    }

    /**
     * The result is only logged; a failed call changes nothing on screen.
     */
    private void markAsRead() {
        APIHandler.getInstance().markQaAsRead(currentQuestionKey).subscribe(new RxSubscribe<BaseResult>() {
            @Override
            protected void onResult(BaseResult baseResult) {
                if (baseResult == null) return;
                LogJ.i("WEBAPI", "SetQAAsRead : " + baseResult.getResultDesc());

            }
        });
    }

    private void loadMessages() {
        APIHandler.getInstance().fetchQaListB(currentQuestionKey).subscribe(new RxSubscribe<ListBaseResult<QuestionObj.QAListDetailBean>>() {
            @Override
            protected void onResult(ListBaseResult<QuestionObj.QAListDetailBean> baseResult) {
                // A null result and an empty list both become a new empty list, so the adapter
                // always receives a list.
                if (baseResult != null && !baseResult.getDataList().isEmpty()) {
                    messages = baseResult.getDataList();
                } else {
                    messages = new ArrayList<QuestionObj.QAListDetailBean>();
                }
                // A new QAListDetailBean acts as the comparator, so the bean type itself sets the
                // display order.
                Collections.sort(messages, new QuestionObj.QAListDetailBean());
                for (Object message : messages) {
                    LogJ.i("WEBAPI", "QAListB:::" + ((QuestionObj.QAListDetailBean) message).getQuestionKey());
                }
                updateAdapter();
            }
        });
    }

    private void scrollToBottom() {
        binding.messageList.scrollToPosition(adapter.getItemCount() - 1);
    }
    /**
     * Starts the fetch, marks the thread read if needed and fills the header texts right away,
     * without waiting for the fetch.
     */
    private void loadData() {
        loadMessages();
        if (unReadCount > 0)
        {
            markAsRead();
        }
        binding.nameText.setText(subject);
        binding.typeText.setText(questionTypeName);
    }

    /**
     * The first call creates the adapter and scrolls to the last row after layout. Later calls
     * only swap the data in and do not scroll.
     */
    private void updateAdapter() {
        if (adapter != null) {
            adapter.setNewData(messages);
        } else {
            adapter = new QuestionDetailFragAdapter(messages);
            binding.messageList.setAdapter(adapter);
            binding.messageList.post(this::scrollToBottom);

        }
    }

    private void setViews() {
        binding.messageList.setLayoutManager(new LinearLayoutManager(self()));
        binding.messageList.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSend) {
            // An empty input sends nothing.
            if (!binding.messageInput.getText().toString().isEmpty()) {
                sendMessage(binding.messageInput.getText().toString());
            }
        }
        else if (v.getId() == R.id.sBtnArrowBack) {
            goBack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState)
    {
        binding = QuestionDetailFragBinding.inflate(_inflater, _container, false);
        setViews();
        binding.sendButton.setOnClickListener(this);
        binding.arrowBackButton.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);

        // Each time the fragment is shown again, the thread and header reload from the current
        // static fields and the input is cleared.
        if (!hidden)
        {
            loadData();
            binding.messageInput.setText("");
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }


}
