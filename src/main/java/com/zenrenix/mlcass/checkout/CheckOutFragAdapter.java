/*
 * Binds one cart product per row: quantity, product number, name, PV, unit price, line subtotal
 * and picture. Each convert call first looks up the row's views into shared fields and then fills
 * them. Amounts are parsed as BigDecimal and truncated toward zero to AppDefine's scales.
 */
package com.zenrenix.mlcass.checkout;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.CartObj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.ModelRecyclerView.RecyclerViewType;
import tool.common.jtool.StringProcessing;

public class CheckOutFragAdapter extends BaseQuickAdapter<CartObj.CartProductBean, BaseViewHolder> {
    private final static Logger logger = Logger.getLogger(CheckOutFragAdapter.class.getName());
    public static double cartSubtotal = 0.00;
    public static double cartTotalAmount = 0.00;
    /**
     * These view fields belong to whichever row convert is binding at that moment; bindViews
     * overwrites them for every row.
     */
    ImageView productImage;
    TextView productPvView;
    TextView productNoView;
    TextView productNameView;
    TextView productPriceView;
    TextView productQtyView;
    TextView productSumView;

    /**
     * The row layout comes from RecyclerViewType, and the list is used as the adapter's data.
     */
    public CheckOutFragAdapter(List lstData) {
        super(RecyclerViewType.ListViewType.CheckOutProducts, lstData);
    }

    private void bindViews(BaseViewHolder viewHolder){
        productImage = (ImageView) viewHolder.findView(R.id.iv_pic);
        productNoView = (TextView) viewHolder.findView(R.id.txt_PNO);
        productNameView = (TextView) viewHolder.findView(R.id.txt_PNAME);
        productPriceView = (TextView) viewHolder.findView(R.id.txt_PRICE);
        productPvView = (TextView) viewHolder.findView(R.id.txtPV);
        productQtyView = (TextView) viewHolder.findView(R.id.txt_Qty);
        productSumView = (TextView) viewHolder.findView(R.id.txt_sum);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CartObj.CartProductBean getDataItem) {
        // A null item leaves the row as it is, showing whatever a recycled view held before.
        if (getDataItem == null)
            return;
        bindViews(baseViewHolder);

        // Any parsing or binding error is logged, and the row keeps whatever text was set before
        // the failure.
        try {
            productQtyView.setText("" + getDataItem.getQuantity());
            productNoView.setText(getDataItem.getProductNo());
            productNameView.setText(getDataItem.getProductName());
            // PV uses the pvScale, while prices use amountScale.
            BigDecimal _pv = new BigDecimal(getDataItem.getPV()).setScale(AppDefine.pvScale, RoundingMode.DOWN);
            productPvView.setText(_pv.toString());

            // "0.00" is the default passed in for the sales price, which is then used both for
            // display and for the subtotal.
            String _mSale = StringProcessing.SetDefaultValue(getDataItem.getSalesPrice(),"0.00");
            BigDecimal _SalesPrice = new BigDecimal(_mSale).setScale(AppDefine.amountScale, RoundingMode.DOWN);
            productPriceView.setText(_SalesPrice.toString());
            //計算小系(單價*數量) productsaleprice * productQty
            double _SubTotal = (Double.valueOf(_mSale) * getDataItem.getQuantity());
            // The exact product is truncated once: price "199.995" times 3 gives 599.985, shown as
            // 599.98 at scale 2.
            BigDecimal _SubTotal1 = new BigDecimal(_mSale).multiply(BigDecimal.valueOf(getDataItem.getQuantity())).setScale(AppDefine.amountScale, RoundingMode.DOWN);
            productSumView.setText(_SubTotal1.toString());

            // Kept in its own try so a failed image load is logged apart from the text fields.
            try {
                String url = getDataItem.getPicURL();
                Glide.with(getContext()).load(url).apply(BaseFrag.options).into(productImage);
            } catch (Exception ex) {
                logger.log(Level.SEVERE, "An exception occurred", ex);
            }
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
    }
}
