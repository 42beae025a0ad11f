/*
 * Binds each DownloadFileBean to a row of the download-file list, showing its post date through a
 * formatted string resource and its caption as-is.
 */
package com.zenrenix.mlcass.member;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.DownloadFileBean;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;

public class DownloadFileFragAdapter extends BaseQuickAdapter<DownloadFileBean, BaseViewHolder> {


    /**
     * Used only to reach resources when formatting the date.
     */
    private Context context;

    /**
     * RecyclerView 適配器
     * @param context   上下文
     * @param list      建立列表的資料
     */
    public DownloadFileFragAdapter(Context context, List list) {
        // The row layout comes from RecyclerViewType.ListViewType.DownloadFile. The list becomes
        // the adapter's data, which DownloadFileFrag later swaps with setNewData.
        super(RecyclerViewType.ListViewType.DownloadFile, list);
        this.context = context;
    }

    /**
     * 當綁定資料到列表上時執行
     * @param helper    helper
     * @param data      需要的資料
     */
    @Override
    protected void convert(BaseViewHolder helper, DownloadFileBean data) {

        TextView txtPostDate = (TextView) helper.findView(R.id.txtPostDate);
        TextView txtCaption = (TextView) helper.findView(R.id.txtCaption);
        // The DownloadFile_PostDate string is used as a format pattern that receives the post date
        // as its argument.
        txtPostDate.setText(String.format(context.getResources().getString(R.string.DownloadFile_PostDate), data.getPostDate()));
        txtCaption.setText(data.getCaption());
    }
}
