/*
 * Renders sales orders as a two-level expandable list using BaseNodeAdapter: each OrderListBean is
 * a root row and each ProductsBean under it a product row. getItemType maps a node to view type 0
 * or 1, and the provider with the same getItemViewType inflates and fills the row. Tapping a
 * collapsed root posts its position and order number through the MutableLiveData supplied by the
 * owning fragment, which loads the order's products and payments; the row is then toggled. Money
 * and PV values are cut, not rounded, to AppDefine.amountScale and AppDefine.pvScale digits.
 */
package com.zenrenix.mlcass.shoppingCart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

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
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.ModelRecyclerView.RecyclerViewType;

public class SalesOrderFragAdapter extends BaseNodeAdapter {
    private static final Logger logger = Logger.getLogger(SalesOrderFragAdapter.class.getName());
    /**
     * Supplied by the fragment that observes it; this adapter only writes to it, from click
     * handling on the main thread.
     */
    private MutableLiveData mapLiveData;

    public SalesOrderFragAdapter(MutableLiveData mapLiveData) {
        addFullSpanNodeProvider(new RootNodeProvider());
        addFullSpanNodeProvider(new SecondNodeProvider());
        this.mapLiveData = mapLiveData;
    }

    @Override
    protected int getItemType(List list, int position) {
        // Types must match the providers' getItemViewType values: 0 for RootNodeProvider and 1 for
        // SecondNodeProvider. Any other node gets -1, for which no provider is registered here.
        BaseNode node = (BaseNode)list.get(position);
        if (node instanceof OrderObj.OrderListBean) {
            return 0;
        } else if (node instanceof OrderObj.OrderBaseBean.ProductsBean) {
            return 1;
        }
        return -1;
    }

    public class RootNodeProvider extends  BaseNodeProvider {

        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public  int getLayoutId() {
            return RecyclerViewType.ListViewType.SalesOrderParent;
        }

        /**
         * Refilled by bindViews at the start of each convert call, so they point at the views of
         * the row currently being bound.
         */
        TextView orderDate;
        TextView orderNo;
        TextView amount;
        TextView pv;
        TextView payType;
        TextView payStatus;
        ImageView payStatusIcon;
        TextView transType;
        TextView logistics;
        ImageView arrowIcon;
        LinearLayout checkNoLayout;

