/*
 * Shows keyword rows from the product-search layout type and underlines a keyword only when its
 * isSelected flag is "Y".
 */
package com.zenrenix.mlcass.productBrowse;

import android.graphics.Paint;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.ProductObj;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;

public class ProductSearchFragAdapter extends BaseQuickAdapter<ProductObj.PopularKeywordBean, BaseViewHolder> {

    public ProductSearchFragAdapter(@Nullable List<ProductObj.PopularKeywordBean> data) {
        super(RecyclerViewType.ListViewType.ProductSearch, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ProductObj.PopularKeywordBean item) {
        TextView txtKey = helper.findView(R.id.txt_keyword);
        txtKey.setText(item.getKeyword());
        // The underline bit is OR'd in or masked out, so other paint flags survive and a recycled
        // holder loses a stale underline.
        if (item.getIsSelected().equals("Y")) {
            txtKey.setPaintFlags(txtKey.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            txtKey.setPaintFlags(txtKey.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }
}
