/*
 * Fills a title, a content line and a delete-button tag for each row, from receiver or
 * invoice-carrier records. Each call to convert parses the whole dataArray again with Gson, into
 * the bean type chosen by dataType. It then reads the record at the row's adapter position. The
 * JSONArray passed in for the row is not used.
 */
package com.zenrenix.mlcass.checkout;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.InvoiceCarrierBean;
import com.zenrenix.model.ReceiverBean;

import java.util.List;

import org.json.JSONArray;

import tool.common.jtool.SAutoBgButton;

public class CommonDataAdapter extends BaseQuickAdapter<JSONArray, BaseViewHolder> {
    /**
     * Holds every record; convert parses it in full and indexes it by position.
     */
    private JSONArray dataArray;
    private List receiverList;
    private List carrierList;
    /**
     * "1" selects receiver records, "2" selects invoice carriers; with any other value convert
     * fills nothing.
     */
    private String dataType;
    SAutoBgButton useButton;
    TextView titleView;
    TextView contentView;
    SAutoBgButton deleteButton;

    protected CommonDataAdapter() {
        // The layout id passed to the base adapter is 0.
        super(0);
    }

    private void bindViews(BaseViewHolder viewHolder){
        useButton = (SAutoBgButton) viewHolder.findView(R.id.sBtnUse);
        titleView = (TextView) viewHolder.findView(R.id.txtTitle);
        contentView = (TextView) viewHolder.findView(R.id.txtContent);
        deleteButton = (SAutoBgButton) viewHolder.findView(R.id.sBtnDel);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JSONArray jsonArray) {
        // This position indexes the list parsed from dataArray, so the adapter's item count must
        // not exceed that list's size, or get(position) throws.
        int position = baseViewHolder.getAdapterPosition();
        bindViews(baseViewHolder);

        if("1".equals(dataType)) {
            receiverList = AppDefine.gson.fromJson(dataArray.toString(), new TypeToken<List<ReceiverBean>>() {}.getType());
            ReceiverBean _ReceiverData = (ReceiverBean) receiverList.get(position);
            titleView.setText(_ReceiverData.getReceiver());
            // City, town and address are joined with no separator between them.
            contentView.setText(_ReceiverData.getCurCity() + _ReceiverData.getCurTown() + _ReceiverData.getCurAddress());
            // The tag holds the record's number, so whatever handles this button can tell which
            // record the row shows.
            deleteButton.setTag(_ReceiverData.getReceiverNo());
        }else if("2".equals(dataType)) {
            carrierList = AppDefine.gson.fromJson(dataArray.toString(), new TypeToken<List<InvoiceCarrierBean>>() {}.getType());
            InvoiceCarrierBean _CarrierData = (InvoiceCarrierBean) carrierList.get(position);
            titleView.setText(_CarrierData.getCarrier());
            contentView.setText(_CarrierData.getCarrierName());
            deleteButton.setTag(_CarrierData.getCarrierNo());
        }
    }
}
