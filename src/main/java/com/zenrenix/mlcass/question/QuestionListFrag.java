/*
 * Lists the user's questions and leads from them to the detail and ask pages. Rows come from the
 * static questionList, which setViews and onHiddenChanged show as they are; the only fetch here,
 * loadQuestions, runs after a successful delete. Tapping a row copies its key, unread count, type
 * name and subject into QuestionDetailFrag's static fields and opens that page. The delete button
 * asks for confirmation, then deletes by the key stored in its tag.
 */
package com.zenrenix.mlcass.question;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.QuestionListFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.QuestionObj;
import com.zenrenix.view.UserPromptDialog;

import java.util.ArrayList;
import java.util.List;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;

public class QuestionListFrag extends BaseFrag implements View.OnClickListener{

    /**
     * Static and kept across instances. loadQuestions clears and refills it in place, so the
     * adapter keeps pointing at the same list object.
     */
    public static List questionList = new ArrayList();
    private QuestionListFragBinding binding = null;
    private QuestionListFragAdapter adapter;


    /**
     * A successful delete fetches the whole list again rather than removing the row locally. A
     * null or failed result leaves the list as it is.
     */
    private void deleteQuestion(String questionKey) {
        APIHandler.getInstance().deleteQaListA(questionKey).subscribe(new RxSubscribe<BaseResult>() {
            @Override
            protected void onResult(BaseResult baseResult) {
                if (baseResult == null) return;
                if (baseResult.isSuccess()) {
                    // Reload the question list after successful deletion
                    loadQuestions();
                }
            }
        });
    }

    private void loadQuestions() {
        APIHandler.getInstance().fetchQaList().subscribe(new RxSubscribe<ListBaseResult<QuestionObj.QAListBean>>() {
            // Entries whose IsShow value equals "N" count as hidden and are dropped.
            private static boolean isHidden(QuestionObj.QAListBean qaListBean) {
                return qaListBean.getIsShow().equals("N");
            }
            @Override
            protected void onResult(ListBaseResult<QuestionObj.QAListBean> baseResult) {
                // A failed response leaves the current list and adapter untouched.
                if (!baseResult.isSuccess()) return;
                List dataList = baseResult.getDataList();
                // removeIf needs API 24. On older devices the filter is skipped, so entries marked
                // "N" are shown too.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    dataList.removeIf(o -> isHidden((QuestionObj.QAListBean)o));
                }
                // When no question remains, the list is emptied and the ask form opens.
                if (dataList.isEmpty()) {
                    // The list is emptied and redrawn before the ask page opens, so no old rows
                    // remain behind it.
                    questionList.clear();
                    updateAdapter();
                    mDefaultA_CallBack.openPage(QuestionAskFrag.class.getName(), self());
                    return;
                }
                questionList.clear();
                questionList.addAll(dataList);
                updateAdapter();
            }
        });
    }

    /**
     * The first call builds the adapter and wires both listeners. Later calls reset its data to
     * questionList and redraw every row. The listeners read questionList at the clicked position,
     * so it must match what the adapter shows.
     */
    private void updateAdapter() {
        if (adapter != null) {
            adapter.setNewInstance(questionList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new QuestionListFragAdapter(questionList);
            binding.questionList.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    QuestionObj.QAListBean question = (QuestionObj.QAListBean) questionList.get(position);
                    QuestionDetailFrag.currentQuestionKey = question.getQuestionKey();
                    QuestionDetailFrag.unReadCount = question.getUnReadCnt();
                    QuestionDetailFrag.questionTypeName = question.getQuestionTypeName();
                    QuestionDetailFrag.subject = question.getSubject();
                    mDefaultA_CallBack.openPage(QuestionDetailFrag.class.getName(), self());
                }
            });
            // Registers the delete button as a child view, so its taps reach the child listener
            // instead of the row listener.
            adapter.addChildClickViewIds(R.id.sBtnDel);
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                    int viewId = view.getId();
                    if (viewId == R.id.sBtnDel) {
                        // Show confirmation dialog
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Delete)
                                .setMessageRes(R.string.PushMsg_confirm_Delete)
                                .setOkListener(new UserPromptDialog.UserPromptDialogOkListener() {
                                    @Override
                                    public void onClick(UserPromptDialog dialog) {
                                        // The tag holds the question key that
                                        // QuestionListFragAdapter sets on the delete button while
                                        // binding the row.
                                        String questionKey = view.getTag().toString();
                                        deleteQuestion(questionKey);
                                        dialog.cancel();
                                    }
                                })
                                .create().show();
                    }
                }
            });
        }
    }
    private void setViews() {
        binding.questionList.setLayoutManager(new LinearLayoutManager(self()));
        binding.questionList.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));
        // If the view is recreated while this fragment still holds an adapter, the adapter is
        // attached to the new list view here. updateAdapter calls setAdapter only when it creates
        // an adapter.
        if (adapter != null) binding.questionList.setAdapter(adapter);
        updateAdapter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sBtnAsk) {
            mDefaultA_CallBack.openPage(QuestionAskFrag.class.getName(), self());
        }
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState)
    {
        binding = QuestionListFragBinding.inflate(_inflater, _container, false);

        setViews();

        binding.askButton.setOnClickListener(this);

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
        // Showing the fragment again redraws questionList without fetching it.
        if (!hidden)
        {
            updateAdapter();
        }
    }

}
