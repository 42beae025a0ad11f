/*
 * Displays thread messages in two layouts: item type 0 uses the question layout and type 1 the
 * answer layout. BaseMultiItemQuickAdapter picks the type from the item type each bean reports.
 * Both types put the message content into txt_msg; only their layouts differ.
 */
package com.zenrenix.mlcass.question;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.QuestionObj;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;

public class QuestionDetailFragAdapter extends BaseMultiItemQuickAdapter<QuestionObj.QAListDetailBean, BaseViewHolder> {
    public QuestionDetailFragAdapter(List data) {
        super(data);
        addItemType(0, RecyclerViewType.ListViewType.DetailQuestion);
        addItemType(1, RecyclerViewType.ListViewType.DetailAnswer);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QuestionObj.QAListDetailBean qaListBean) {
        int nViewType = baseViewHolder.getItemViewType();

        switch(nViewType) {
            case 0:
                baseViewHolder.setText(R.id.txt_msg, qaListBean.getContent());
                break;
            case 1:
                baseViewHolder.setText(R.id.txt_msg, qaListBean.getContent());
                break;
        }
    }
}
