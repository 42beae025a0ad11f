/*
 * Collects pre-order query filters (a start month, an end month, a product name and an order
 * number) and stores them in static fields that other code reads after the query button opens
 * SalesPreOrderFrag. Tapping either date field seeds a year-and-month picker from the shared
 * calendar. The dialog's OK handler turns the pick into a first-of-month start date or a
 * last-of-month end date. Focus and click handlers restyle the three filter rows so the active one
 * stands out. Each time the page is shown again the filters are cleared, unless skipReset was set
 * to false beforehand, which keeps them for that one showing.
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
import com.zenrenix.mlcass.databinding.QueryPreOrderBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tool.common.jtool.StringProcessing;

public class QueryPreOrderFrag extends BaseFrag implements View.OnClickListener, View.OnFocusChangeListener{

    private  QueryPreOrderBinding binding = null;

    /**
     * Checked each time the page is shown: true clears the filters; false keeps them and is then
     * put back to true, so the next showing clears again.
     */
    public static boolean skipReset = true;
    /**
     * Query bounds in yyyy-MM-dd form, empty until a date is picked: startDate is the first of the
     * picked month and endDate its last day. Being static, they outlive this fragment's view and
     * are shared by every instance.
     */
    public static String startDate = "";
    public static String endDate = "";
    /**
     * Copied from the two text fields only when the query button is pressed, so typing alone does
     * not change them.
     */
    public static String productName = "";
    public static String orderNo = "";

    /**
     * Holds the last applied pick, left on the first or last day of that month, or today after a
     * reset; onClick reads its year and month to seed the picker.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Picker seed values; month is zero-based, as Calendar and DatePicker use it.
     */
    int year, month, day;
    int pickTarget = 0;// 0 , 1 = start , 2 = end

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = QueryPreOrderBinding.inflate(inflater, container, false);
        binding.txtQueryDateStart.setOnClickListener(this);
        binding.txtQueryDateEnd.setOnClickListener(this);
        binding.sBtnQuery.setOnClickListener(this);

        binding.etxtQueryProductName.setOnFocusChangeListener(this);
        binding.etxtQueryOrderNo.setOnFocusChangeListener(this);

        return binding.getRoot();
    }

    /**
     * Clears both the static filters and the visible fields, so the fields never show values a
     * query would not use.
     */
    private void resetFilters() {
        startDate = "";
        endDate = "";
        productName = "";
        orderNo = "";

        binding.txtQueryDateStart.setText("");
        binding.txtQueryDateEnd.setText("");
        binding.etxtQueryProductName.setText("");
        binding.etxtQueryOrderNo.setText("");
        // A fresh instance makes the next picker open on the current month instead of the last
        // pick.
        calendar = Calendar.getInstance();

        binding.queryConditionLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector0);
        binding.queryOrderNoLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector0);
    }

    /**
     * Called from the dialog's OK button; pickTarget, set by onClick before the dialog opened,
     * decides which bound is written. With pickTarget 0 the calendar changes but no field or bound
     * is set.
     */
    private void applyPickedDate(DatePicker datePicker, DialogInterface dialogInterface, int i) {
        // clear() drops the time of day and any leftover fields, so only the picked year, month
        // and day define the date.
        calendar.clear();
        calendar.set(Calendar.YEAR, datePicker.getYear());
        calendar.set(Calendar.MONTH, datePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

        SimpleDateFormat format1 = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (pickTarget == 1) {
            binding.txtQueryDateStart.setText(format1.format(calendar.getTime()));
            // The field shows only yyyy/MM, but the stored bound snaps to day 1: picking March
            // yields a startDate ending in -03-01.
            calendar.set(Calendar.DAY_OF_MONTH, 1);

            startDate = format2.format(calendar.getTime());
        }
        else if(pickTarget == 2){
            binding.txtQueryDateEnd.setText(format1.format(calendar.getTime()));
            // last day of the picked month
            calendar.add(Calendar.MONTH, 1);
            // Moving to the first of the next month and stepping back one day gives 31, 30, 28 or
            // 29 as the month needs; a December pick rolls into January of the next year and back
            // to December 31.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            endDate = format2.format(calendar.getTime());
        }
    }

    /**
     * Opens a spinner dialog for the bound named by pickTarget. It is seeded from that bound's
     * field when the field has text, and otherwise from the year and month onClick took from the
     * calendar.
     */
    private void showDatePicker() {
        // Without an attached host there is no context for inflating the dialog.
        if (!isAdded()) {
            return;
        }
        String currentDate = "";
        if (pickTarget == 1) {
            currentDate = StringProcessing.isEmptyValue(binding.txtQueryDateStart.getText().toString());
        }
        else if (pickTarget == 2) {
            currentDate = StringProcessing.isEmptyValue(binding.txtQueryDateEnd.getText().toString());
        }
        // The field text has the yyyy/MM form written by applyPickedDate: characters 0 to 3 are
        // the year and 5 to 6 the month, made zero-based, so '07' becomes month 6.
        if(!currentDate.isEmpty()) {
            if(!currentDate.substring(0, 4).isEmpty())
                year = Integer.parseInt(currentDate.substring(0,4));
            if(!currentDate.substring(5, 7).isEmpty())
                month = Integer.parseInt(currentDate.substring(5,7))-1;
        }
        // The spinner row orders its columns by locale; the day column is taken to be index 1 when
        // ApiConfig.languageCode starts with en- and index 2 otherwise.
        int day_index = 2;
        if (ApiConfig.languageCode.startsWith("en-")) {
            day_index = 1;
        }
        View view = View.inflate(self(), R.layout.custom_date_picker, null);
        DatePicker datePicker = view.findViewById(R.id.date_picker);

        // No change listener is given; the picked values are read only when OK is pressed, so
        // closing the dialog any other way leaves the filters as they were.
        datePicker.init(year, month, day, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(self());
        builder.setView(view);
        builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> applyPickedDate(datePicker, dialogInterface, i));

        builder.show();

        // hide the day column so only year and month can be picked
        ViewGroup root = (ViewGroup) datePicker.getChildAt(0);
        // The DatePicker's first child holds the spinner row as its own first child; day_index
        // then picks the column within that row.
        ViewGroup day2View = (ViewGroup) root.getChildAt(0);
        View dayPickerView =  day2View.getChildAt(day_index);
        dayPickerView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Seeds the picker's year and month from the calendar. That holds the last applied pick,
        // or today after a reset. The day column is hidden and both bounds snap to the month, so
        // the day is 1, which every month has.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = 1;

        // Cleared first so a leftover target from an earlier tap can't apply; only the two date
        // branches set it, right before showDatePicker reads it.
        pickTarget = 0;
        int id = v.getId();
        if (id == R.id.txtQueryDateStart) {

            // clearFocus fires onFocusChange for the field losing focus, and that handler styles
            // by view id alone, so the highlight lines below must run after it to take effect.
            binding.getRoot().clearFocus();

            // Both date fields share queryConditionLayout, so either one highlights that row and
            // dims the product and order-number rows.
            binding.queryConditionLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.queryConditionText.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));

            binding.queryCondition2Layout.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.queryCondition2Text.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

            binding.queryOrderNoLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.orderNoText.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

            pickTarget = 1;
            showDatePicker();
        }
        else if (id == R.id.txtQueryDateEnd) {

            binding.getRoot().clearFocus();

            binding.queryConditionLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.queryConditionText.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));

            binding.queryCondition2Layout.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.queryCondition2Text.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

            binding.queryOrderNoLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.orderNoText.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

            pickTarget = 2;
            showDatePicker();
        }
        else if(id == R.id.sBtnQuery){
            // startDate and endDate were already written by applyPickedDate; the text fields are
            // copied now so all four statics are set before the next page opens.
            productName = binding.etxtQueryProductName.getText().toString();
            orderNo = binding.etxtQueryOrderNo.getText().toString();
            mDefaultA_CallBack.openPage(SalesPreOrderFrag.class.getName(), self());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Resets all three rows to the plain style, then highlights the row of field v by its id;
        // hasFocus is not consulted, so a field losing focus also re-highlights its own row.
        binding.queryConditionLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.queryCondition2Layout.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.queryOrderNoLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector1);

        binding.queryConditionText.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
        binding.queryCondition2Text.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

        binding.orderNoText.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
        int id = v.getId();
        if (id == R.id.etxtQueryProductName) {
            binding.queryCondition2Layout.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.queryCondition2Text.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
        }
        else if (id == R.id.etxtQueryOrderNo) {
            binding.queryOrderNoLayout.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.orderNoText.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a hide/show transaction reveals the fragment again, not on first creation.
        if (!hidden) {
            // filters are kept once when coming back from the result page
            if (skipReset) {
                resetFilters();
            } else {
                skipReset = true;
            }
        }
    }
}
