/*
 * Shows the sales-order list fetched with the filters held in QueryOrderFrag's static fields, and
 * loads an order's products and payments on demand. setViews starts the first fetch, and
 * onHiddenChanged refetches each time the page is shown again. Each result replaces orders, which
 * buildNodeList turns into root nodes with product children for the adapter. Expanding a root
 * makes the adapter post a position and order number through mapLiveData. handleOrderEvent turns
 * that into a detail request whose reply is written into the order before the node list is
 * rebuilt. Both header buttons set QueryOrderFrag.skipReset to false and open that page.
 */
package com.zenrenix.mlcass.shoppingCart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.SalesorderFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.OrderObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

public class SalesOrderFrag extends BaseFrag implements View.OnClickListener {

    private SalesorderFragBinding binding = null;
    /**
     * Raw list of OrderObj.OrderListBean, sorted. Each fetch replaces it rather than editing it,
     * so its identity tells a detail reply whether the list it was requested for is still current.
     */
    List orders;
    private SalesOrderFragAdapter adapter = null;
    /**
     * Shared with the adapter, which posts click events here as HashMaps with string values under
     * position and salesOrderNo.
     */
    private MutableLiveData mapLiveData = new MutableLiveData();

    /**
     * Builds the adapter input from orders: each order becomes a root whose child nodes are a new
     * list of its products, empty when products is null. It must be rerun after products change,
     * because the child list is a copy taken at call time.
     */
    private List buildNodeList() {
        List nodes = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            OrderObj.OrderListBean entity = (OrderObj.OrderListBean) orders.get(i);
            List secondNode = new ArrayList<>();
            if (entity.getProducts() != null) {
                secondNode.addAll(entity.getProducts());
            }
            entity.setChildNode(secondNode);
            nodes.add(entity);
        }
        return nodes;
    }

    private void loadOrderDetail(final String salesOrderNo, final int index) {
        // Captured so a reply that arrives after a newer fetch has replaced orders is dropped;
        // index would point into the old list.
        final List requestOrders = orders;
        APIHandler.getInstance().fetchOrderDetail(salesOrderNo).subscribe(new RxSubscribe<OrderObj.OrderDetailBean>() {
            @Override
            protected void onResult(OrderObj.OrderDetailBean orderDetail) {
                if (orderDetail == null || requestOrders != orders) {
                    return;
                }
                ((OrderObj.OrderListBean) orders.get(index)).setProducts(orderDetail.getProducts());
                ((OrderObj.OrderListBean) orders.get(index)).setPayments(orderDetail.getPayments());
                if (adapter != null) {
                    // Products become child nodes only through buildNodeList, so the whole list is
                    // rebuilt before the row is refreshed.
                    adapter.setList(buildNodeList());
                    adapter.notifyItemChanged(index);
                }
            }
        });
    }

    private void loadOrders() {
        // The last two filter arguments are passed as empty strings.
        APIHandler.getInstance().fetchOrders(QueryOrderFrag.startDate, QueryOrderFrag.endDate, QueryOrderFrag.productNameFilter, QueryOrderFrag.orderNoFilter, "", "")
                .subscribe(new RxSubscribe<ListBaseResult<OrderObj.OrderListBean>>() {
            @Override
            protected void onResult(ListBaseResult<OrderObj.OrderListBean> result) {
                // A null result and an empty list both lead to the empty state, with orders set to
                // an empty list so later lookups find nothing.
                if (result != null && !result.getDataList().isEmpty()) {
                    orders = result.getDataList();
                    // An OrderListBean instance serves as the Comparator, so the sort order comes
                    // from its compare method.
                    Collections.sort(orders, new OrderObj.OrderListBean());
                    binding.elvOrders.clearFocus();
                    if (adapter == null) {
                        adapter = new SalesOrderFragAdapter(mapLiveData);
                    }
                    adapter.setNewInstance(buildNodeList());
                    binding.elvOrders.setAdapter(adapter);

                    binding.rlOrderLoading.setVisibility(View.GONE);
                    binding.rlOrder.setVisibility(View.VISIBLE);
                    binding.txtOrdersEmpty.setVisibility(View.GONE);
                    binding.elvOrders.setVisibility(View.VISIBLE);
                }
                else {
                    orders = new ArrayList<>();
                    binding.rlOrderLoading.setVisibility(View.GONE);
                    binding.rlOrder.setVisibility(View.VISIBLE);
                    binding.txtOrdersEmpty.setVisibility(View.VISIBLE);
                    binding.elvOrders.setVisibility(View.GONE);
                }
            }
        });
    }

    private void handleOrderEvent(HashMap map) {
        if (map.containsKey("position") && map.containsKey("salesOrderNo")) {
            try {
                // position arrives as a string. A missing value fails requireNonNull and a
                // non-numeric one fails parseInt, and both land in the catch below. The value is
                // only checked against -1; the row is found by order number instead.
                int position = Integer.parseInt(Objects.requireNonNull((String) map.get("position")));
                String salesOrderNo = (String)map.get("salesOrderNo");
                if (TextUtils.isEmpty(salesOrderNo) || position == -1) {
                    return;
                }
                int matchIndex = -1;
                // The loop does not stop at the first match, so with duplicate order numbers the
                // last index wins; matches at 1 and 4 give 4.
                for (int i = 0; i < orders.size(); i++) {
                    OrderObj.OrderListBean p = (OrderObj.OrderListBean)orders.get(i);
                    if (p.getSalesOrderNo().equals(salesOrderNo)) {
                        matchIndex = i;
                    }
                }
                if (matchIndex == -1) {
                    return;
                }
                loadOrderDetail(salesOrderNo, matchIndex);
            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
    }

    private void setViews() {
        binding.elvOrders.setLayoutManager(new LinearLayoutManager(self()));
        binding.rlOrderLoading.setVisibility(View.VISIBLE);
        binding.rlOrder.setVisibility(View.GONE);
        binding.txtOrdersEmpty.setVisibility(View.GONE);
        binding.elvOrders.setVisibility(View.GONE);
        if (adapter == null) {
            adapter = new SalesOrderFragAdapter(mapLiveData);
        }
        binding.elvOrders.setAdapter(adapter);
        // orders starts empty so buildNodeList and handleOrderEvent have a list before the first
        // reply arrives.
        orders = new  ArrayList<OrderObj.OrderListBean>();
        loadOrders();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SalesorderFragBinding.inflate(inflater, container, false);
        setViews();
        binding.txtSearchAgain.setOnClickListener(this);
        binding.ivArrowBack.setOnClickListener(this);
        // Tied to the view's lifecycle, so events are handled only while the view is started.
        // Because mapLiveData outlives the view, a new observer also receives the last map set, if
        // any.
        mapLiveData.observe(getViewLifecycleOwner(), map -> handleOrderEvent((HashMap) map));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Returns to the loading state and a fresh empty list, which also makes any detail
            // reply still in flight for the old list be ignored.
            binding.rlOrderLoading.setVisibility(View.VISIBLE);
            binding.rlOrder.setVisibility(View.GONE);
            binding.txtOrdersEmpty.setVisibility(View.GONE);
            binding.elvOrders.setVisibility(View.GONE);
            orders = new ArrayList<>();
            loadOrders();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtSearchAgain) {
            // Both buttons act alike: skipReset on QueryOrderFrag is set to false before that page
            // opens.
            QueryOrderFrag.skipReset = false;
            mDefaultA_CallBack.openPage(QueryOrderFrag.class.getName(), self());
        }
        else if(id == R.id.ivArrowBack){
            QueryOrderFrag.skipReset = false;
            mDefaultA_CallBack.openPage(QueryOrderFrag.class.getName(), self());
        }
    }

}
