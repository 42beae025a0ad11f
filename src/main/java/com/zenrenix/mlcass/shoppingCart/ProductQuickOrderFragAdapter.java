/*
 * Binds each quick-order product to a row showing quantity, product number, name, price and
 * checked state, and registers three child views whose clicks the fragment handles. Out-of-stock
 * rows are greyed and disabled, with an out-of-stock text in place of the quantity.
 */
package com.zenrenix.mlcass.shoppingCart;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.model.ProductObj;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;
import tool.common.jtool.StringProcessing;

public class ProductQuickOrderFragAdapter extends BaseQuickAdapter<ProductObj.ProductQuickOrderBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only these three ids send clicks to the item-child listener; the list is the one the
     * fragment owns and changes.
     */
    ProductQuickOrderFragAdapter(List data) {
        super(RecyclerViewType.ListViewType.QuickOrder, data);

        addChildClickViewIds(R.id.iv_select);
        addChildClickViewIds(R.id.fl_Qty);
        addChildClickViewIds(R.id.rl_out_side);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductObj.ProductQuickOrderBean productQuickOrderBean) {

        // Logged-in users see the member price and others the retail price; a missing value
        // becomes "0.00" before formatting with AppDefine.amountScale.
        String strPrice = BaseActivity.userManager.hasLoginInfo() ? StringProcessing.SetDefaultValue(productQuickOrderBean.getMemberPrice(), "0.00") : StringProcessing.SetDefaultValue(productQuickOrderBean.getRetailPrice(), "0.00");

        String price = StringProcessing.formatMoney(strPrice, AppDefine.amountScale);

        // Rows are recycled, so enabled state and text size are reset on every bind; otherwise a
        // row reused after an out-of-stock product would stay disabled.
        helper.setEnabled(R.id.fl_Qty, true);
        helper.setEnabled(R.id.iv_select, true);
        helper.setEnabled(R.id.rl_out_side, true);
        helper.setText(R.id.txtQty, productQuickOrderBean.getQty())
                .setText(R.id.txt_PNO, productQuickOrderBean.getProductNo())
                .setText(R.id.txt_PNAME, StringProcessing.isEmptyValue(productQuickOrderBean.getProductName()))
                .setText(R.id.txt_PRICE, price);

        // "N" gives the unchecked look; any other value gives the checked look.
        if (productQuickOrderBean.getIsChecked().equals("N")) {
            helper.setBackgroundResource(R.id.rl_out_side, R.color.G_itemBgColor)
                    .setImageResource(R.id.iv_select, R.drawable.icon_select_0);
        } else {
            helper.setBackgroundResource(R.id.rl_out_side, R.color.G_itemBgColor2)
                    .setImageResource(R.id.iv_select, R.drawable.icon_select_1);
        }

        TextView textView = helper.getView(R.id.txtQty);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Applies only when ComputeFlag is "Y" and stock is zero or negative; it overrides the
        // normal look set above.
        if (productQuickOrderBean.getComputeFlag().equals("Y") && productQuickOrderBean.getStockQty() <= 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            helper.setEnabled(R.id.fl_Qty, false);
            helper.setEnabled(R.id.iv_select, false);
            helper.setEnabled(R.id.rl_out_side, false);
            helper.setBackgroundResource(R.id.rl_out_side, R.color.over_zero);
            helper.setText(R.id.txtQty, R.string.Product_Out_Of_Stock);
        }
    }


}
