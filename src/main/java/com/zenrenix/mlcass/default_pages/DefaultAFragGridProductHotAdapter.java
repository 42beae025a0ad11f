/*
 * Binds popular products into grid cells: each bind finds the cell's views, clears the old image
 * and text, then loads the first picture and fills name, number and one price. Logged-in users see
 * the member price and others the retail price. The view fields are rewritten on every bind, so
 * they describe only the cell currently being bound.
 */
package com.zenrenix.mlcass.default_pages;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.common.AppDefine;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.ProductObj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.ModelRecyclerView.RecyclerViewType;

public class DefaultAFragGridProductHotAdapter extends BaseQuickAdapter<ProductObj.ProductPopularBean, BaseViewHolder> {
    private static final Logger logger = Logger.getLogger(DefaultAFragGridProductHotAdapter.class.getName());

    /**
     * Shared across binds and pointing at the last bound cell; use them only inside convert after
     * bindViews.
     */
    TextView dollarSignText, priceText;
    TextView pvText, bvText;
    TextView productNoText, productNameText;
    LinearLayout priceLayout, pvBvLayout;
    ImageView productImage;

    public DefaultAFragGridProductHotAdapter(List data) {
        // The cell layout comes from RecyclerViewType's HotProduct type, and data is the list this
        // adapter displays.
        super(RecyclerViewType.GridViewType.HotProduct, data);
    }

    private void bindViews(BaseViewHolder helper) {
        productImage = helper.findView(R.id.iv_pic);
        productNameText = helper.findView(R.id.txtPName);
        productNoText = helper.findView(R.id.txtPno);
        dollarSignText = helper.findView(R.id.txtDollarSign);
        priceText = helper.findView(R.id.txtPrice);
        priceLayout = helper.findView(R.id.ll_Price);

        pvText = helper.findView(R.id.txtPV);
        bvText = helper.findView(R.id.txtBV);
        pvBvLayout = helper.findView(R.id.ll_pv_bv);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProductObj.ProductPopularBean recommendSet) {
        bindViews(helper);
        // Holders are recycled, so without clearing, a pending load for an earlier product could
        // land in this cell.
        Glide.with(this.getContext()).clear(productImage);
        productNameText.setText("");
        productNoText.setText("");
        priceText.setText("");

        try {
            // PicURL can hold several entries joined by ";", and only the first is shown. An entry
            // without "http" is taken as a file under appRootUrl, so "a.jpg;b.jpg" loads
            // appRootUrl + "IMAGES/Product/a.jpg".
            String imgUrl = recommendSet.getPicURL().split(";")[0];
            if (imgUrl.indexOf("http") < 0)
                imgUrl = ApiConfig.appRootUrl + "IMAGES/Product/" + imgUrl;
            Glide.with(this.getContext())
                    .load(imgUrl)
                    .apply(DefaultAFrag.options)
                    .into(productImage);

            productNameText.setText(recommendSet.getProductName());
            productNoText.setText(recommendSet.getProductNo());

            // The login check decides which price field is read, so the same cell can show a
            // different price after login.
            if (BaseActivity.userManager.hasLoginInfo()) {
                // The price string is parsed as a BigDecimal and truncated to AppDefine.amountScale
                // decimals; with 2, "12.349" shows "12.34". A non-numeric string throws here.
                BigDecimal memberPriceDec = new BigDecimal(recommendSet.getMemberPrice());
                memberPriceDec = memberPriceDec.setScale(AppDefine.amountScale, RoundingMode.DOWN);
                priceText.setText(memberPriceDec.toString());
            } else {
                BigDecimal retailPriceDec = new BigDecimal(recommendSet.getRetailPrice());
                retailPriceDec = retailPriceDec.setScale(AppDefine.amountScale, RoundingMode.DOWN);
                priceText.setText(retailPriceDec.toString());
            }

        } catch (Exception ex) {
            // Fields set before a failure keep their new values. The rest, including the price,
            // stay empty.
            logger.log(java.util.logging.Level.SEVERE, "An exception occurred", ex);
        }
    }

}