        private void bindViews(final BaseViewHolder helper){
            orderDate = helper.findView(R.id.txtOrderDate);
            orderNo = helper.findView(R.id.txtOrderNo);
            amount = helper.findView(R.id.txtAmount);
            pv = helper.findView(R.id.txtPV);
            payType = helper.findView(R.id.txt_pay_type);
            payStatus = helper.findView(R.id.txt_pay_status);
            payStatusIcon = helper.findView(R.id.iv_pay_status);
            transType = helper.findView(R.id.txt_trans_type);
            logistics = helper.findView(R.id.txtLogistics);
            arrowIcon = helper.findView(R.id.ivArrowOrderDetail);
            checkNoLayout = helper.findView(R.id.ll_CheckNo);
            // The check-number row is hidden for every order.
            checkNoLayout.setVisibility(View.GONE);
        }
        @Override
        public void convert(BaseViewHolder helper, BaseNode node) {

            OrderObj.OrderListBean entity = (OrderObj.OrderListBean) node;

            bindViews(helper);

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // setGone with false makes the invoice row visible on every order row.
            helper.setText(R.id.tvInvoiceNo, entity.getInvoiceNo()).setGone(R.id.llInvoiceNo, false);

            Date d = null;
            try {
                // parse(String) reads from the start and ignores trailing text, so a salesDate
                // with a time after the date still yields the day, which is then shown as
                // yyyy/MM/dd.
                d= format.parse(entity.getSalesDate());
            } catch (ParseException e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            String formattedDate = format2.format(d);
            orderDate.setText(formattedDate);
            orderNo.setText(entity.getSalesOrderNo());

            // ROUND_DOWN truncates toward zero: with a scale of 2, 12.349 shows as 12.34 and
            // -1.239 as -1.23.
            String amountString = new BigDecimal(entity.getAmount()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN).toString();
            amount.setText(amountString);
            String pvString = new BigDecimal(entity.getTotalPV()).setScale(AppDefine.pvScale, BigDecimal.ROUND_DOWN).toString();
            pv.setText(pvString);

            transType.setText(entity.getShipmentName());
            // Only the first payment's type is shown; payments can be empty until the fragment's
            // detail request fills them in.
            if (entity.getPayments() != null && !entity.getPayments().isEmpty()) {
                payType.setText(entity.getPayments().get(0).getPaymentTypeName());
            } else {
                payType.setText("");
            }
            int orderStatus = entity.getOrderStatus();
            // Only status 1 gets the completed text, color and icon. Statuses 2 and 3 share the
            // uncompleted text, while 4 and any other value show the server's status name; all of
            // these use the re-pay color and icon.
            switch (orderStatus) {
                case 1:
                    payStatus.setText(context.getString(R.string.OrderStatus_Completed));
                    payStatus.setTextColor(ContextCompat.getColor(context, R.color.O_payOkFontColor));
                    payStatusIcon.setImageResource(R.drawable.icon_pay_ok);
                    break;
                case 2:
                    payStatus.setText(context.getString(R.string.OrderStatus_Uncompleted));
                    payStatus.setTextColor(ContextCompat.getColor(context, R.color.O_rePayFontColor));
                    payStatusIcon.setImageResource(R.drawable.icon_pay_re);
                    break;
                case 3:
                    payStatus.setText(context.getString(R.string.OrderStatus_Uncompleted));
                    payStatus.setTextColor(ContextCompat.getColor(context, R.color.O_rePayFontColor));
                    payStatusIcon.setImageResource(R.drawable.icon_pay_re);
                    break;
                case 4:
                    payStatus.setText(entity.getOrderStatusName());
                    payStatus.setTextColor(ContextCompat.getColor(context, R.color.O_rePayFontColor));
                    payStatusIcon.setImageResource(R.drawable.icon_pay_re);
                    break;
                default:
                    payStatus.setText(entity.getOrderStatusName());
                    payStatus.setTextColor(ContextCompat.getColor(context, R.color.O_rePayFontColor));
                    payStatusIcon.setImageResource(R.drawable.icon_pay_re);
                    break;
            }

            // The arrow reflects the current expand state, which onClick flips through
            // expandOrCollapse.
            if (entity.isExpanded()) {
                arrowIcon.setImageResource(R.drawable.icon_close);
            } else {
                arrowIcon.setImageResource(R.drawable.icon_open);
            }
        }

        @Override
        public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
            OrderObj.OrderListBean entity = (OrderObj.OrderListBean)data;
            // Only expanding posts an event, so collapsing never triggers a detail request; the
            // position sent is the adapter position of the tapped row.
            if (!entity.isExpanded()) {
                //getting list position and orderNo together to relate to liveData
                HashMap<String, String> map = new HashMap<>();
                String position_str = String.valueOf(position);
                map.put("position", position_str);
                map.put("salesOrderNo", entity.getSalesOrderNo());
                // setValue delivers synchronously to an active observer, so the fragment starts
                // its request before the row expands. The products show up once its reply rebuilds
                // the list.
                mapLiveData.setValue(map);
            }
            //and toggle it.
            getAdapter().expandOrCollapse(position);
        }

    }

    /**
     * Product rows under an expanded order, filled only from the ProductsBean fields.
     */
    public class SecondNodeProvider  extends  BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return RecyclerViewType.ListViewType.SalesOrderChild;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
            OrderObj.OrderBaseBean.ProductsBean entity = (OrderObj.OrderBaseBean.ProductsBean) baseNode;
            baseViewHolder.setText(R.id.txtProductName, entity.getProductName());

            // Price and PV use the same truncating scales as the order row, and quantity is shown
            // as plain text through string concatenation.
            String salesPriceString = new BigDecimal(entity.getSalesPrice()).setScale(AppDefine.amountScale, BigDecimal.ROUND_DOWN).toString();
            baseViewHolder.setText(R.id.txtSalesPrice, salesPriceString);
            baseViewHolder.setText(R.id.txtSalesQty, entity.getQty() + "");
            String pvString = new BigDecimal(entity.getPV()).setScale(AppDefine.pvScale, BigDecimal.ROUND_DOWN).toString();
            baseViewHolder.setText(R.id.txtPV, pvString);
        }
    }
}
