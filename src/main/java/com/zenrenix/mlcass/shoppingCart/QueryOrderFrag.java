/*
 * Collects order query filters (start month, end month, product name and order number) into static
 * fields, then asks the host to open the sales order page. Both dates are picked as a month with
 * the day spinner hidden. The start is stored as the first day and the end as the last day of the
 * month, in yyyy-MM-dd form. Clicks and focus changes restyle the three input sections so the
 * active one is highlighted. When the page is shown again the filters are cleared unless skipReset
 * was false; that keeps them once and sets the flag back to true.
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

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import tool.common.jtool.StringProcessing;

public class QueryOrderFrag extends BaseFrag implements View.OnClickListener, View.OnFocusChangeListener {
	
	//region ========================================== variables ==========================================

	public static boolean skipReset = true;
	/**
	 * Static, so the values are shared and outlive the view; both dates are yyyy-MM-dd or empty.
	 */
	public static String startDate = "";
	public static String endDate = "";
	public static String productNameFilter = ""; //商品名稱
	public static String orderNoFilter = ""; //訂單號碼
	/**
	 * Year, month and day used to start the picker; onClick seeds them and showDatePicker may
	 * change year and month.
	 */
	int year;
	int month;
	int day;
	private QueryOrderBinding binding = null;
	/**
	 * Holds the last picked date, so the next picker opens at that month.
	 */
	private Calendar calendar = Calendar.getInstance();
    /**
     * 0 means no date field, 1 the start field, 2 the end field; onDatePicked uses it to decide
     * what to write.
     */
    int pickerField = 0;

	//endregion

	private void resetFilters() {
		startDate = "";
		endDate = "";
		productNameFilter = "";
		orderNoFilter = "";

        this.binding.txtQueryDateStart.setText("");
        this.binding.txtQueryDateEnd.setText("");
        this.binding.etxtQueryProductName.setText("");
        this.binding.etxtQueryOrderNo.setText("");

		// A new Calendar makes the next picker open at the current month.
		this.calendar = Calendar.getInstance();
        this.binding.llQueryCondition.setBackgroundResource(R.drawable.border_bg_up_down_selector0);
        this.binding.llQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.binding = QueryOrderBinding.inflate(inflater, container, false);


		binding.txtQueryDateStart.setOnClickListener(this);
		binding.txtQueryDateEnd.setOnClickListener(this);

		binding.sBtnQuery.setOnClickListener(this);

		binding.etxtQueryProductName.setOnFocusChangeListener(this);
		binding.etxtQueryOrderNo.setOnFocusChangeListener(this);

		return binding.getRoot();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// skipReset defaults to true, so every show clears the filters; a caller that sets it to
		// false keeps them for one show only.
		if (!hidden) {

			if (QueryOrderFrag.skipReset) {
				resetFilters();
			} else {
				QueryOrderFrag.skipReset = true;
			}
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

        // hasFocus is not read, so the same restyle runs on both gaining and losing focus: all
        // three sections are dimmed, then the one for this field is highlighted.
        binding.llQueryCondition.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.llQueryCondition2.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.llQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
        binding.txtQueryCondition.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
        binding.txtQueryCondition2.setTextColor(ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
        binding.txtQueryOrderNo.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

		int i = v.getId();
		if (i == R.id.etxtQueryProductName) {
            binding.llQueryCondition2.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.txtQueryCondition2.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
		} else if (i == R.id.etxtQueryOrderNo) {
            binding.llQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.txtQueryOrderNo.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
		}
	}

	private void onDatePicked(DatePicker v, DialogInterface dialog, int which) {
		// clear() before setting year, month and day leaves the time fields at zero.
		calendar.clear();
		calendar.set(Calendar.YEAR, v.getYear());
		calendar.set(Calendar.MONTH, v.getMonth());
		calendar.set(Calendar.DAY_OF_MONTH, v.getDayOfMonth());

		// The field shows yyyy/MM and the stored filter uses yyyy-MM-dd.
		DateFormat formatterDate = new SimpleDateFormat("yyyy/MM", Locale.getDefault());
		DateFormat formatterDBDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (pickerField == 1)
        {
            binding.txtQueryDateStart.setText(formatterDate.format(calendar.getTime()));
            // The start filter is the first day of the picked month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            QueryOrderFrag.startDate = formatterDBDate.format(calendar.getTime());
        }
        else if (pickerField == 2)
        {
            binding.txtQueryDateEnd.setText(formatterDate.format(calendar.getTime()));
            // last day of the picked month
            calendar.add(Calendar.MONTH, 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.DAY_OF_MONTH, -1);

            QueryOrderFrag.endDate = formatterDBDate.format(calendar.getTime());
        }
	}

	private void showDatePicker() {
	    if (!isAdded()) return;

        // The field text is read as yyyy/MM: characters 0–3 are the year and 5–6 the month, minus
        // 1 because Calendar months start at 0, so "/07" gives month 6. An empty field keeps the
        // values set in onClick.
        String tmp = "";
        if (pickerField == 1)
        {
            tmp = StringProcessing.isEmptyValue(binding.txtQueryDateStart.getText().toString());
        }
        else if (pickerField == 2)
        {
            tmp = StringProcessing.isEmptyValue(binding.txtQueryDateEnd.getText().toString());
        }
		if (!tmp.isEmpty()) {
			if (!tmp.substring(0, 4).isEmpty()) {
				year = Integer.parseInt(tmp.substring(0, 4));
			}

			if (!tmp.substring(5, 7).isEmpty()) {
				month = Integer.parseInt(tmp.substring(5, 7)) - 1;
			}
		}

		// position of the day spinner depends on the language's date order
		int dayIndex = 2;
		// Language codes starting with "en-" put the day spinner at index 1; all others use index
		// 2.
		if (ApiConfig.languageCode.startsWith("en-")) {
			dayIndex = 1;
		}

		View dateTimePickerView = View.inflate(self(), R.layout.custom_date_picker, null);
		final DatePicker datePickerTop = dateTimePickerView.findViewById(R.id.date_picker);
		datePickerTop.init(year, month, day, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(self());
        builder.setView(dateTimePickerView);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onDatePicked(datePickerTop, dialog, which));
        builder.show();
		// After the dialog is shown, this walks the DatePicker's own child views (first child,
		// then its first child) to reach the day spinner at dayIndex and hide it.
		ViewGroup viewGroup = (ViewGroup) datePickerTop.getChildAt(0);
		ViewGroup viewGroup2 = (ViewGroup) viewGroup.getChildAt(0);
		View daySpinner = viewGroup2.getChildAt(dayIndex);
		daySpinner.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {

		// Year and month are seeded from calendar, which holds the last pick, or now after a reset.
		// The day is hidden and unused, so it is 1. showDatePicker
		// then overrides year and month from the field text.
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = 1;
        // Reset on every click so the query button leaves no date field active.
        pickerField = 0;

		int i = v.getId();
		if (i == R.id.txtQueryDateStart) {//查詢條件
            // Clearing focus stops an edit field from keeping its highlight while the date section
            // is highlighted.
            binding.getRoot().clearFocus();
            binding.llQueryCondition.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.txtQueryCondition.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
            binding.llQueryCondition2.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.txtQueryCondition2.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
            binding.llQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.txtQueryOrderNo.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

            pickerField = 1;
            showDatePicker();
        } else if (i == R.id.txtQueryDateEnd) {//查詢條件
            binding.getRoot().clearFocus();
            binding.llQueryCondition.setBackgroundResource(R.drawable.border_bg_up_down_selector2);
            binding.txtQueryCondition.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFont2Color));
            binding.llQueryCondition2.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.txtQueryCondition2.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));
            binding.llQueryOrderNo.setBackgroundResource(R.drawable.border_bg_up_down_selector1);
            binding.txtQueryOrderNo.setTextColor( ContextCompat.getColor(self(), R.color.G_selectTitleFontColor));

            pickerField = 2;
            showDatePicker();
		} else if (i == R.id.sBtnQuery) {
            // Text filters are copied only when the query runs; the dates were already stored by
            // onDatePicked.
            productNameFilter = binding.etxtQueryProductName.getText().toString();
            orderNoFilter = binding.etxtQueryOrderNo.getText().toString();

            // The results page is opened through the host callback.
            mDefaultA_CallBack.openPage(SalesOrderFrag.class.getName(), self());
		}
	}
}
