/*
 * Binds each question to one row: subject, type name, unread count, a new-message badge and a
 * delete button tagged with the question key. bindViews looks the view fields up again for every
 * row and overwrites them, so they only refer to the row being bound.
 */
package com.zenrenix.mlcass.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.QuestionObj;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;
import tool.common.jtool.SAutoBgButton;

public class QuestionListFragAdapter extends BaseQuickAdapter<QuestionObj.QAListBean, BaseViewHolder> {

    ImageView typeIcon;
    TextView newCountText;
    RelativeLayout newCountLayout;
    TextView typeText;
    TextView nameText;
    SAutoBgButton deleteButton;

    public QuestionListFragAdapter(List data) {

        super(RecyclerViewType.ListViewType.QuestionList, data);

    }
    private void bindViews(BaseViewHolder baseViewHolder)
    {
        typeIcon = baseViewHolder.findView( R.id.iv_type);
        newCountText = baseViewHolder.findView( R.id.txtNewCount);
        newCountLayout = baseViewHolder.findView( R.id.rl_new_count);
        typeText = baseViewHolder.findView( R.id.txtType);
        nameText = baseViewHolder.findView( R.id.txtName);
        deleteButton = baseViewHolder.findView( R.id.sBtnDel);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionObj.QAListBean qaListBean) {

        bindViews(baseViewHolder);

        // QuestionListFrag reads this tag to know which question to delete.
        deleteButton.setTag(qaListBean.getQuestionKey());
        nameText.setText(qaListBean.getSubject());
        // The unread count is always written; only the badge's visibility below depends on IsNew.
        newCountText.setText(String.valueOf(qaListBean.getUnReadCnt()));
        typeText.setText(qaListBean.getQuestionTypeName());

        // Any IsNew value other than "Y" hides the badge with INVISIBLE, so it keeps its space and
        // every row has the same layout.
        if ( qaListBean.getIsNew().equals("Y") )
            newCountLayout.setVisibility(View.VISIBLE);
        else
            newCountLayout.setVisibility(View.INVISIBLE);

    }
}
