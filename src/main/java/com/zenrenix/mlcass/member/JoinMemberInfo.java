/*
 * Runs one step of a member sign-up form: it fills choice lists from server lookups and a
 * preloaded address tree, keeps chained selections in sync (country to city to town to zip for two
 * addresses, and region to bank to branch), and on the next-step click copies every input into the
 * shared static joinMemberBean. setViews starts the lookups and attaches all listeners from
 * onCreateView, onResume builds the address lists the first time, and onHiddenChanged resets the
 * form on each reshow unless resetOnShow was cleared by a navigation. Each selection listener
 * writes its pick either into the bean or into fields that validateAndNext later reads, flags and
 * copies.
 */
package com.zenrenix.mlcass.member;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrenix.Common.AppDefine;
import com.zenrenix.Common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.JoinMemberInfoBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.event_calendar.EventCalendarSpinnerAdapter;
import com.zenrenix.model.AddressObj;
import com.zenrenix.model.BankObj;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MemberObj;
import com.zenrenix.view.UserPromptDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

import tool.common.jtool.CustomButton;
import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;
import tool.common.jtool.StringProcessing;

/**
 * Uses modules, logger, self() and mDefaultA_CallBack, which are not declared here and so come
 * from BaseFrag; binding is usable only after onCreateView has run.
 */
public class JoinMemberInfo extends BaseFrag implements View.OnClickListener {
	private JoinMemberInfoBinding binding;
	/**
	 * Holds the SetOnlineJoinRegion setting wrapped in commas, e.g. ",01,HK,", so loadRegions can
	 * test each region id with a plain indexOf.
	 */
	private String onlineJoinRegion;

	/**
	 * Filled by loadRetailJoinType; until that result arrives it is null, and that null is what
	 * replaces a join type of "0".
	 */
	private String RetailJoinType;

	private AddressObj.AddressBean perAddressRoot;// 戶籍地址
	private AddressObj.AddressBean curAddressRoot;// 現住地址

	private List perCityList;// 現住地址：縣市Spinner清單
	private List perTownList;// 現住地址：鄉鎮區Spinner清單

	private AddressObj.Address1Bean perCity;			//戶籍地址：縣市
	private CodeTypeBean perTown;					//戶籍地址：鄉鎮區

	/**
	 * curCityList and curTownList are the lists the O, N and P listeners index into; the town list
	 * is replaced with the chosen city's getAddress2 on each N selection.
	 */
	private List curCityList;// 戶籍地址：縣市Spinner清單
	private List curTownList;// 戶籍地址：鄉鎮區Spinner清單

	private AddressObj.Address1Bean curCity;			//現住地址：縣市
	private CodeTypeBean curTown;					//現住地址：鄉鎮區

	/**
	 * Static, so every instance shares these name arrays; the starting contents are overwritten in
	 * loadAddressSpinners before they are ever given to an adapter.
	 */
	private static String[] countryNames = {"台灣", "中國"};
	private static String[] cityNames = {"台灣", "中國"};
	private static String[] townNames = {"台灣", "中國"};

	private static String[] curCountryNames = {"台灣", "中國"};
	private static String[] curCityNames = {"台灣", "中國"};
	private static String[] curTownNames = {"台灣", "中國"};

	/**
	 * Rebuilt on every bank or branch load with an empty first entry, so position 0 means no
	 * choice.
	 */
	private static String[] bankNames = {""};
	private static String[] bankBranchNames = {""};

	/**
	 * Each adapter is recreated whenever its list of names changes; these fields only keep the
	 * latest one.
	 */
	ArrayAdapter countryAdapter;
	ArrayAdapter perCityAdapter;
	ArrayAdapter perTownAdapter;
	ArrayAdapter curCountryAdapter;
	ArrayAdapter curCityAdapter;
	ArrayAdapter curTownAdapter;
	ArrayAdapter bankAdapter;
	ArrayAdapter bankBranchAdapter;

	private CustomButton customButton;
	/**
	 * Remembers the last picked date so onClick can open the picker on it; onHiddenChanged
	 * replaces it with the current date when the form resets.
	 */
	private Calendar birthCalendar = Calendar.getInstance();

