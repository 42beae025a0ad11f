/*
 * Binds each MsgEntity to a push-message row: content in the name field, date-time in the type
 * field, the id as a tag on the delete button, and an unread badge shown only for unread rows.
 */
package com.zenrenix.mlcass.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.room.entity.MsgEntity;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;
import tool.common.jtool.LogJ;
import tool.common.jtool.SAutoBgButton;

public class PushMsgListFragAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {
    /**
     * These fields hold the views of whichever row was bound last. convert refreshes them through
     * bindViews before every use, so they are not valid between calls.
     */
    ImageView iconView;              // 消息类型图标视图
    TextView newCountView;           // 未读计数文本
    RelativeLayout newCountLayout;   // 未读计数容器
    TextView typeView;               // 消息类型文本
    TextView nameView;               // 消息名称文本
    SAutoBgButton deleteButton;      // 删除按钮

    public PushMsgListFragAdapter(List dataList) {
        // The first argument is the row layout resource passed to BaseQuickAdapter.
        super(RecyclerViewType.ListViewType.PushMsg, dataList);
    }

    private void bindViews(BaseViewHolder helper) {
        this.iconView = helper.findView(R.id.iv_type);
        this.newCountView = helper.findView(R.id.txtNewCount);
        this.newCountLayout = helper.findView(R.id.rl_new_count);
        this.typeView = helper.findView(R.id.txtType);
        this.nameView = helper.findView(R.id.txtName);
        this.deleteButton = helper.findView(R.id.sBtnDel);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity item) {
        if (item == null) {
            return;
        }
        bindViews(helper);
        deleteButton.setTag(item.getId());
        nameView.setText(item.getMsgContent());
        newCountView.setText("N");
        typeView.setText(item.getMsgDatetime());

        LogJ.e("IsRead", item.getRead());
        // Only a read value of exactly "N" shows the badge. Null or any other value hides it, and
        // INVISIBLE keeps its space.
        if (item.getRead() != null && item.getRead().equals("N")) {
            newCountLayout.setVisibility(View.VISIBLE);
        } else {
            newCountLayout.setVisibility(View.INVISIBLE);
        }
    }
}
