/*
 * Binds menu categories to function_item_view grid cells, with the short name as the title and an
 * icon loaded from ApiConfig.menuCategoryImageUrl joined with the category's picture name. Taps on
 * itemView are registered as child clicks, so the owner handles them through the adapter's
 * child-click listener.
 */
package com.zenrenix.mlcass.default_pages;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.MenuObj;

import java.util.List;

public class FunctionAdapter extends BaseQuickAdapter<MenuObj.MenuCategoryBean, BaseViewHolder> {

    public FunctionAdapter(List<MenuObj.MenuCategoryBean> dataList) {
        super(R.layout.function_item_view,dataList);
        addChildClickViewIds(R.id.itemView);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final MenuObj.MenuCategoryBean item) {
        // The title and the file_empty icon are set first, and Glide then replaces the icon once
        // the category image loads.
        holder.setText(R.id.tvTitle, item.getCategoryShortName()).setImageResource(R.id.imgIcon, R.drawable.file_empty);
        //load the category icon
        String imageUrl = ApiConfig.menuCategoryImageUrl + item.getCategoryPicture();
        Glide
                .with(getContext())
                .load(imageUrl)
                .apply(BaseFrag.options)
                .into((ImageView) holder.getView(R.id.imgIcon));
    }

}