	// 生日日曆SET
	DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		// DatePicker months are zero-based, as are Calendar.MONTH values, so monthOfYearFinal is
		// stored unchanged; picking 15 July passes 6 and formats as ...-07-15.
		public void onDateSet(DatePicker view, int yearFinal, int monthOfYearFinal, int dayOfMonthFinal) {
			// Clearing first zeroes the time fields left from Calendar.getInstance, so only the
			// picked day remains.
			birthCalendar.clear();
			/* 完成箱的時候儲存日期資料 */
			birthCalendar.set(Calendar.YEAR, yearFinal);
			birthCalendar.set(Calendar.MONTH, monthOfYearFinal);
			birthCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonthFinal);
			// Written as yyyy-MM-dd, the exact layout showBirthdayPicker later slices by character
			// position.
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			binding.S.setText(df.format(birthCalendar.getTime()));
		}
	};

	/**
	 * Scratch reference reused by the radio code; after each check change it ends on the checked
	 * button.
	 */
	private RadioButton selectedRadioButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = JoinMemberInfoBinding.c(inflater, container, false);
		modules = new Modules(this.self());
		// setViews reads binding, so inflation has to come first.
		this.setViews();

		return binding.getRoot();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Scrolling F back to the top on hide means the next showing starts at the top.
		if (hidden) {
			binding.F.scrollTo(0, 0);
		} else {
			// getJoinType must be non-null here, since equals is called on it. A type of "0" hides
			// w before being replaced with RetailJoinType, so w's visibility follows the value
			// before the swap.
			if (joinMemberBean.getJoinType().equals("0")) {
				binding.w.setVisibility(View.GONE);

				joinMemberBean.setJoinType(RetailJoinType);
			} else if (joinMemberBean.getJoinType().equals("1")) {
				binding.w.setVisibility(View.VISIBLE);
			}

			// resetOnShow works as a one-shot skip: both navigations away set it false so the
			// first reshow keeps the inputs, and this branch turns it back on so later reshows
			// reset.
			if (resetOnShow) {
				resetForm();

				birthCalendar = Calendar.getInstance();
			} else {
				resetOnShow = true;
			}
		}
	}

	private void updateNoCurAddressCheckBox(CompoundButton buttonView, boolean b) {
		// Reads e's state directly instead of the listener arguments. While e is checked, s is
		// hidden, validateAndNext skips every current-address check and then copies the per fields
		// into the cur fields.
		if (binding.e.isChecked()) {
			customButton.setCheckBox(self(), binding.e, CustomButton.drawableCbY, 30, 0, 0, 0);
			binding.s.setVisibility(View.GONE);
		} else {
			customButton.setCheckBox(self(), binding.e, CustomButton.drawableCbN, 30, 0, 0, 0);
			binding.s.setVisibility(View.VISIBLE);
		}
	}

	private void bindNoCurAddressCheckBox() {
		binding.e.setOnCheckedChangeListener((buttonView, b) -> updateNoCurAddressCheckBox(buttonView, b));
	}

	@Override
	public void onResume() {
		// The address lists are built before super.onResume on the first resume, so the spinners
		// have adapters whenever the page resumes.
		if (binding.O.getAdapter() == null) {
			this.loadAddressSpinners();
		}

		super.onResume();
	}

	/**
	 * Seeds both address sides from the first city of AppDefine.t.getAddress1 and that city's
	 * first town, then gives O, J, N, I, P and K adapters. The name arrays built here have no
	 * placeholder at index 0, unlike those the listeners build, so these lists are one entry
	 * shorter until a listener rebuilds them.
	 */
	private void loadAddressSpinners() {
		// When getAddress1 is empty, the lists keep whatever a previous call or listener left; on
		// a first call they are still null.
		if (! AppDefine.t.getAddress1().isEmpty()) {
			curCityList = AppDefine.t.getAddress1();

			perCity = (AddressObj.Address1Bean) curCityList.get(0);

			curTownList = perCity.getAddress2();

			perTown = (CodeTypeBean) curTownList.get(0);
		}

		// Both sides start on the very same list objects and beans; the listeners later replace
		// them with their own picks.
		curAddressRoot = perAddressRoot;
		perCityList = curCityList;
		curCity = perCity;
		perTownList = curTownList;
		curTown = perTown;

		// Sized from the city and town counts: 5 cities and 12 towns give arrays of 5 and 12
		// names, and the country array always has one entry.
		countryNames = new String[1];
		cityNames = new String[perCityList.size()];
		townNames = new String[perTownList.size()];

		curCountryNames = new String[1];
		curCityNames = new String[perCityList.size()];
		curTownNames = new String[perTownList.size()];

		// 使用者目前國別名稱
		if (AppDefine.t.getCountry() != null) {
			countryNames[0] = AppDefine.t.getCountryName();

			// The inner loop refills the same town names once per city, so the result equals a
			// single pass. All names stay null when getCountry is null.
			for (int i = 0; i < curCityList.size(); i++) {
				cityNames[i] = ((AddressObj.Address1Bean) curCityList.get(i)).getCodeName();

				for (int n = 0; n < perTownList.size(); n++) {
					townNames[n] = ((CodeTypeBean) perTownList.get(n)).getCodeName();
				}
			}
		}

		// The cur arrays alias the per arrays, so both sides' adapters are built over the same
		// arrays.
		curCountryNames = countryNames;
		curCityNames = cityNames;
		curTownNames = townNames;

		this.countryAdapter = new ArrayAdapter<>(
				this.self(),
				android.R.layout.simple_spinner_item,
				countryNames
		);
		binding.O.setAdapter(countryAdapter);

		curCountryAdapter = new ArrayAdapter<>(
				this.self(),
				android.R.layout.simple_spinner_item,
				curCountryNames
		);
		binding.J.setAdapter(curCountryAdapter);

		perCityAdapter = new ArrayAdapter<>(
				this.self(),
				android.R.layout.simple_spinner_item,
				cityNames
		);
		binding.N.setAdapter(perCityAdapter);

		curCityAdapter = new ArrayAdapter<>(
				this.self(),
				android.R.layout.simple_spinner_item,
				curCityNames
		);
		binding.I.setAdapter(curCityAdapter);

		perTownAdapter = new ArrayAdapter<>(
				this.self(),
				android.R.layout.simple_spinner_item,
				townNames
		);
		binding.P.setAdapter(perTownAdapter);

		curTownAdapter = new ArrayAdapter<>(
				this.self(),
				android.R.layout.simple_spinner_item,
				curTownNames
		);
		binding.K.setAdapter(curTownAdapter);
	}

	/**
	 * Returns every input to its starting state. e is unchecked before the address lists are
	 * reloaded, so e's listener shows s again if it was hidden.
	 */
	private void resetForm() {
		binding.Q.setSelection(0);

		binding.M.setSelection(0);
		binding.L.setSelection(0);

		binding.l.setText("");
		// Every setBackgroundResource is followed by setPadding because an Android background
		// drawable brings its own padding and replaces the view's; reapplying keeps 10 dip on each
		// side.
		binding.l.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.l.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));
		binding.k.setText("");
		binding.k.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.k.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		binding.i.setText("");
		binding.i.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.i.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		binding.q.setText("");
		binding.n.setText("");
		binding.m.setText("");
		binding.m.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.m.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));
		binding.j.setText("");

		// Needs at least one child in C, which only loadSexOptions adds; before that result
		// arrives getChildAt(0) is null.
		binding.C.check(binding.C.getChildAt(0).getId());

		binding.S.setText("");

		binding.e.setChecked(false);

		// Reloading replaces the address adapters with lists that have no placeholder, so the
		// address chain restarts from the first city.
		this.loadAddressSpinners();

		binding.p.setText("");
		binding.p.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.p.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		binding.o.setText("");
		binding.o.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.o.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		binding.h.setText("");
		binding.h.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.h.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		binding.g.setText("");
		binding.g.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
		binding.g.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		binding.H.setSelection(0);
		binding.G.setSelection(0);
		binding.f.setText("");

		// Hides every error marker validateAndNext may have shown.
		binding.Z.setVisibility(View.GONE);
		binding.T.setVisibility(View.GONE);
		binding.Y.setVisibility(View.GONE);
		binding.W.setVisibility(View.GONE);

		binding.e0.setVisibility(View.GONE);

		binding.a0.setVisibility(View.GONE);
		binding.c0.setVisibility(View.GONE);
		binding.d0.setVisibility(View.GONE);

		binding.U.setVisibility(View.GONE);
		binding.V.setVisibility(View.GONE);
	}

	/* 顯示生日日曆 */
	int birthYear, birthMonth, birthDay;
	/**
	 * Year, month and day start from birthCalendar as copied in onClick and are overridden from
	 * S's text when it holds a date.
	 */
	private void showBirthdayPicker() {
		String date = StringProcessing.isEmptyValue(binding.S.getText().toString());

		// Slices by position, so the text must be at least ten characters in yyyy-MM-dd form;
		// "1990-07-15" gives 1990, 6 and 15. Shorter text throws from substring.
		if (! date.isEmpty()) {
			if (! date.substring(0, 4).isEmpty()) {
				birthYear = Integer.valueOf(date.substring(0, 4));
			}

			if (! date.substring(5, 7).isEmpty()) {
				// Minus one turns the written month into the zero-based month DatePickerDialog
				// expects.
				birthMonth = Integer.valueOf(date.substring(5, 7)) - 1;
			}

			if (! date.substring(5, 7).isEmpty()) {
				birthDay = Integer.valueOf(date.substring(8, 10));
			}
		}

		// requireActivity throws if the fragment is detached; the picked date comes back through
		// dateSetListener.
		DatePickerDialog dialog = new DatePickerDialog(requireActivity(), dateSetListener, birthYear, birthMonth, birthDay);
		dialog.setTitle("");
		dialog.show();
	}

	// 現住地址：縣市的連動設定
	private void bindCurCitySpinner()
	{
		// Handles I. Position 0 is the placeholder, so position d maps to list index d - 1; d = 3
		// picks the third city at index 2. At d = 0 the first city is still taken, but K gets only
		// the placeholder.
		binding.I.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int c = binding.J.getSelectedItemPosition();
				int d = binding.I.getSelectedItemPosition();

				// The list is re-read from AppDefine.t on each selection rather than from the
				// seeded lists.
				curAddressRoot = AppDefine.t;
				perCityList = curAddressRoot.getAddress1();
				curCity = null;

				// An empty list leaves curCity null, and the getAddress2 call below then throws.
				if (! perCityList.isEmpty()) {
					if (d > 0) {
						curCity = (AddressObj.Address1Bean) perCityList.get(d - 1);
					} else {
						curCity = (AddressObj.Address1Bean) perCityList.get(d);
					}
				} else {
					binding.h.setText("");
				}

				perTownList = curCity.getAddress2();
				// A new empty bean means no town is chosen until K reports a position above 0.
				curTown = new CodeTypeBean();

				binding.h.setText("");

				// One extra slot holds the placeholder title: 5 cities give 6 names.
				curCityNames = new String[perCityList.size() + 1];
				curTownNames = new String[perTownList.size() + 1];
				curCityNames[0] = getString(R.string.Member_City);
				curTownNames[0] = getString(R.string.Member_Town);

				for (int j = 0; j < perCityList.size(); j++) {
					curCityNames[j + 1] = ((AddressObj.Address1Bean) perCityList.get(j)).getCodeName();

					// When d is 0 each city pass swaps in a one-entry array, so K offers only the
					// placeholder. The city names built here are not given to I, which keeps its
					// adapter.
					if (d != 0) {
						for (int k = 0; k < perTownList.size(); k++) {
							curTownNames[k + 1] = ((CodeTypeBean) perTownList.get(k)).getCodeName();
						}
					} else {
						curTownNames = new String[1];
						curTownNames[0] = getString(R.string.Member_Town);
					}
				}

				// K's listener reads its later positions against perTownList, which now holds this
				// city's towns.
				curTownAdapter = new ArrayAdapter<>(
						self(),
						android.R.layout.simple_spinner_item,
						curTownNames
				);
				binding.K.setAdapter(curTownAdapter);
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 現住地址：國別連動設定
	private void bindCurCountrySpinner()
	{
		binding.J.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int c = binding.J.getSelectedItemPosition();

				curAddressRoot = AppDefine.t;
				perCityList = curAddressRoot.getAddress1();

				curCity = (AddressObj.Address1Bean) perCityList.get(c);

				curCityNames = new String[perCityList.size() + 1];
				curTownNames = new String[perTownList.size() + 1];
				curCityNames[0] = getString(R.string.Member_City);
				curTownNames[0] = getString(R.string.Member_Town);

				for (int j = 0; j < perCityList.size(); j++) {
					curCityNames[j + 1] = ((AddressObj.Address1Bean) perCityList.get(j)).getCodeName();

					for (int k = 0; k < perTownList.size(); k++) {
						curTownNames[k + 1] = ((CodeTypeBean) perTownList.get(k)).getCodeName();
					}
				}

				curCityAdapter = new ArrayAdapter<>(
						self(),
						android.R.layout.simple_spinner_item,
						curCityNames
				);
				binding.I.setAdapter(curCityAdapter);
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 現住地址：鄉鎮區連動設定
	private void bindCurTownSpinner()
	{
		// Handles K. A position c above 0 maps to town index c - 1 and that town's code id goes
		// into h, so c = 1 writes the first town's id. Position 0, or an empty list, leaves an
		// empty CodeTypeBean.
		binding.K.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int c = binding.K.getSelectedItemPosition();

				curTown = new CodeTypeBean();
				if (! perTownList.isEmpty() && c > 0) {
					curTown = (CodeTypeBean) perTownList.get(c - 1);
				} else {
					// The cleared text is overwritten right after by the code id of the empty
					// bean.
					binding.h.setText("");
				}

				binding.h.setText(curTown.getCodeId());
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 縣市的連動設定
	private void bindPerCitySpinner()
	{
		binding.N.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int c = binding.O.getSelectedItemPosition();
				int d = binding.N.getSelectedItemPosition();

				perAddressRoot = AppDefine.t;
				curCityList = perAddressRoot.getAddress1();
				perCity = null;

				if (! curCityList.isEmpty()) {
					if (d > 0) {
						perCity = (AddressObj.Address1Bean) curCityList.get(d - 1);
					} else {
						perCity = (AddressObj.Address1Bean) curCityList.get(d);
					}
				} else {
					binding.p.setText("");
				}

				curTownList = perCity.getAddress2();
				perTown = new CodeTypeBean();

				binding.p.setText("");

				cityNames = new String[curCityList.size() + 1];
				townNames = new String[curTownList.size() + 1];
				cityNames[0] = getString(R.string.Member_City);
				townNames[0] = getString(R.string.Member_Town);

				for (int j = 0; j < curCityList.size(); j++) {
					cityNames[j + 1] = ((AddressObj.Address1Bean) curCityList.get(j)).getCodeName();

					if (d != 0) {
						for (int k = 0; k < curTownList.size(); k++) {
							townNames[k + 1] = ((CodeTypeBean) curTownList.get(k)).getCodeName();
						}
					} else {
						townNames = new String[1];
						townNames[0] = getString(R.string.Member_Town);
					}
				}

				perTownAdapter = new ArrayAdapter<>(
						self(),
						android.R.layout.simple_spinner_item,
						townNames
				);
				binding.P.setAdapter(perTownAdapter);
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 國別連動設定
	private void bindPerCountrySpinner()
	{
		// Same as the J listener for the other address: O's position indexes curCityList directly
		// and only N gets new names.
		binding.O.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int c = binding.O.getSelectedItemPosition();

				perAddressRoot = AppDefine.t;
				curCityList = perAddressRoot.getAddress1();

				perCity = (AddressObj.Address1Bean) curCityList.get(c);

				cityNames = new String[curCityList.size() + 1];
				townNames = new String[curTownList.size() + 1];
				cityNames[0] = getString(R.string.Member_City);
				townNames[0] = getString(R.string.Member_Town);

				for (int j = 0; j < curCityList.size(); j++) {
					cityNames[j + 1] = ((AddressObj.Address1Bean) curCityList.get(j)).getCodeName();

					for (int k = 0; k < curTownList.size(); k++) {
						townNames[k + 1] = ((CodeTypeBean) curTownList.get(k)).getCodeName();
					}
				}

				perCityAdapter = new ArrayAdapter<>(
						self(),
						android.R.layout.simple_spinner_item,
						cityNames
				);
				binding.N.setAdapter(perCityAdapter);
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 鄉鎮區連動設定
	private void bindPerTownSpinner()
	{
		// Same as the K listener: P's position c above 0 picks town c - 1 from curTownList and
		// writes its code id into p.
		binding.P.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				int c = binding.P.getSelectedItemPosition();

				perTown = new CodeTypeBean();

				if (! curTownList.isEmpty() && c > 0) {
					perTown = (CodeTypeBean) curTownList.get(c - 1);
				} else {
					binding.p.setText("");
				}

				binding.p.setText(perTown.getCodeId());
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 銀行清單連動設定
	private void bindBankSpinner()
	{
		// H's tag holds the bank list stored by loadBanks, whose names sit one slot later behind
		// an empty entry, so position arg2 maps to bank arg2 - 1. Position 0 stores an empty bank
		// number.
		binding.H.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					String bankNo = arg2 > 0 ? ((BankObj.BankBean) ((List) binding.H.getTag()).get(arg2 - 1)).getBankNo() : "";

					if (! bankNo.isEmpty() && arg2 > 0) {
						joinMemberBean.setBankNo(bankNo);
					} else {
						joinMemberBean.setBankNo("");
					}

					// Branches reload on every bank pick, even for an empty bank number, using the
					// region already in the bean.
					loadBankBranches(joinMemberBean.getRegionNo(), joinMemberBean.getBankNo());
				} catch (Exception e) {
					// Failures such as a tag that is not yet a list are logged and the pick is
					// dropped.
					logger.log(Level.SEVERE, "An exception occurred", e);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 銀行分行清單連動設定
	private void bindBankBranchSpinner()
	{
		// Same offset as banks: position arg2 above 0 reads G's tag list at arg2 - 1, and position
		// 0 stores an empty branch.
		binding.G.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					String bankBranch = arg2 > 0 ? ((BankObj.BankBranchBean) ((List) binding.G.getTag()).get(arg2 - 1)).getBankBranch() : "";

					joinMemberBean.setBankBranch(bankBranch);
				} catch (Exception e) {
					logger.log(Level.SEVERE, "An exception occurred", e);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 區域清單連動設定
	private void bindRegionSpinner()
	{
		// Starts the region-to-bank chain: the chosen region's code id goes into the bean, then
		// loadBanks refetches banks for it, and each bank pick in turn reloads branches.
		binding.Q.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					String regionNo = ((EventCalendarSpinnerAdapter) binding.Q.getAdapter()).a(arg2).getCodeId();

					joinMemberBean.setRegionNo(regionNo);

					loadBanks(joinMemberBean.getRegionNo());
				} catch (Exception e) {
					logger.log(Level.SEVERE, "An exception occurred", e);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 會員類別清單連動設定
	private void bindMemberTypeSpinner()
	{
		// Stores the picked code id directly; no offset is needed because the adapter is built
		// straight from the fetched codes.
		binding.M.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					String memberType = ((EventCalendarSpinnerAdapter) binding.M.getAdapter()).a(arg2).getCodeId();

					joinMemberBean.setMemberType(memberType);
				} catch (Exception e) {
					logger.log(Level.SEVERE, "An exception occurred", e);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	// 入會類型清單連動設定
	private void bindJoinTypeSpinner()
	{
		// A join type of "0" stored here is later swapped for RetailJoinType in onHiddenChanged
		// and validateAndNext.
		binding.L.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				try {
					String joinType = ((EventCalendarSpinnerAdapter) binding.L.getAdapter()).a(arg2).getCodeId();

					joinMemberBean.setJoinType(joinType);
				} catch (Exception e) {
					logger.log(Level.SEVERE, "An exception occurred", e);
				}
			}

			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}

	/**
	 * Fetches banks for RegionNo and rebuilds H's names behind an empty first entry; 3 banks give
	 * 4 names.
	 */
	private void loadBanks(String RegionNo) {
		APIHandler.t0().e(RegionNo).subscribe(new RxSubscribe<ListBaseResult<BankObj.BankBean>>() {
			@Override
			protected void b(ListBaseResult<BankObj.BankBean> baseResult) {
				// A null result leaves H as it was.
				if (baseResult == null) return;
				List<BankObj.BankBean> m = baseResult.getDataList();

				bankNames = new String[m.size() + 1];
				// The branch names are reset too, but G keeps its adapter until loadBankBranches
				// runs.
				bankBranchNames = new String[1];
				bankNames[0] = "";
				bankBranchNames[0] = "";

				for (int i = 0; i < m.size(); i++) {
					bankNames[i + 1] = m.get(i).getBankName();
				}

				// The tag keeps the bean list next to the names so the H listener can map a
				// position back to a bank number.
				binding.H.setTag(m);

				bankAdapter = new ArrayAdapter<>(
						self(),
						android.R.layout.simple_spinner_item,
						bankNames
				);
				binding.H.setAdapter(bankAdapter);
			}
		});
	}

	/**
	 * Fetches branches for the region and bank and rebuilds G the same way, keeping the list in
	 * G's tag for the G listener.
	 */
	private void loadBankBranches(String regionNo, String bankNo) {
		APIHandler.t0().f(regionNo, bankNo).subscribe(new RxSubscribe<ListBaseResult<BankObj.BankBranchBean>>() {
			@Override
			protected void b(ListBaseResult<BankObj.BankBranchBean> baseResult) {
				List<BankObj.BankBranchBean> m;

				// getDataList must be non-null here. An empty result is swapped for a fresh empty
				// list, leaving G with only the blank entry.
				if (baseResult.getDataList().isEmpty()) {
					m = new ArrayList<>();
				} else {
					m = baseResult.getDataList();
				}

				bankBranchNames = new String[m.size() + 1];
				bankBranchNames[0] = "";

				for (int i = 0; i < m.size(); i++) {
					bankBranchNames[i + 1] = m.get(i).getGenBankName();
				}

				binding.G.setTag(m);

				bankBranchAdapter = new ArrayAdapter<>(
						self(),
						android.R.layout.simple_spinner_item,
						bankBranchNames
				);
				binding.G.setAdapter(bankBranchAdapter);
			}
		});
	}

	/*
	 * @ 性別
	 */
	private void loadSexOptions() {
		// Builds one radio button per Sex code, checks the first one and records its code id as
		// the bean's sex.
		APIHandler.t0().w("Sex").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
			@Override
			protected void b(ListBaseResult<CodeTypeBean> baseResult) {
				if (baseResult.getDataList() == null) return ;

				if (! baseResult.getDataList().isEmpty()) {
					RadioButton[] r = new RadioButton[baseResult.getDataList().size()];
					for (int i = 0; i < baseResult.getDataList().size(); i++) {
						CodeTypeBean c = baseResult.getDataList().get(i);

						LogJ.i("WEBAPI", "GetCodeType:::Sex - " + c.getCodeName());

						r[i] = new RadioButton(self());
						r[i].setText(c.getCodeName());

						customButton.setRadioButton(self(), r[i], CustomButton.drawableRdbN,10, 0, 10, 0, 32, 14);

						// The code id rides in the tag so the check listener can read it back
						// without a lookup.
						r[i].setTag(c.getCodeId());

						binding.C.addView(r[i]);
					}

					// RadioGroup gives each added child that lacks an id a generated one, which is
					// why getId works with check here.
					binding.C.check(binding.C.getChildAt(0).getId());

					selectedRadioButton = binding.C.findViewById(binding.C.getChildAt(0).getId());
					customButton.setRadioButton(self(), selectedRadioButton, CustomButton.drawableRdbY, 10, 0, 10, 0, 32, 14);
					joinMemberBean.setSex(selectedRadioButton.getTag().toString());

					// Attached after the first check, so that initial check is styled here and not
					// by the listener.
					binding.C.setOnCheckedChangeListener(radioCheckedListener);
				}
			}
		});
	}

	/**
	 * Restyles every child as unselected, then the checked one as selected, and copies its tag
	 * into the bean; with two buttons, checking the second leaves the first drawn with
	 * drawableRdbN.
	 */
	private RadioGroup.OnCheckedChangeListener radioCheckedListener = (group, checkedId) -> {
		int c = group.getChildCount();

		for (int i = 0; i < c; i++) {
			selectedRadioButton = group.findViewById(group.getChildAt(i).getId());
			customButton.setRadioButton(self(), selectedRadioButton, CustomButton.drawableRdbN,10, 0, 10, 0, 32, 14);
		}

		selectedRadioButton = group.findViewById(checkedId);
		customButton.setRadioButton(self(), selectedRadioButton, CustomButton.drawableRdbY, 10, 0, 10, 0, 32, 14);
		joinMemberBean.setSex(selectedRadioButton.getTag().toString());
	};

	/*
	 * @ 會員類別
	 */
	private void loadMemberTypes() {
		// Fills M straight from the WebMemberType codes; its listener reads the code ids back
		// through the adapter.
		APIHandler.t0().w("WebMemberType").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
			@Override
			protected void b(ListBaseResult<CodeTypeBean> baseResult) {
				if (baseResult.getDataList() == null) return ;

				for (CodeTypeBean c : baseResult.getDataList()) {
					LogJ.i("WEBAPI", "GetCodeType:::WebMemberType - " + c.getCodeName());
				}

				binding.M.setAdapter(
						new EventCalendarSpinnerAdapter(self(), baseResult.getDataList())
				);
			}
		});
	}

	/*
	 * @ 入會類型
	 */
	private void loadJoinTypes() {
		// Fills L straight from the WebJoinType codes, read back the same way by the L listener.
		APIHandler.t0().w("WebJoinType").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
			@Override
			protected void b(ListBaseResult<CodeTypeBean> baseResult) {
				if (baseResult.getDataList() == null) return ;

				for (CodeTypeBean c : baseResult.getDataList()) {
					LogJ.i("WEBAPI", "GetCodeType:::WebJoinType - " + c.getCodeName());
				}

				binding.L.setAdapter(
						new EventCalendarSpinnerAdapter(self(), baseResult.getDataList())
				);
			}
		});
	}

	/*
	 * @ 可線上會員區域選單
	 */
	private void loadRegions() {
		// The two lookups run in sequence, the allowed-region setting first and the Region codes
		// inside its handler, so onlineJoinRegion is set before the filter reads it.
		APIHandler.t0().t("Store", "SetOnlineJoinRegion").subscribe(new RxSubscribe<String>() {
			@Override
			protected void b(String v) {
				if (v == null || v.isEmpty()) {
					v = "";
				}

				LogJ.i("WEBAPI", "GetBWEX : SetOnlineJoinRegion - " + v);

				onlineJoinRegion = v;
				// Wrapping in commas lets an id match only as a whole item: ",01,HK," contains
				// ",01," but not ",1,". A null or empty setting becomes ",," and matches only an
				// empty id.
				onlineJoinRegion = "," + onlineJoinRegion + ",";
				// Rewrites the item TW as 01 before matching, so a setting of "TW,HK" admits the
				// region with code 01.
				onlineJoinRegion = onlineJoinRegion.replace(",TW,", ",01,");

				APIHandler.t0().w("Region").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
					@Override
					protected void b(ListBaseResult<CodeTypeBean> baseResult) {
						if (baseResult.getDataList() == null) return ;

						List<CodeTypeBean> regions = new ArrayList<>();

						for (CodeTypeBean r : baseResult.getDataList()) {
							LogJ.i("WEBAPI", "GetCodeType:::Region - " + r.getCodeName());

							String a = "," + r.getCodeId() + ",";

							// Keeps Region codes in server order; ids absent from the setting are
							// dropped, so Q offers only the rest.
							if (onlineJoinRegion.indexOf(a) >= 0) {
								regions.add(r);
							}
						}

						binding.Q.setAdapter(
								new EventCalendarSpinnerAdapter(self(), regions)
						);
					}
				});
			}
		});
	}

	/*
	 * @ 零售單入會選單
	 */
	private void loadRetailJoinType() {
		// Stores the RetailJoinType setting, or an empty string when none comes back.
		APIHandler.t0().t("Store", "RetailJoinType").subscribe(new RxSubscribe<String>() {
			@Override
			protected void b(String v) {
				if (v == null || v.isEmpty()) {
					v = "";
				}

				LogJ.i("WEBAPI", "GetBWEX : RetailJoinType - " + v);

				RetailJoinType = v;
			}
		});
	}

	private void loadJoinArea() {
		// Stores the JoinOrgNo setting in the bean's join area through
		// StringProcessing.SetDefaultValue with "DM".
		APIHandler.t0().t("Store", "JoinOrgNo").subscribe(new RxSubscribe<String>() {
			@Override
			protected void b(String v) {
				if (v == null || v.isEmpty()) {
					v = "";
				}

				LogJ.i("WEBAPI", "GetBWEX : JoinOrgNo - " + v);

				joinMemberBean.setJoinArea(StringProcessing.SetDefaultValue(v,"DM"));
			}
		});
	}

	/**
	 * Called once from onCreateView. The address listeners are bound here while
	 * loadAddressSpinners only runs later from onResume, so those listeners exist before the
	 * address adapters are set.
	 */
	private void setViews() {
		customButton = new CustomButton(self(), 20, 20);
		customButton.setCheckBox(self(), binding.e, CustomButton.drawableCbN, 30, 0, 0, 0);

		// Same rule as onHiddenChanged, without the swap to RetailJoinType, whose lookup starts
		// only below.
		if (joinMemberBean.getJoinType().equals("0")) {
			binding.w.setVisibility(View.GONE);
		} else if (joinMemberBean.getJoinType().equals("1")) {
			binding.w.setVisibility(View.VISIBLE);
		}

		this.loadJoinArea();
		this.loadRetailJoinType();
		this.loadSexOptions();
		this.loadRegions();
		this.loadMemberTypes();
		this.loadJoinTypes();

		this.bindPerCountrySpinner();
		this.bindPerCitySpinner();
		this.bindPerTownSpinner();

		this.bindCurCountrySpinner();
		this.bindCurCitySpinner();
		this.bindCurTownSpinner();

		this.bindBankSpinner();
		this.bindBankBranchSpinner();

		this.bindRegionSpinner();
		this.bindMemberTypeSpinner();
		this.bindJoinTypeSpinner();

		// S, D and E share onClick, which dispatches on view id.
		binding.S.setOnClickListener(this);

		binding.D.setOnClickListener(this);
		binding.E.setOnClickListener(this);

		this.bindNoCurAddressCheckBox();
	}

	/**
	 * Copies every input into joinMemberBean and collects missing required fields in s, toggling
	 * an error background and marker view per check. Navigation happens only when s is empty and
	 * the ID number passes checkCardId.
	 */
	private void validateAndNext() {
		DateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

		// The join date is set to today in yyyy-MM-dd on every attempt, whether or not validation
		// passes.
		joinMemberBean.setJoinDate(f.format(new Date()));

		if (joinMemberBean.getJoinType().equals("0")) {
			joinMemberBean.setJoinType(RetailJoinType);
		}

		joinMemberBean.setMemberName(
				StringProcessing.isEmptyValue(binding.l.getText().toString())
		);
		// s only serves as a flag: the dialog below shows a fixed message, not the collected
		// labels.
		String s = "";
		if (joinMemberBean.getMemberName().isEmpty()) {
			binding.l.setBackgroundResource(R.drawable.edittext_bg_error);

			s += getResources().getString(R.string.Member_MemberName) + "\n";

			binding.Z.setVisibility(View.VISIBLE);
		} else {
			binding.l.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
			binding.Z.setVisibility(View.GONE);
		}
		// Padding is restored for the same drawable-padding reason as in resetForm.
		binding.l.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		joinMemberBean.setIdNo(
				StringProcessing.isEmptyValue(binding.k.getText().toString())
		);
		if (joinMemberBean.getIdNo().isEmpty()) {
			binding.k.setBackgroundResource(R.drawable.edittext_bg_error);

			s += getResources().getString(R.string.Member_IDNo) + "\n";

			binding.Y.setVisibility(View.VISIBLE);
		} else {
			binding.k.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
			binding.Y.setVisibility(View.GONE);
		}
		binding.k.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		joinMemberBean.setBirthday(
				StringProcessing.isEmptyValue(binding.S.getText().toString())
		);

		// At least one of q and n must be filled; neither field gets an error background.
		if (binding.q.getText().toString().equals("") && binding.n.getText().toString().equals("")) {
			s += getResources().getString(R.string.Member_PhoneNo) + "、" + getResources().getString(R.string.Member_OrgPhoneNo) + getResources().getString(R.string.EditTextHint_select_one_fillin) + "\n";
		}

		if (binding.m.getText().toString().equals("")) {
			binding.m.setBackgroundResource(R.drawable.edittext_bg_error);

			s += getResources().getString(R.string.Member_MobileNo) + "\n";

			binding.a0.setVisibility(View.VISIBLE);
		} else {
			binding.m.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
			binding.a0.setVisibility(View.GONE);
		}
		binding.m.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		// getActivity is used without a null check, so this runs only while attached.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0); //強制隱藏鍵盤

		joinMemberBean.setPhoneNo(
				StringProcessing.isEmptyValue(binding.q.getText().toString())
		);

		joinMemberBean.setOrgPhoneNo(
				StringProcessing.isEmptyValue(binding.n.getText().toString())
		);

		joinMemberBean.setMobileNo(
				StringProcessing.isEmptyValue(binding.m.getText().toString())
		);

		joinMemberBean.setFaxNo(
				StringProcessing.isEmptyValue(binding.j.getText().toString())
		);

		// The email reaches the bean only when filled; an empty field leaves the bean's earlier
		// email in place.
		if (binding.i.getText().toString().equals("")) {
			binding.i.setBackgroundResource(R.drawable.edittext_bg_error);

			s += getResources().getString(R.string.Member_EmailAddress) + "\n";

			binding.W.setVisibility(View.VISIBLE);
		} else {
			binding.i.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
			binding.W.setVisibility(View.GONE);

			joinMemberBean.setEmailAddress(
					StringProcessing.isEmptyValue(binding.i.getText().toString())
			);
		}
		binding.i.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		joinMemberBean.setBankAccount(
				StringProcessing.isEmptyValue(binding.f.getText().toString())
		);

		// 戶籍地址
		joinMemberBean.setPerCountry(perAddressRoot.getCountry());

		// perAddressRoot stays null until the O or N listener has run. Position 0 is the
		// placeholder, so its own title, cityNames[0], is added to s.
		if(binding.N.getSelectedItemPosition() == 0) {
			joinMemberBean.setPerCity("");

			s += cityNames[0] + "\n";
		} else {
			joinMemberBean.setPerCity(perCity.getCodeName());
		}

		if(binding.P.getSelectedItemPosition() == 0) {
			joinMemberBean.setPerTown("");

			s += townNames[0] + "\n";
		} else {
			joinMemberBean.setPerTown(perTown.getCodeName());
		}

		joinMemberBean.setPerZipCode(
				StringProcessing.isEmptyValue(binding.p.getText().toString())
		);

		joinMemberBean.setPerAddress(
				StringProcessing.isEmptyValue(binding.o.getText().toString())
		);

		// Address and zip give four cases: both empty adds address and zip, only address adds
		// address, only zip adds zip, neither adds nothing; c0 and d0 track address and zip.
		if (joinMemberBean.getPerAddress().isEmpty()) {
			binding.o.setBackgroundResource(R.drawable.edittext_bg_error);

			binding.c0.setVisibility(View.VISIBLE);

			if (joinMemberBean.getPerZipCode().isEmpty()) {
				binding.p.setBackgroundResource(R.drawable.edittext_bg_error);

				s += getResources().getString(R.string.Member_PerAddress) + "、";
				s += getResources().getString(R.string.Member_ZipCode) + "\n";

				binding.d0.setVisibility(View.VISIBLE);
			} else {
				s += getResources().getString(R.string.Member_PerAddress) + "\n";

				binding.p.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
				binding.d0.setVisibility(View.GONE);
			}
		} else {
			binding.o.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
			binding.c0.setVisibility(View.GONE);

			if (joinMemberBean.getPerZipCode().isEmpty()) {
				binding.p.setBackgroundResource(R.drawable.edittext_bg_error);

				s += getResources().getString(R.string.Member_ZipCode) + "\n";

				binding.d0.setVisibility(View.VISIBLE);
			} else {
				binding.p.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
				binding.d0.setVisibility(View.GONE);
			}
		}
		binding.p.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		// 現住地址
		joinMemberBean.setCurCountry(curAddressRoot.getCountry());

		// Same as the per address, except that every message is skipped while e is checked.
		if(binding.I.getSelectedItemPosition() == 0) {
			joinMemberBean.setCurCity("");

			if (! binding.e.isChecked()) {
				s += curCityNames[0] + "\n";
			}
		} else {
			joinMemberBean.setCurCity(curCity.getCodeName());
		}

		if(binding.K.getSelectedItemPosition() == 0) {
			joinMemberBean.setCurTown("");

			if (! binding.e.isChecked()) {
				s += curTownNames[0] + "\n";
			}
		} else {
			joinMemberBean.setCurTown(curTown.getCodeName());
		}

		joinMemberBean.setCurZipCode(
				StringProcessing.isEmptyValue(binding.h.getText().toString())
		);

		joinMemberBean.setCurAddress(
				StringProcessing.isEmptyValue(binding.g.getText().toString())
		);

		// With e checked this takes the else branch, whose zip test is also skipped, so U and V
		// end up hidden.
		if (joinMemberBean.getCurAddress().isEmpty() && ! binding.e.isChecked()) {
			binding.g.setBackgroundResource(R.drawable.edittext_bg_error);

			binding.U.setVisibility(View.VISIBLE);

			if (joinMemberBean.getCurZipCode().isEmpty()) {
				binding.h.setBackgroundResource(R.drawable.edittext_bg_error);

				s += getResources().getString(R.string.Member_CurAddress) + "、";
				s += getResources().getString(R.string.Member_ZipCode) + "\n";

				binding.V.setVisibility(View.VISIBLE);
			} else {
				s += getResources().getString(R.string.Member_CurAddress) + "\n";

				binding.h.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
				binding.V.setVisibility(View.GONE);
			}
		} else {
			binding.g.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
			binding.U.setVisibility(View.GONE);

			if (joinMemberBean.getCurZipCode().isEmpty() && ! binding.e.isChecked()) {
				binding.h.setBackgroundResource(R.drawable.edittext_bg_error);

				s += getResources().getString(R.string.Member_ZipCode) + "\n";
				binding.V.setVisibility(View.VISIBLE);
			} else {
				binding.h.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
				binding.V.setVisibility(View.GONE);
			}
		}
		binding.h.setPadding(modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F), modules.dip2px(self(), 10.0F));

		// The copy runs after the checks, so whatever the cur fields held is overwritten with the
		// per values.
		if (binding.e.isChecked() == true) {
			joinMemberBean.setCurCountry(joinMemberBean.getPerCountry());
			joinMemberBean.setCurCity(joinMemberBean.getPerCity());
			joinMemberBean.setCurTown(joinMemberBean.getPerTown());
			joinMemberBean.setCurZipCode(joinMemberBean.getPerZipCode());
			joinMemberBean.setCurAddress(joinMemberBean.getPerAddress());
		}

		// Every submission is marked N, and an empty member type falls back to "1".
		joinMemberBean.setMemberStatus("N");
		if (TextUtils.isEmpty(joinMemberBean.getMemberType())) joinMemberBean.setMemberType("1");

		if (! s.equals("")) {
			new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
					.w(R.string.EditTextHint_Empty)
					.p()
					.show();
		} else {
			// The ID is checked only once all required fields are filled, using k's text as typed
			// rather than the bean value.
			if (! StringProcessing.checkCardId(binding.k.getText().toString())) {
				new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
						.w(R.string.Member_checkIdnoResult1)
						.p()
						.show();
			} else {
				// Cleared so the form keeps its inputs when this page is shown again after the
				// next page.
				resetOnShow = false;
				mDefaultA_CallBack.c(JoinMemberRegulation.class.getName(), self());
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Seeds the picker fields from birthCalendar before dispatch, so the picker opens on the
		// last picked date, or today after a reset.
		birthYear = birthCalendar.get(Calendar.YEAR);
		birthMonth = birthCalendar.get(Calendar.MONTH);
		birthDay = birthCalendar.get(Calendar.DAY_OF_MONTH);

		int id = v.getId();
		if (id == R.id.txt_Birthday) {
			this.showBirthdayPicker();
		} else if (id == R.id.sBtnBackStep) {
			// Cleared before going back so a later reshow keeps the inputs.
			resetOnShow = false;
			mDefaultA_CallBack.c(JoinMemberFrag.class.getName(), self());
		} else if (id == R.id.sBtnNextStep) {
			this.validateAndNext();
		}
	}

	/**
	 * Static, so it is shared by all instances; onHiddenChanged reads and restores it, and both
	 * navigations clear it.
	 */
	public static boolean resetOnShow = true;

	/**
	 * One static bean gathers answers from every listener and from validateAndNext; it outlives
	 * any one fragment and is shared across instances.
	 */
	public static MemberObj.JoinMemberInfoBean joinMemberBean = new MemberObj.JoinMemberInfoBean();
}
