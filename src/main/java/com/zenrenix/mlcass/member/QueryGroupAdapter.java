package com.zenrenix.mlcass.member;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.QueryGroupPvBean;

import java.util.List;

/**
 * Rows of the group PV query: the period, bonus name and group PV of each entry.
 */
public class QueryGroupAdapter extends BaseQuickAdapter<QueryGroupPvBean.QueryGroupData, BaseViewHolder> {

    public QueryGroupAdapter(List<QueryGroupPvBean.QueryGroupData> data) {
        super(R.layout.query_group_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryGroupPvBean.QueryGroupData item) {
        helper.setText(R.id.date, item.getPeriod());
        helper.setText(R.id.BonusName, item.getBonusName());
        helper.setText(R.id.txtPV, item.getGroupPV());
    }
}
