/*
 * Renders pre-orders as a two-level, expandable RecyclerView list: one root row per order and one
 * child row per product under it. getItemType maps each node's class to type 0 or 1, and those
 * values must match the values returned by each provider's getItemViewType. RootNodeProvider fills
 * in the order header, the payment details and the status colour, and expands or collapses the row
 * when it is tapped. SecondNodeProvider fills in one product line. The copy button is registered
 * as a child-click view, so taps on it reach the listener the fragment sets.
 */
package com.zenrenix.mlcass.shoppingCart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.OrderObj;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.ModelRecyclerView.RecyclerViewType;

/**
 * 描述： 銷售明細--兩層結構，先分預購單編號，再列出 product 列表
 **/
public class SalesPreOrderFragAdapter extends BaseNodeAdapter {

    private static final Logger logger = Logger.getLogger(SalesPreOrderFragAdapter.class.getName());
    public SalesPreOrderFragAdapter() {
        // Both providers take the full span, so every row is as wide as the list whatever the
        // layout manager is.
        addFullSpanNodeProvider(new RootNodeProvider());
        addFullSpanNodeProvider(new SecondNodeProvider());

        // Registering this id is what routes taps on the copy button to
        // setOnItemChildClickListener instead of the row's own onClick.
        addChildClickViewIds(R.id.sBtn_copy_CheckNo);
    }

