/*
 * Loads the pre-orders matching the search criteria held in static fields of QueryPreOrderFrag,
 * then fetches each order's detail and shows them all as a two-level list. One list request goes
 * out first, then one detail request per order, and every reply writes into the shared preOrders
 * list at its own index. The list is handed to a new SalesPreOrderFragAdapter only after the reply
 * count reaches the order count, so replies can arrive in any order. The view starts in a loading
 * state and switches to either an empty message or the list. Both header buttons reopen the query
 * page.
 */
package com.zenrenix.mlcass.shoppingCart;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.SalesorderFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.OrderObj;

import java.util.ArrayList;
import java.util.List;

import tool.common.jtool.LogJ;

/**
 * 描述： 銷售明細--刷單中查詢
 **/
public class SalesPreOrderFrag extends BaseFrag implements View.OnClickListener{

    /**
     * Set in onCreateView; the async callbacks and onHiddenChanged reach the views through it.
     */
    private SalesorderFragBinding binding = null;
    private SalesPreOrderFragAdapter adapter;

    /**
     * Replaced by a new list object whenever a load starts or a list reply arrives, which is what
     * lets a detail reply tell whether it still belongs to the current search.
     */
    List<OrderObj.PreOrdersBean> preOrders;
    /**
     * Counts detail replies received for the current list; the list reply resets it to zero before
     * any detail request is sent.
     */
    int detailLoadCount = 1;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view repeats the whole query with whatever criteria QueryPreOrderFrag
        // holds now, starting again from the loading state.
        if (!hidden) {
            binding.rlOrderLoading.setVisibility(View.VISIBLE);
            binding.rlOrder.setVisibility(View.GONE);
            binding.txtOrdersEmpty.setVisibility(View.GONE);
            binding.elvOrders.setVisibility(View.GONE);

            preOrders = new ArrayList<OrderObj.PreOrdersBean>();
            loadPreOrders();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SalesorderFragBinding.inflate(inflater, container, false);

        setViews();

        binding.txtSearchAgain.setOnClickListener(this);
        binding.ivArrowBack.setOnClickListener(this);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setViews() {
        // An empty adapter is installed first so the RecyclerView has one before any reply
        // arrives; it is replaced once all details are in.
        binding.elvOrders.setLayoutManager(new LinearLayoutManager(self()));

        binding.rlOrderLoading.setVisibility(View.VISIBLE);
        binding.rlOrder.setVisibility(View.GONE);
        binding.txtOrdersEmpty.setVisibility(View.GONE);
        binding.elvOrders.setVisibility(View.GONE);

        binding.elvOrders.setAdapter(new SalesPreOrderFragAdapter());

        preOrders = new ArrayList<OrderObj.PreOrdersBean>();

        loadPreOrders();
    }

    private void loadPreOrders() {
        APIHandler.getInstance()
                .fetchPreOrders(QueryPreOrderFrag.startDate,
                        QueryPreOrderFrag.endDate,
                        QueryPreOrderFrag.productName,
                        QueryPreOrderFrag.orderNo)
                .subscribe(new RxSubscribe<ListBaseResult<OrderObj.PreOrdersBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {

                        // A null reply or an empty data list both end in the empty-message state,
                        // and no detail requests are made.
                        if(result == null || result.getDataList().isEmpty()) {
                            preOrders =  new ArrayList<OrderObj.PreOrdersBean>();
                            binding.rlOrderLoading.setVisibility(View.GONE);
                            binding.rlOrder.setVisibility(View.VISIBLE);
                            binding.txtOrdersEmpty.setVisibility(View.VISIBLE);
                            binding.elvOrders.setVisibility(View.GONE);
                            return;
                        }

                        detailLoadCount = 0;
                        preOrders = result.getDataList();

                        // 取得訂單編號的詳細 Product 列表
                        for (int i = 0; i < preOrders.size(); i++) {
                            OrderObj.PreOrdersBean mSaleOrder = preOrders.get(i);
                            LogJ.i("WEBAPI", "PreOrders:::" + mSaleOrder.getPreOrderNo());
                            // The index goes with the request so the reply updates the matching
                            // order whatever order the replies come back in.
                            loadPreOrderDetail(mSaleOrder.getPreOrderNo(), i);
                        }
                    }
                });
    }
    private void loadPreOrderDetail(String preOrderNo, int index) {
        // Keeps the identity of the list this request belongs to; a later load assigns a different
        // object to preOrders, and the identity check below then fails.
        final List requestPreOrders = preOrders;
        APIHandler.getInstance()
                .fetchPreOrderDetail(preOrderNo)
                .subscribe(new RxSubscribe<OrderObj.PreOrderDetailBean>() {
                    @Override
                    protected void onResult(OrderObj.PreOrderDetailBean result) {
                        // A detail of an earlier search is dropped, as in SalesOrderFrag.
                        if (requestPreOrders != preOrders) return;

                        // The count goes up even when the detail is null, so one empty reply does
                        // not hold back the final render.
                        detailLoadCount++;

                        if(result != null) {

                        // 取得 payments 的資料
                        String paymentTypeName = result.getPayments().get(0).getPaymentTypeName();
                        String paymentType  = result.getPayments().get(0).getPaymentType();

                        // Only the products and the first payment's type name and type code are
                        // copied from the detail; other fields of the order stay as the list reply
                        // gave them.
                        preOrders.get(index).setProducts(result.getProducts());
                        preOrders.get(index).getPayments().get(0).setPaymentTypeName(paymentTypeName);
                        preOrders.get(index).getPayments().get(0).setPaymentType(paymentType);
                        }

                        // With three orders, the count goes 1, 2, 3 and the third reply, whichever
                        // order it belongs to, builds and shows the list.
                        if (detailLoadCount == preOrders.size()) {
                            binding.elvOrders.clearFocus();

                            adapter = new SalesPreOrderFragAdapter();
                            adapter.setNewInstance(buildNodeList());

                            binding.elvOrders.setAdapter(adapter);

                            binding.rlOrderLoading.setVisibility(View.GONE);
                            binding.rlOrder.setVisibility(View.VISIBLE);
                            binding.txtOrdersEmpty.setVisibility(View.GONE);
                            binding.elvOrders.setVisibility(View.VISIBLE);

                            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                                    // The copy button is registered only on root rows, so the item
                                    // at this position is a pre-order and the cast holds for that
                                    // button.
                                    OrderObj.PreOrdersBean parentCurrent = (OrderObj.PreOrdersBean) adapter.getItem(position);
                                    if (view.getId() == R.id.sBtn_copy_CheckNo) {
                                        copyToClipboard(self(), parentCurrent.getPayments().get(0).getCheckNo());
                                    }
                                }
                            });
                        }
                    }
                });
    }
    private void copyToClipboard(Context context, String message) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty and only the plain text is copied, followed by a short
        // confirmation toast.
        ClipData clipData = ClipData.newPlainText("", message);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(self(), self().getString(R.string.Message_VirtualAccountCopy), Toast.LENGTH_SHORT).show();
    }
    private List<BaseNode> buildNodeList() {
        List<BaseNode> list = new ArrayList<>();
        for (int i = 0; i < preOrders.size(); i++) {
            OrderObj.PreOrdersBean parentNode = preOrders.get(i);
            List<BaseNode> level1 = new ArrayList<>();
            for (int j = 0; j < parentNode.getProducts().size(); j++) {
                OrderObj.OrderBaseBean.ProductsBean childNode = parentNode.getProducts().get(j);
                level1.add(childNode);
            }
            // Each order's products become its child nodes; they show only after the row is
            // expanded through the root provider's click handler.
            parentNode.setChildNode(level1);
            list.add(parentNode);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Both the search-again text and the back arrow clear skipReset and reopen the query page
        // in the same way.
        if (id == R.id.txtSearchAgain) {
            QueryPreOrderFrag.skipReset = false;
            mDefaultA_CallBack.openPage(QueryPreOrderFrag.class.getName(), self());
        } else if (id == R.id.ivArrowBack) {
            QueryPreOrderFrag.skipReset = false;
            mDefaultA_CallBack.openPage(QueryPreOrderFrag.class.getName(), self());
        }
    }

}
