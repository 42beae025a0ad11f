/*
 * Shows the member's e-wallet trade history as a list. Creating the view, or showing the fragment
 * again, switches the layout to a loading state and starts a trade query. The asynchronous result
 * either fills the list or shows the empty message. The callback replaces dataList, sorts it and
 * toggles the four views, then hands the list to refreshAdapter, which creates the adapter on the
 * first result and reuses it afterwards. setViews must run after the binding is inflated, because
 * every step writes to it.
 */
package com.zenrenix.mlcass.member.Ewallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.databinding.EwalletQueryFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.EwalletObj;
import com.zenrenix.model.ListBaseResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tool.common.jtool.LogJ;

public class EwalletQueryFrag extends BaseFrag {

    private EwalletQueryFragBinding binding;
    private EwalletQueryFragAdapter adapter;
    /**
     * Replaced with a new list on each reload; it only reaches the adapter through refreshAdapter.
     */
    private List dataList;
    int loadState = 1; // 0: loaded, 1: loading

    /**
     * 函数描述: 查詢交易記錄
     *
     */
    private void  loadTradeList() {
        APIHandler.getInstance()
                .queryEwalletTrades("37")
                .subscribe(new RxSubscribe<ListBaseResult<EwalletObj.EwalletBaseBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {
                        // A non-null result with at least one row fills the list. A null result or
                        // an empty list takes the else branch and shows the empty-message view
                        // instead of the list.
                        if( result != null && !result.getDataList().isEmpty()) {

                            loadState = 0;
                            dataList = result.getDataList();
                            // Sorts in place with a new EwalletBaseBean instance as the
                            // Comparator, so that class's compare method sets the row order for
                            // both the log and the display.
                            Collections.sort(dataList, new EwalletObj.EwalletBaseBean());

                            for(int i=0;i<dataList.size();i++) {
                                EwalletObj.EwalletBaseBean bean = (EwalletObj.EwalletBaseBean) (dataList.get(i));
                                LogJ.i("WEBAPI", "QueryEwalletTrade:::" + bean.getTradeDate() + "$" + bean.getBalance());
                            }

                            binding.rlQueryLoading.setVisibility(View.GONE);
                            binding.rlQuery.setVisibility(View.VISIBLE);
                            binding.txtQueryEmpty.setVisibility(View.GONE);
                            binding.lvResult.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            dataList = new ArrayList();
                            binding.rlQueryLoading.setVisibility(View.GONE);
                            binding.rlQuery.setVisibility(View.VISIBLE);
                            binding.txtQueryEmpty.setVisibility(View.VISIBLE);
                            binding.lvResult.setVisibility(View.GONE);
                        }
                        //refresh Adapter
                        refreshAdapter();
                    }
                });
    }

    /**
     * The first call creates the adapter field with the current list, and later calls pass the new
     * list through setNewData. Setting the adapter on lvResult each time replaces the placeholder
     * adapter installed by setViews.
     */
    private void refreshAdapter() {
        if (adapter != null) {
            adapter.setNewData(dataList);
        }
        else
        {
            adapter = new EwalletQueryFragAdapter(self(), dataList);
        }

        binding.lvResult.setAdapter(adapter);
    }

    private void setViews() {
        binding.rlQueryLoading.setVisibility(View.VISIBLE);
        binding.rlQuery.setVisibility(View.GONE);
        binding.txtQueryEmpty.setVisibility(View.GONE);
        binding.lvResult.setVisibility(View.GONE);  // defult show loading icon

        binding.lvResult.setLayoutManager(new LinearLayoutManager(self()));
        // A placeholder adapter over an empty list gives the RecyclerView an adapter before the
        // first result arrives; refreshAdapter later swaps in the adapter field.
        binding.lvResult.setAdapter(new EwalletQueryFragAdapter(self(), new ArrayList()));

        dataList = new ArrayList();
        // query trade list
        loadTradeList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EwalletQueryFragBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only becoming visible triggers a reload. It repeats the loading-state setup from
        // setViews without rebuilding the layout manager or adapter.
        if (!hidden) {
            binding.rlQueryLoading.setVisibility(View.VISIBLE);
            binding.rlQuery.setVisibility(View.GONE);
            binding.txtQueryEmpty.setVisibility(View.GONE);
            binding.lvResult.setVisibility(View.GONE);  // defult show loading icon
            dataList = new ArrayList();
            // query trade list
            loadTradeList();
        }
    }
}
