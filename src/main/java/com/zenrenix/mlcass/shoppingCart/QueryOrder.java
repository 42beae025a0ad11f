/*
 * Order search form. The user picks a start month and an end month in a custom DatePicker dialog
 * and types a product name and an order number. The picked dates are written to public static
 * fields when OK is pressed; the query button adds the two text fields and switches to
 * SalesOrderFrag. The click and focus handlers restyle the three field rows so that the active one
 * is highlighted. skipReset decides whether the form is cleared when the fragment is shown again.
 */
package com.zenrenix.mlcass.shoppingCart;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.zenrenix.http.ApiConfig;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.QueryOrderBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tool.common.jtool.StringProcessing;

public class QueryOrder extends BaseFrag implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Created in onCreateView; all handlers use it.
     */
    private QueryOrderBinding binding = null;

    /*===============================================================================
     **  查詢
     ============================================================================
     **/
    public static boolean skipReset = true;
    /**
     * queryStartDate holds the first day of the chosen start month and queryEndDate the last day
     * of the chosen end month, both as "yyyy-MM-dd". They stay empty until a date is picked, and
     * resetForm clears them.
     */
    public static String queryStartDate = "";
    public static String queryEndDate = "";
    public static String queryProductName = "";
    public static String queryOrderNo = "";
    /*===============================================================================
     **  日期控制
     ============================================================================
     **/
    private Calendar calendar = Calendar.getInstance();
    /**
     * The picker values are reloaded from calendar on every click. dateTarget is 1 for the start
     * field, 2 for the end field and 0 otherwise; the OK handler checks it to decide which field
     * to write.
     */
    int pickerYear,pickerMonth,pickerDay, dateTarget = 0;

    /*===============================================================================
     **  動作
     ============================================================================
     **/
    private void resetForm(){
        // Clears the static query values together with the visible fields, so no earlier search
        // carries over.
        queryStartDate = "";
        queryEndDate = "";
        queryProductName = "";
        queryOrderNo = "";

        binding.txtQueryDateStart.setText("");
        binding.txtQueryDateEnd.setText("");
        binding.etxtQueryProductName.setText("");
        binding.etxtQueryOrderNo.setText("");
        // A fresh Calendar makes the next picker open at the current date.
        calendar = Calendar.getInstance();

        // Only the date row and the order-number row are reset here; the product-name row keeps
        // its last background.
        binding.layoutQueryDate.setBackgroundResource(R.drawable.border_bg_up_down_selector0); //order date
        binding.layoutQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector0); //order No
    }
    private void showDatePicker(){
        //已選擇的日期或開始日
        String SD = "";
        // Starts from the text of the field being edited, so the dialog reopens at the month
        // already chosen.
        if(dateTarget == 1){
            SD = StringProcessing.isEmptyValue(binding.txtQueryDateStart.getText().toString());
        }else if(dateTarget == 2){
            SD = StringProcessing.isEmptyValue(binding.txtQueryDateEnd.getText().toString());
        }
        // Field text has the "yyyy/MM" form written by the OK handler. Characters 0–3 are the year
        // and 5–6 the month. Text shorter than 7 characters would throw here. The month is made
        // 0-based, so "03" becomes 2. The day is taken from calendar, limited to the month's length.
        if(!SD.isEmpty()) {
            if (!SD.substring(0, 4).isEmpty()) {
                pickerYear = Integer.valueOf(SD.substring(0, 4));
            }
            if (!SD.substring(5, 7).isEmpty()) {
                pickerMonth = Integer.valueOf(SD.substring(5, 7)) - 1;
            }
            Calendar monthStart = Calendar.getInstance();
            monthStart.clear();
            // clear() before set() stops leftover fields in the Calendar from changing the result
            // of getActualMaximum. Example: the field reads February of a leap year and calendar's
            // day is 31, so pickerDay becomes 29.
            monthStart.set(pickerYear, pickerMonth, 1);
            pickerDay = Math.min(pickerDay, monthStart.getActualMaximum(Calendar.DAY_OF_MONTH));
        }

        // E is the index of the child hidden at the end of this method: 1 when ApiConfig.language
        // starts with "en-", otherwise 2.
        int E = 2;
        if(ApiConfig.language.startsWith("en-")) E = 1;
        //=====================================================
        // Step 1 - 載入自訂的日期選擇器版面
        View contentView = View.inflate(self(),  R.layout.custom_date_picker, null);
        final DatePicker datePicker = contentView.findViewById(R.id.date_picker);
        // Step 2 - 顯示初始值
        datePicker.init(pickerYear, pickerMonth, pickerDay, null);
        // Step 3 - 顯示Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(self());
        builder.setView(contentView);
        builder.setPositiveButton(android.R.string.ok,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // clear() zeroes the time fields, so only the picked year, month and day remain.
                calendar.clear();
                calendar.set(Calendar.YEAR, datePicker.getYear());
                calendar.set(Calendar.MONTH, datePicker.getMonth());
                calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                if(dateTarget == 1){
                    // The field shows only year and month, but queryStartDate always uses day 1.
                    // Example: picking the 15th of March shows "yyyy/03", and the query date ends
                    // in "-03-01".
                    binding.txtQueryDateStart.setText(sdf.format(calendar.getTime()));
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    queryStartDate = sdf2.format(calendar.getTime());

                }else if(dateTarget == 2){
                    binding.txtQueryDateEnd.setText(sdf.format(calendar.getTime()));
                    // Going forward one month, to day 1, then back one day gives the last day of
                    // the picked month. Example: picking February of a non-leap year gives March
                    // 1, then February 28.
                    calendar.add(Calendar.MONTH, 1);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);
                    calendar.add(Calendar.DATE, -1);
                    queryEndDate = sdf2.format(calendar.getTime());
                }
            }
        });
        // The hide below reaches two ViewGroups deep into the picker and hides child E of that
        // layout.
        builder.show();
        //=====================================================
        // 依語系隱藏日期選擇器中的一個欄位
        ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(E).setVisibility(View.GONE);
    }

    /*===============================================================================
     **  Click
     ============================================================================
     **/
    @Override
    public void onClick(final View view) {
        // calendar holds the result of the last OK: the first day of the month after a start pick,
        // the last day after an end pick, or today after a reset. The picker opens from those
        // values.
        pickerYear = calendar.get(Calendar.YEAR);
        pickerMonth = calendar.get(Calendar.MONTH);
        pickerDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Reset on every click, so a query-button click leaves no date field targeted.
        dateTarget = 0;
        switch (view.getId()) {
            case R.id.txtQueryDateStart:
                // Clearing focus first lets the focus callback of an edit field run before the row
                // styles are set below, so it cannot overwrite the date highlight.
                binding.getRoot().clearFocus();
                binding.layoutQueryDate.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
                binding.txtQueryDateTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));

                binding.layoutQueryProductName.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
                binding.txtQueryProductNameTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

                binding.layoutQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
                binding.txtQueryOrderNoTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

                dateTarget = 1;
                showDatePicker();
                break;
            case R.id.txtQueryDateEnd:
                binding.getRoot().clearFocus();
                binding.layoutQueryDate.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
                binding.txtQueryDateTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));

                binding.layoutQueryProductName.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
                binding.txtQueryProductNameTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

                binding.layoutQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
                binding.txtQueryOrderNoTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

                dateTarget = 2;
                showDatePicker();
                break;
            case R.id.sBtnQuery:
                // Only the text fields are read here; the dates were stored when OK was pressed.
                queryProductName = binding.etxtQueryProductName.getText().toString();
                queryOrderNo = binding.etxtQueryOrderNo.getText().toString();
                // The search values travel only through the static fields; nothing is passed in
                // the call.
                mDefaultA_CallBack.changeFragment(SalesOrderFrag.class.getName(), self());
                break;
        }
    }

    /*===============================================================================
     **  override
     ============================================================================
     **/

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = QueryOrderBinding.inflate(inflater, container, false);
        binding.txtQueryDateStart.setOnClickListener(this);
        binding.txtQueryDateEnd.setOnClickListener(this);
        binding.sBtnQuery.setOnClickListener(this);
        // Only the two edit fields report focus; the date rows are styled by the click handler.
        binding.etxtQueryProductName.setOnFocusChangeListener(this);
        binding.etxtQueryOrderNo.setOnFocusChangeListener(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every row is reset first, then the row of v is highlighted. hasFocus is not checked, so a
     * field losing focus also gets its row highlighted until a later focus call or a date click
     * changes the styles.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //outer
        binding.layoutQueryDate.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.layoutQueryProductName.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.layoutQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.txtQueryDateTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
        binding.txtQueryProductNameTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
        binding.txtQueryOrderNoTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
        //outer
        switch (v.getId()) {
            case R.id.etxtQueryProductName:
                binding.layoutQueryProductName.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
                binding.txtQueryProductNameTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
                break;
            case R.id.etxtQueryOrderNo:
                binding.layoutQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
                binding.txtQueryOrderNoTitle.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            // With skipReset true, the default, the form is cleared each time it is shown. Code
            // that sets it to false keeps the values for one showing, and it is then set back to
            // true so the next showing clears again.
            if(skipReset){
                resetForm();
            }else{
                skipReset = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



}
