/*
 * Binds each CartObj.CartProductBean to a shopping cart row built from
 * RecyclerViewType.ListViewType.ShoppingCart. Each row gets the product picture through Glide, the
 * price block hidden for users without login info, the sales price cut to AppDefine.amountScale
 * decimals, the name and quantity, and a favourite icon set from a Room lookup by product number.
 * The favourite query finishes asynchronously, so the button is tagged with its item so that a
 * result arriving after the row was rebound can be discarded.
 */
package com.zenrenix.mlcass.default_pages;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.model.CartObj;

import java.math.BigDecimal;
import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;
import tool.common.jtool.LogJ;
import tool.common.jtool.SAutoBgButton;

public class DefaultAShoppingCartFragAdapter extends BaseQuickAdapter<CartObj.CartProductBean, BaseViewHolder> {
    private Context context;

    public DefaultAShoppingCartFragAdapter(Context context, List<CartObj.CartProductBean> dataList) {
        super(RecyclerViewType.ListViewType.ShoppingCart, dataList);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, final CartObj.CartProductBean item) {
        // A null item returns early, and the row keeps whatever views it last showed.
        if (item == null) return;
        ImageView imageView = holder.findView(R.id.iv_pic);
        try {
            String strImgUrl = item.getPicURL();
            Glide
                    .with(getContext())
                    .load(strImgUrl)
                    .apply(BaseFrag.options)
                    .into(imageView);
        } catch (Exception e) {
            // A failing image load is only logged, and the rest of the row is still bound.
            LogJ.e(e);
        }

        LinearLayout llPrice = holder.findView(R.id.ll_Price);
        //has not login 當沒登入或是為匿名帳號時會員價B欄位隱藏
        if (!BaseActivity.userManager.hasLoginInfo()) {
            llPrice.setVisibility(View.GONE);
            //only show one price when using the app before logged in
        } else {
            llPrice.setVisibility(View.VISIBLE);
        }
        // The price is cut to AppDefine.amountScale decimals without rounding up. For example, with
        // a scale of 2, "12.999" shows as "12.99".
        String price = new BigDecimal(item.getSalesPrice()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN).toString();
        holder.setText(R.id.txtPName, item.getProductName())
                .setText(R.id.txtPrice, price)
                .setText(R.id.txtQty, String.valueOf(item.getQuantity()))
                .setText(R.id.txtPName, item.getProductName())
                .setText(R.id.txtPName, item.getProductName())
                .setText(R.id.txtPName, item.getProductName());

        SAutoBgButton favButton = holder.findView(R.id.sBtnFav);
        // The tag records which item this button currently belongs to, for the check in the Room
        // callback below.
        favButton.setTag(R.id.sBtnFav, item);
        RoomHelper.Companion.getInstance().getFavoriteByProductNo(item.getProductNo())
                .subscribe(new RxSingleObserver<List<FavEntity>>() {
                    @Override
                    protected void onResult(List<FavEntity> res) {
                        // A recycled holder may have been rebound to another product before the
                        // query returns. The identity check then drops the stale result so it
                        // cannot set the wrong icon.
                        if (favButton.getTag(R.id.sBtnFav) != item) return;
                        // Any matching favourite row, one or several, shows the filled icon; no
                        // row shows the empty one.
                        if (!res.isEmpty()) {
                            favButton.setBackgroundResource(R.drawable.icon_favorites_y);
                        } else {
                            favButton.setBackgroundResource(R.drawable.icon_favorites_n);
                        }
                    }
                });
    }

}
