/*
 * Binds each favourite to a favor_frag_item row: product name, product number, a cart icon chosen
 * by inCart, and the first image URL. The constructor registers four child view ids, and clicks on
 * these reach the fragment's item-child listener. convert first cancels any pending Glide load and
 * sets the placeholder, so a recycled row does not keep the previous item's picture.
 */
package com.zenrenix.mlcass.system;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.room.entity.FavEntity;

import java.util.List;

public class FavorFragAdapter extends BaseQuickAdapter<FavEntity, BaseViewHolder> {
    public FavorFragAdapter(List<FavEntity> favEntities) {
        super(R.layout.favor_frag_item, favEntities);
        addChildClickViewIds(R.id.rl_out_side, R.id.sBtnDel, R.id.sBtnShare, R.id.sBtnAddCart);
    }

    @Override
    protected void convert(BaseViewHolder holder, FavEntity favEntity) {
        Glide.with(getContext()).clear((ImageView) holder.getView(R.id.iv_pic));
        holder.setText(R.id.txtPName, favEntity.getProductName())
                .setText(R.id.txtPno, favEntity.getProductNo())
                .setImageResource(R.id.iv_pic, R.drawable.file_empty);

        // A null inCart counts as not in the cart and gets the plain cart_add icon.
        if (favEntity.getInCart() != null && favEntity.getInCart()) {
            holder.setBackgroundResource(R.id.sBtnAddCart, R.drawable.cart_add2);
        } else {
            holder.setBackgroundResource(R.id.sBtnAddCart, R.drawable.cart_add);
        }

        if (!TextUtils.isEmpty(favEntity.getImageUrl())) {
            // imageUrl may hold several URLs separated by semicolons, and only the first is
            // loaded. For example, "a.jpg;b.jpg" loads a.jpg. An empty value keeps the
            // placeholder.
            String[] pic = favEntity.getImageUrl().split(";");
            // 直接傳遞 URL 字符串給 Glide 載入
            Glide.with(getContext())
                    .load(pic[0])
                    .apply(BaseFrag.options)
                    .into((ImageView) holder.getView(R.id.iv_pic));
        }
    }

}
