/*
 * Binds one e-wallet trade record to one row of the query list: the list fragment passes in its
 * sorted records, and convert fills the date, amount, balance and content views of each row from
 * its record.
 */
package com.zenrenix.mlcass.member.Ewallet;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenrenix.common.AppDefine;
import com.zenrenix.mlcass.R;
import com.zenrenix.model.EwalletObj;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import tool.common.ModelRecyclerView.RecyclerViewType;
import tool.common.jtool.StringProcessing;

public class EwalletQueryFragAdapter extends BaseQuickAdapter<EwalletObj.EwalletBaseBean, BaseViewHolder> {
    private final static Logger logger = Logger.getLogger(EwalletQueryFragAdapter.class.getName());

    private Context context;
    public EwalletQueryFragAdapter(Context context, List data) {
        super(RecyclerViewType.ListViewType.EwalletQuery, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EwalletObj.EwalletBaseBean item) {
        TextView txtTradeDate = helper.findView(R.id.txtTradeDate);
        TextView txtTradeAmt = helper.findView(R.id.txtTradeAmt);
        TextView txtBalance = helper.findView(R.id.txtBalance);
        TextView txtTradeContent = helper.findView(R.id.txtTradeContent);

        // convert date
        DateFormat dfIn = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = dfIn.parse(item.getTradeDate());
            DateFormat dfOut = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());

            String itemTrandDate = context.getResources().getString(R.string.Ewallet_TradeDate);
            String formattedDate = dfOut.format(date);
            txtTradeDate.setText(String.format(itemTrandDate, formattedDate));

        } catch (ParseException e) {
            // On a parse failure the exception is only logged, and txtTradeDate keeps whatever
            // text the view already had.
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

        // Amounts are truncated toward zero, not rounded, to AppDefine.amountScale decimals: at a
        // scale of 2, 12.349 becomes 12.34 and -12.349 becomes -12.34. A string that is not a
        // number makes the BigDecimal constructor throw NumberFormatException.
        BigDecimal scaledAmount = new BigDecimal(item.getTradeAmt()).setScale(AppDefine.amountScale, RoundingMode.DOWN);
        txtTradeAmt.setText(StringProcessing.FormatThousands(scaledAmount.toString()));
        BigDecimal scaledBalance = new BigDecimal(item.getBalance()).setScale(AppDefine.amountScale, RoundingMode.DOWN);
        txtBalance.setText(StringProcessing.FormatThousands(scaledBalance.toString()));
        txtTradeContent.setText(String.format(context.getResources().getString(R.string.Ewallet_TradeContent), item.getTradeContent()));
    }
}
