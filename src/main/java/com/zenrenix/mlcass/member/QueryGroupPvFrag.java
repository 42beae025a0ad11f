/*
 * Lets the member pick a bonus date from a spinner and lists the group PV records for that date
 * with a formatted total. setViews wires the search button, spinner and RecyclerView, then calls
 * loadBonusDates, which fetches the dates, selects the first one and runs loadQueryGroupPv.
 * Picking a spinner item only changes selectedDate; the query runs again only on the search button
 * or when the dates are reloaded. bonusDates and queryGroupList are filled in place because the
 * spinner and list adapters hold those same list objects.
 */
package com.zenrenix.mlcass.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.QueryGroupPvFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.BonusDateData;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.QueryGroupPvBean;
import com.zenrenix.view.SpinnerBonusDateAdapter;

import java.util.ArrayList;
import java.util.List;

import tool.common.jtool.StringProcessing;

public class QueryGroupPvFrag extends BaseFrag implements View.OnClickListener{

    private QueryGroupPvFragBinding binding = null;
    private List bonusDates = new ArrayList<>();
    private SpinnerBonusDateAdapter spinnerAdapter;
    /**
     * Date used by the next query. It is null until the first date list arrives, and it keeps its
     * old value when a later date list comes back empty.
     */
    private BonusDateData selectedDate;
    private List queryGroupList = new ArrayList<>();
    private QueryGroupAdapter queryGroupAdapter;

    /**
     * 从服务器加载奖金日期列表并更新下拉框
     */
    private void loadBonusDates() {
        binding.total.setVisibility(View.GONE);
        APIHandler.getInstance().fetchBonusDate("B", "Y", "Y", "Y")
                .subscribe(new RxSubscribe<ListBaseResult<BonusDateData>>() {
                    @Override
                    protected void onResult(ListBaseResult dataListBaseResult) {
                        // Cleared and refilled rather than replaced, so spinnerAdapter, which was
                        // built on this same list, sees the new dates.
                        bonusDates.clear();
                        bonusDates.addAll(dataListBaseResult.getDataList());
                        spinnerAdapter.notifyDataSetChanged();
                        // With no dates, nothing is selected, the total stays hidden and no query
                        // runs.
                        if (!dataListBaseResult.getDataList().isEmpty()) {
                            selectedDate = (BonusDateData) dataListBaseResult.getDataList().get(0);
                            binding.bonusSpinner.setSelection(0);
                            loadQueryGroupPv();
                        }
                    }
                });
    }

    /**
     * 初始化RecyclerView并设置布局管理器和适配器
     */
    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(self()));
        queryGroupAdapter = new QueryGroupAdapter(queryGroupList);
        binding.recyclerView.setAdapter(queryGroupAdapter);
    }

    /**
     * 配置奖金日期下拉框，设置适配器并监听选择事件
     */
    private void setupSpinner() {
        spinnerAdapter = new SpinnerBonusDateAdapter(self(), bonusDates);
        binding.bonusSpinner.setAdapter(spinnerAdapter);

        binding.bonusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only records the choice; the search button's onClick runs the query.
                selectedDate = (BonusDateData) bonusDates.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * 加载上下线PV数据并计算总计
     */
    private void loadQueryGroupPv() {
        // Old rows and the total are cleared before the request. A missing date or a failed result
        // then leaves an empty list and no total, not data from the previous date.
        queryGroupList.clear();
        queryGroupAdapter.notifyDataSetChanged();
        binding.total.setVisibility(View.GONE);

        if (selectedDate == null) {
            return;
        }

        APIHandler.getInstance().queryGroupPv(WEUserManager.memberInfo.getMemberID(),
                        this.selectedDate.getBonusDate())
                .subscribe(
                        new RxSubscribe<QueryGroupPvBean>() {
                            @Override
                            protected void onResult(QueryGroupPvBean queryGroupPvBean) {
                                if (!queryGroupPvBean.isSuccess()) {
                                    return;
                                }
                                queryGroupList.clear();
                                queryGroupList.addAll(queryGroupPvBean.getQueryGroupDataList());
                                queryGroupAdapter.notifyDataSetChanged();

                                // The decimal count is taken from the total itself and passed to
                                // formatMoney. The label joins the total_text string, a full-width
                                // colon and the formatted amount.
                                int dec = StringProcessing.getDoubleDec(queryGroupPvBean.getTotalPV());
                                String formattedAmount = StringProcessing.formatMoney(queryGroupPvBean.getTotalPV(), dec);
                                binding.total.setText(getString(R.string.total_text) + "：" + formattedAmount);
                                binding.total.setVisibility(View.VISIBLE);
                            }
                        });
    }

    @Override
    public void onClick(View v) {
        loadQueryGroupPv();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QueryGroupPvFragBinding.inflate(inflater, container, false);
        setViews();
        return binding.getRoot();
    }

    /**
     * 设置查询按钮监听、下拉框和列表，并加载奖金日期
     */
    private void setViews() {
        binding.searchBtn.setOnClickListener(this);
        setupSpinner();
        setupRecyclerView();
        // Must run after setupSpinner and setupRecyclerView, since its result uses spinnerAdapter
        // and queryGroupAdapter.
        loadBonusDates();
    }

    @Override
    public void onDestroyView() {
       super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the page is shown again the dates are fetched again, which resets the spinner
        // to the first date and reruns the query.
        if (!hidden)
            loadBonusDates();
    }
}
