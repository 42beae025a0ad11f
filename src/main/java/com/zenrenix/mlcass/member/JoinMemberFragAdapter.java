/*
 * Binds each join-type bean to a row: its name, a description picked by code id, and an image
 * loaded with Glide. It also stores each bound row view in the static itemViews array, so that
 * JoinMemberFrag can restyle rows when one is selected. When JoinMemberFrag.listHeight is known,
 * the rows share that height evenly.
 */
package com.zenrenix.mlcass.member;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.CodeTypeBean;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;
import tool.common.jtool.LogJ;

// 加入會員類型
public class JoinMemberFragAdapter extends BaseQuickAdapter<CodeTypeBean, BaseViewHolder> {


    private Context context;
    /**
     * Indexed by item position, with one slot per item in the list given to the constructor; a
     * slot stays null until its row has been bound.
     */
    public static View[] itemViews;

    public JoinMemberFragAdapter(Context context, List<CodeTypeBean> joinTypes) {
        super(RecyclerViewType.ListViewType.JoinType,joinTypes);
        this.context = context;

        itemViews = new View[joinTypes.size()];
    }


    @Override
    protected void convert(BaseViewHolder helper, CodeTypeBean item) {

        TextView tv_join_type_name = helper.findView(R.id.txt_join_type_name);
        TextView tv_join_type_description = helper.findView(R.id.txt_join_type_description);
        ImageView iv_join_type = helper.findView(R.id.iv_join_type);

        tv_join_type_name.setText(item.getCodeName());

        // Only code ids "0" and "1" set a description; any other id leaves the view's current
        // text.
        if (item.getCodeId().equals("0")) {
            tv_join_type_description.setText(context.getResources().getString( R.string.Member_JoinType_Desc_0));
        }else if (item.getCodeId().equals("1")) {
            tv_join_type_description.setText(context.getResources().getString(R.string.Member_JoinType_Desc_1));
        }


        String imgUrl = item.getImageURL();
        LogJ.i("ImageURL", imgUrl);

        Glide.with(context).load(imgUrl).apply(BaseFrag.options).into(iv_join_type);

        // 將Item View添加到數組中
        itemViews[getItemPosition(item)] = helper.itemView;

        // 設置Item View的高度
        if (JoinMemberFrag.listHeight > 0) {

            // For example, a listHeight of 601 with 2 items gives each row 300 pixels; integer
            // division drops the remainder.
            helper.itemView.getLayoutParams().height = JoinMemberFrag.listHeight / getData().size();
        }
    }
}
