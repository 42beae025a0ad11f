/*
 * Lists the payment types a user can pick during checkout, one row per code entry, using the
 * CheckOutPayment item layout. A row is marked as chosen, with the selected background and a
 * visible check icon, when its code ID matches the first payment's type in AppDefine.currentOrder.
 */
package com.zenrenix.mlcass.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.OrderObj;

import java.util.List;

import tool.common.ModelRecyclerView.RecyclerViewType;

public class CheckOutConfirmAdapter extends BaseQuickAdapter<CodeTypeBean, BaseViewHolder> {
    public CheckOutConfirmAdapter(List data) {
        super(RecyclerViewType.ListViewType.CheckOutPayment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CodeTypeBean item) {
        TextView codeName = holder.findView(R.id.txt_payment_type);
        ImageView ok = holder.findView(R.id.iv_OK);
        // The plain background is set on every bind because rows are recycled, so a row that was
        // once selected does not keep the selected look.
        holder.itemView.setBackgroundResource(R.drawable.corners_bg_list);
        // Set PaymentType name
        codeName.setText(item.getCodeName());
        codeName.setCompoundDrawables(null,null, null, null);

        // The null and empty checks let rows bind before any payment is chosen. Only payment index
        // 0 is compared.
        if (null != AppDefine.currentOrder.getPayments() && !AppDefine.currentOrder.getPayments().isEmpty() && null != AppDefine.currentOrder.getPayments().get(0) &&
                ((OrderObj.OrderBaseBean.PaymentsBean) AppDefine.currentOrder.getPayments().get(0)).getPaymentType().equals(item.getCodeId())) {
            // Set background
            holder.itemView.setBackgroundResource(R.drawable.corners_bg_list_selected);
            // Set OK
            ok.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so row text does not shift when the selection
            // moves.
            ok.setVisibility(View.INVISIBLE);
        }
    }
}