    @Override
    protected int getItemType(@NonNull List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof OrderObj.PreOrdersBean)
            return 0;
        if (node instanceof OrderObj.OrderBaseBean.ProductsBean) {
            return 1;
        }
        // Any other node class gets -1, a value that neither provider returns from
        // getItemViewType.
        return -1;
    }

    public class RootNodeProvider extends BaseNodeProvider{

        /**
         * One provider instance serves every root row, so these fields only hold the views of the
         * row being converted and are looked up again on each convert.
         */
        TextView orderDateView, orderNoView, amountView, pvView, payTypeView, payStatusView, transTypeView, logisticsView, checkNoView;
        ImageView payStatusIconView, arrowDetailView;
        Button copyCheckNoButton;

        private void bindViews(BaseViewHolder helper) {
            orderDateView = (TextView) helper.findView(R.id.txtOrderDate);
            orderNoView = (TextView) helper.findView(R.id.txtOrderNo);
            amountView = (TextView) helper.findView(R.id.txtAmount);
            pvView = (TextView) helper.findView(R.id.txtPV);
            payTypeView = (TextView) helper.findView(R.id.txt_pay_type);
            payStatusView = (TextView) helper.findView(R.id.txt_pay_status);
            payStatusIconView = (ImageView) helper.findView(R.id.iv_pay_status);
            transTypeView = (TextView) helper.findView(R.id.txt_trans_type);
            logisticsView = (TextView) helper.findView(R.id.txtLogistics);
            arrowDetailView = (ImageView) helper.findView(R.id.ivArrowOrderDetail);
            checkNoView = (TextView) helper.findView(R.id.txtCheckNo);
            copyCheckNoButton = (Button) helper.findView(R.id.sBtn_copy_CheckNo);
        }

        @Override
        public void convert(BaseViewHolder helper, BaseNode data) {
            OrderObj.PreOrdersBean entity = (OrderObj.PreOrdersBean) data;

            // This must run before any field below is used; otherwise the fields would still point
            // at the previous row's views.
            bindViews(helper);

            SimpleDateFormat mFormatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date dateOrder = null;
            try {
                // A parse failure is logged and leaves dateOrder null, which shows as an empty
                // date instead of stopping the bind.
                dateOrder = mFormatter1.parse(entity.getPreOrderDate());
            } catch (ParseException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
            SimpleDateFormat mFormatter2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            orderDateView.setText(dateOrder != null ? mFormatter2.format(dateOrder) : "");
            orderNoView.setText(entity.getPreOrderNo());
            BigDecimal b1 = new BigDecimal(entity.getAmount());
            // ROUND_DOWN truncates toward zero, so with a scale of 2, 12.349 shows as 12.34. The
            // scale is AppDefine.amountScale for the amount and AppDefine.pvScale for PV.
            b1 = b1.setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
            amountView.setText(b1.toString());
            b1 = new BigDecimal(entity.getTotalPV());
            b1 = b1.setScale(AppDefine.pvScale, BigDecimal.ROUND_DOWN);
            pvView.setText(b1.toString());

            transTypeView.setText(entity.getShipmentName());

            // 顯示銀行帳號與姓名
            StringBuilder sb = new StringBuilder();

            // A row with no payments clears the text and hides the check number and its copy
            // button, so a recycled row shows nothing from an earlier order.
            if (entity.getPayments() == null || entity.getPayments().isEmpty()) {
                payTypeView.setText("");
                checkNoView.setText("");
                checkNoView.setVisibility(View.GONE);
                copyCheckNoButton.setVisibility(View.GONE);
            } else {
                // Type "6" puts the bank-info label at the front; with a check number as well, the
                // text reads bank-info label, a space, account label, then the number.
                if (entity.getPayments().get(0).getPaymentType().trim().equals("6")) {
                    sb.append(context.getResources().getString(R.string.PreOrder_BankInfo) + " ");
                }
                payTypeView.setText(entity.getPayments().get(0).getPaymentTypeName());

                if (!entity.getPayments().get(0).getCheckNo().isEmpty()) {
                    sb.append(context.getResources().getString(R.string.MessageAccount)).append(entity.getPayments().get(0).getCheckNo());
                    checkNoView.setVisibility(View.VISIBLE);
                    copyCheckNoButton.setVisibility(View.VISIBLE);
                } else {
                    // With no check number the view is hidden, even when type "6" has already put
                    // the bank-info label into the builder.
                    checkNoView.setVisibility(View.GONE);
                    copyCheckNoButton.setVisibility(View.GONE);
                }
                checkNoView.setText(sb);
            }

            // 刷單中
            payStatusView.setText(entity.getPreOrderStatusName());
            // Both views are made visible before the switch, because the default case hides them
            // and a recycled row would otherwise stay hidden.
            payStatusIconView.setVisibility(View.VISIBLE);
            payStatusView.setVisibility(View.VISIBLE);

            // Status "1" gets the paid colour and icon; "2", "3" and "4" get the re-pay colour and
            // icon; any other value hides the status text and icon.
            switch (entity.getPreOrderStatus()) {
                case "1":
                    payStatusView.setTextColor(ContextCompat.getColor(context, R.color.O_payOkFontColor));
                    payStatusIconView.setImageResource(R.drawable.icon_pay_ok);
                    break;
                case "2":
                case "3":
                case "4":
                    payStatusView.setTextColor(ContextCompat.getColor(context, R.color.O_rePayFontColor));
                    payStatusIconView.setImageResource(R.drawable.icon_pay_re);
                    break;
                default:
                    payStatusView.setTextColor(ContextCompat.getColor(context, R.color.O_rePayFontColor));
                    payStatusIconView.setImageResource(R.drawable.icon_pay_re);
                    payStatusIconView.setVisibility(View.GONE);
                    payStatusView.setVisibility(View.GONE);
                    break;
            }
            // 改變箭頭方向
            if (entity.isExpanded()) {
                // The arrow follows the node's expanded flag, and each expand or collapse redraws
                // the row with the other icon.
                arrowDetailView.setImageResource(R.drawable.icon_close);
            } else {
                arrowDetailView.setImageResource(R.drawable.icon_open);
            }
        }
        @Override
        public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
            // Tapping a root row toggles its product children in or out of the list.
            getAdapter().expandOrCollapse(position);
        }
        @Override
        public int getItemViewType() {
            // Must match the 0 that getItemType returns for PreOrdersBean nodes, or root rows
            // would not find this provider.
            return 0;
        }
        @Override
        public int getLayoutId() {
            return RecyclerViewType.ListViewType.SalesOrderParent;
        }
    }

    public class SecondNodeProvider extends BaseNodeProvider {
        @Override
        public void convert(BaseViewHolder helper, BaseNode data) {
            OrderObj.OrderBaseBean.ProductsBean entity = (OrderObj.OrderBaseBean.ProductsBean) data;

            helper.setText(R.id.txtProductName, entity.getProductName());

            // Price and PV use the same truncating scales as the root row, so product lines and
            // order totals are cut off in the same way.
            BigDecimal b1 = new BigDecimal(entity.getSalesPrice());
            b1 = b1.setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN);
            helper.setText(R.id.txtSalesPrice, b1.toString());

            helper.setText(R.id.txtSalesQty, "" + entity.getQty());

            b1 = new BigDecimal(entity.getPV());
            b1 = b1.setScale(AppDefine.pvScale, BigDecimal.ROUND_DOWN);
            helper.setText(R.id.txtPV, b1.toString());
        }
        /**
         * Must match the 1 that getItemType returns for ProductsBean nodes.
         */
        @Override public int getItemViewType() { return 1; }
        @Override
        public int getLayoutId() {
            return RecyclerViewType.ListViewType.SalesOrderChild;
        }
    }

}
