/*
 * Lets a logged-in member edit contact numbers, email and current address, then sends the update
 * and refreshes the stored member record. onCreateView disables the address spinners when no
 * address table is loaded yet, fills the fields from WEUserManager.memberInfo and loads the
 * country/city/town table. Three chained spinner listeners then rebuild each lower list and copy
 * the chosen town's code into the zip field. Pressing next runs validateAndSubmit for empty
 * fields, then submitMemberUpdate for format checks, updateMember and queryMember.
 * AppDefine.defaultAddress and WEUserManager.memberInfo are shared with the rest of the app, and
 * the restoringSelection and skipTownAdapterReset flags coordinate the spinner callbacks while
 * stored values are reselected.
 */
package com.zenrenix.mlcass.member;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.reflect.TypeToken;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ModifyMemberInfoFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.util.ApiException;
import com.zenrenix.model.AddressObj;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.MemberObj;
import com.zenrenix.view.UserPromptDialog;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import tool.common.jtool.LogJ;
import tool.common.jtool.Modules;
import tool.common.jtool.StringProcessing;

/**
 * Handles its own back and next buttons through onClick; every view is reached through the binding
 * created in onCreateView.
 */
public class ModifyMemberInfoFrag extends BaseFrag implements View.OnClickListener {
    private ModifyMemberInfoFragBinding binding = null;
    /**
     * Static, so the spinner labels are shared by all instances; the two placeholder entries are
     * replaced by setupSpinners and by the country and city listeners once an address table
     * exists.
     */
    private static String[] countryNames = {"台灣", "中國"};
    private static String[] cityNames = {"台灣", "中國"};
    private static String[] townNames = {"台灣", "中國"};

    ArrayAdapter countryAdapter;
    ArrayAdapter cityAdapter;
    ArrayAdapter townAdapter;
    /**
     * Assigned only inside the country and city listeners from AppDefine.defaultAddress;
     * validateAndSubmit reads its country, so that path relies on a spinner callback having run
     * first.
     */
    private AddressObj.AddressBean addressBean;
    /**
     * Raw lists holding Address1Bean and CodeTypeBean entries, so every read casts the element.
     */
    private List cityList;
    private List townList;
    /**
     * Entries whose codeName is sent as curCity and curTown when an address table is loaded.
     */
    private AddressObj.Address1Bean selectedCity;
    private CodeTypeBean selectedTown;
    /**
     * Set by loadAddressData before the spinners are rebuilt; while true the country and city
     * listeners reselect the stored city and town. It is cleared only once the stored town is
     * found.
     */
    private boolean restoringSelection = false;
    /**
     * Set right after the stored town is restored so a following city callback keeps the town
     * adapter instead of replacing it.
     */
    private boolean skipTownAdapterReset = false;

    /**
     * Position of the city restored by the country listener; the city listener compares the
     * current city position against it.
     */
    int selectedCityIndex = 0;
    /**
     * Static, so the last value outlives the fragment instance; this class only writes these
     * indices.
     */
    static int selectedCountryIndex = 0;
    static int selectedTownIndex = 0;
    /**
     * One request bean reused for every submit; its member ID comes from populateMemberFields and
     * the other fields are overwritten by validateAndSubmit.
     */
    private final MemberObj.UpdMemberInfoBean memberInfo = new MemberObj.UpdMemberInfoBean();

    /**
     * Format stage run only after validateAndSubmit found no empty required field. Each failing
     * field adds its name plus the format-error text, and all lines go into one error dialog whose
     * button clears the gray loading. Returns true only when no line was added.
     */
    private boolean validateInput() {
        List<String> errors = new ArrayList<>();
        String phoneNo = binding.phoneNoEdit.getText().toString().trim();
        String orgPhoneNo = binding.orgPhoneNoEdit.getText().toString().trim();
        String mobileNo = binding.mobileNoEdit.getText().toString().trim();

        if (!StringProcessing.isEmailValid(binding.emailAddressEdit.getText().toString().trim())) {
            errors.add(getString(R.string.Member_EmailAddress) + getString(R.string.EditText_input_format_error));
        }
        // Landline numbers are checked only when non-empty, because validateAndSubmit already
        // handles the case where both are blank; the mobile number below is always checked.
        if (!StringProcessing.checkTelephoneNumberFormat(phoneNo) && !phoneNo.isEmpty()) {
            errors.add(getString(R.string.Member_PhoneNo) + getString(R.string.EditText_input_format_error));
        }
        if (!StringProcessing.checkTelephoneNumberFormat(orgPhoneNo) && !orgPhoneNo.isEmpty()) {
            errors.add(getString(R.string.Member_OrgPhoneNo) + getString(R.string.EditText_input_format_error));
        }
        if (!StringProcessing.checkCellphoneNumberFormat(mobileNo)) {
            errors.add(getString(R.string.Member_MobileNo) + getString(R.string.EditText_input_format_error));
        }

        if (!errors.isEmpty()) {
            // Example: a bad email and a bad mobile give two lines, the email error then the
            // mobile error, separated by a newline.
            String message = TextUtils.join("\n", errors);
            new UserPromptDialog.Builder(this.self(), UserPromptEnum.Error).setTitleRes(R.string.Alert_Error).setMessage(message).setSingleListener(this::closeInputErrorDialog).setCancelable(false).create().show();
            return false;
        }
        return true;
    }

    /**
     * Runs before setViews, so it sees only an address table loaded earlier; nothing in this class
     * enables these spinners again.
     */
    private void disableAddressButtons(){
        if(AppDefine.defaultAddress == null){
            binding.curCountrySpinner.setEnabled(false);
            binding.curCitySpinner.setEnabled(false);
            binding.curTownSpinner.setEnabled(false);
        }
    }

    /**
     * First submit stage: gives each empty required field the error background and shows its error
     * label, copies the entered values into memberInfo and collects the missing field names into
     * one warning. Only an empty warning continues to submitMemberUpdate; otherwise a dialog lists
     * the names and its button clears the gray loading that onClick turned on.
     */
    private void validateAndSubmit() {
        String warning = "";
        // Separator placed between the heading text and the list of missing fields.
        String info = "\n";
        // Either landline number is enough; only when both are empty is the combined phone hint
        // added.
        if (binding.phoneNoEdit.getText().toString().isEmpty() && binding.orgPhoneNoEdit.getText().toString().isEmpty()) {
            warning += getResources().getString((R.string.ModifyMemberInfo_PhoneEmpty2)) + "\n";
        }
        if (binding.mobileNoEdit.getText().toString().isEmpty()) {
            binding.mobileNoEdit.setBackgroundResource(R.drawable.edittext_bg_error);
            warning += getResources().getString(R.string.Member_MobileNo) + "\n";
            binding.mobileNoError.setVisibility(View.VISIBLE);
        } else {
            binding.mobileNoEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            // A background drawable can replace the view's padding, so the 10dp padding is
            // converted to pixels and set again after every background change.
            binding.mobileNoEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
            binding.mobileNoError.setVisibility(View.GONE);
        }

        // requireActivity throws when the fragment is not attached, so the keyboard is hidden only
        // while isAdded.
        if(isAdded()){ ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0); }

        memberInfo.setPhoneNo(StringProcessing.isEmptyValue(binding.phoneNoEdit.getText().toString()));
        memberInfo.setOrgPhoneNo(StringProcessing.isEmptyValue(binding.orgPhoneNoEdit.getText().toString()));
        memberInfo.setMobileNo(StringProcessing.isEmptyValue(binding.mobileNoEdit.getText().toString()));

        if (binding.emailAddressEdit.getText().toString().isEmpty()) {
            binding.emailAddressEdit.setBackgroundResource(R.drawable.edittext_bg_error);
            warning += getResources().getString(R.string.Member_EmailAddress) + "\n";
            binding.emailAddressError.setVisibility(View.VISIBLE);
        } else {
            binding.emailAddressEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.emailAddressEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
            binding.emailAddressError.setVisibility(View.GONE);
            memberInfo.setEmailAddress(StringProcessing.isEmptyValue(binding.emailAddressEdit.getText().toString()));
        }
        // With an address table the country comes from addressBean and the city and town names
        // from the spinner selections; without one the country is the literal "TW" and the city
        // and town stay as stored for the member.
        if(AppDefine.defaultAddress != null){
            memberInfo.setCurCountry(addressBean.getCountry());
            memberInfo.setCurCity(selectedCity.getCodeName());
            memberInfo.setCurTown(selectedTown.getCodeName());
        }else{
            memberInfo.setCurCountry("TW");
            memberInfo.setCurCity(WEUserManager.memberInfo.getCurCity());
            memberInfo.setCurTown(WEUserManager.memberInfo.getCurTown());
        }
        memberInfo.setCurZipCode(StringProcessing.isEmptyValue(binding.curZipCodeEdit.getText().toString()));
        memberInfo.setCurAddress(StringProcessing.isEmptyValue(binding.curAddressEdit.getText().toString()));

        // Example: address empty and zip "100" adds only the address name; address and zip both
        // empty adds both names on one line joined by "、" and marks both fields; address filled
        // with zip empty adds only the zip name.
        if (memberInfo.getCurAddress().isEmpty()) {
            binding.curAddressEdit.setBackgroundResource(R.drawable.edittext_bg_error);
            if (memberInfo.getCurZipCode().isEmpty()) {
                binding.curZipCodeEdit.setBackgroundResource(R.drawable.edittext_bg_error);
                warning += getResources().getString(R.string.Member_CurAddress) + "、";
                warning += getResources().getString(R.string.Member_ZipCode) + "\n";
                binding.curZipCodeError.setVisibility(View.VISIBLE);
            } else {
                warning += getResources().getString(R.string.Member_CurAddress) + "\n";
                binding.curZipCodeEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
                binding.curZipCodeEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
                binding.curZipCodeError.setVisibility(View.GONE);
            }
            binding.curAddressError.setVisibility(View.VISIBLE);
        } else {
            binding.curAddressEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.curAddressEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
            binding.curAddressError.setVisibility(View.GONE);
            if (memberInfo.getCurZipCode().isEmpty()) {
                binding.curZipCodeEdit.setBackgroundResource(R.drawable.edittext_bg_error);
                binding.curZipCodeEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
                warning += getResources().getString(R.string.Member_ZipCode) + "\n";
                binding.curZipCodeError.setVisibility(View.VISIBLE);
            } else {
                binding.curZipCodeEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
                binding.curZipCodeEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
                binding.curZipCodeError.setVisibility(View.GONE);
            }
        }

        if (warning.isEmpty()) {
            submitMemberUpdate();
        } else {
            // Example: empty mobile and empty zip give the mobile name and the zip name, each
            // followed by a newline; the trailing newline is removed, so the dialog shows the
            // heading, a newline and then the two names on separate lines.
            if (warning.endsWith("\n")) {
                warning = warning.substring(0, warning.length() - 1);
            }
            // When the warning already begins with a newline the extra separator is dropped, so no
            // blank line appears under the heading.
            if (warning.startsWith("\n")) info = "";
            new UserPromptDialog.Builder(this.self(), UserPromptEnum.Error).setMessage(getString(R.string.EditTextHint_Empty) + info + warning).setCancelable(false).setSingleListener(this::closeSubmitErrorDialog).create().show();
        }
    }

    /**
     * Turns a failed update result into an ApiException carrying the server description, so
     * onError can show that text; a successful update is followed by a fresh query for the same
     * member ID.
     */
    private Observable queryMemberIfSuccess(BaseResult result) {
        if (!result.isSuccess()) {
            return Observable.error(new ApiException(result.getResultDesc()));
        }
        return APIHandler.getInstance().queryMember(memberInfo.getMemberID());
    }

    /**
     * Ends the gray loading started by onClick when the format-error dialog is dismissed.
     */
    private void closeInputErrorDialog(UserPromptDialog dialog){
        showGrayLoading(false);
        dialog.cancel();
    }

    /**
     * Same as the format-error close, for the missing-field dialog.
     */
    private void closeSubmitErrorDialog(UserPromptDialog dialog){
        showGrayLoading(false);
        dialog.cancel();
    }

    /**
     * Copies the stored member into the form and into memberInfo, then reloads the address table.
     * The fields are filled only when a member ID is present, but loadAddressData runs in every
     * case.
     */
    private void populateMemberFields() {
        if( WEUserManager.memberInfo.getMemberID() != null && !WEUserManager.memberInfo.getMemberID().isEmpty() ) {
            memberInfo.setMemberID(WEUserManager.memberInfo.getMemberID());
            String bankInfo = "";
            // Example: bank number "012" and name "X" show as "012", a tab, then "X"; an empty
            // bank number shows only the name.
            if (!WEUserManager.memberInfo.getBankNo().isEmpty())
                bankInfo = WEUserManager.memberInfo.getBankNo() + "\t";

            bankInfo += WEUserManager.memberInfo.getBankName();
            binding.bankNameText.setText(bankInfo);

            bankInfo = "";
            if (!WEUserManager.memberInfo.getBankBranch().isEmpty())
                bankInfo = WEUserManager.memberInfo.getBankBranch() + "\t";

            bankInfo += WEUserManager.memberInfo.getBankBranchName();
            binding.bankBranchText.setText(bankInfo);

            binding.bankAccountText.setText(WEUserManager.memberInfo.getBankAccount());

            // The stored city, town and country are copied into memberInfo so the spinner
            // listeners can find and reselect them by name.
            memberInfo.setCurCity(WEUserManager.memberInfo.getCurCity());
            memberInfo.setCurTown(WEUserManager.memberInfo.getCurTown());
            memberInfo.setCurCountry(WEUserManager.memberInfo.getCurCountry());

            binding.curZipCodeEdit.setText(WEUserManager.memberInfo.getCurZipCode());
            binding.curZipCodeEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.curZipCodeEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
            binding.curZipCodeError.setVisibility(View.GONE);


            binding.curAddressEdit.setText(WEUserManager.memberInfo.getCurAddress());
            binding.curAddressEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.curAddressEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
            binding.curAddressError.setVisibility(View.GONE);

            binding.memberNameText.setText(WEUserManager.memberInfo.getMemberName());
            binding.memberIdText.setText(WEUserManager.memberInfo.getMemberID());

            binding.emailAddressEdit.setText(WEUserManager.memberInfo.getEmailAddress());
            binding.emailAddressEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.emailAddressEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
            binding.emailAddressError.setVisibility(View.GONE);

            binding.phoneNoEdit.setText(WEUserManager.memberInfo.getPhoneNo());
            binding.orgPhoneNoEdit.setText(WEUserManager.memberInfo.getOrgPhoneNo());
            binding.mobileNoEdit.setText(WEUserManager.memberInfo.getMobileNo());
            binding.mobileNoEdit.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.mobileNoEdit.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
            binding.mobileNoError.setVisibility(View.GONE);
        }
        // Rebuilds the spinners and starts the restore of the stored address after every fill,
        // including after a successful update or when the page is shown again.
        loadAddressData();
    }

    /**
     * Builds the three spinner adapters from AppDefine.defaultAddress: one country name, every
     * city name, and the town names of the first city. Any exception, for example from a null
     * address table, is logged and leaves the current adapters in place.
     */
    private void setupSpinners() {
        try {
            // The first city and its first town become the default selections whenever the city
            // list has entries.
            if (!AppDefine.defaultAddress.getAddress1().isEmpty()) {
                cityList = AppDefine.defaultAddress.getAddress1();
                selectedCity = (AddressObj.Address1Bean) cityList.get(0);
                townList = selectedCity.getAddress2();
                selectedTown = (CodeTypeBean) townList.get(0);
            }

            // The arrays are sized from the lists even when the country is null, in which case the
            // entries are left unset.
            countryNames = new String[1];
            cityNames = new String[cityList.size()];
            townNames = new String[townList.size()];

            if(AppDefine.defaultAddress.getCountry() != null) {
                countryNames[0] = AppDefine.defaultAddress.getCountryName();
                for (int i = 0; i < cityList.size(); i++) {
                    cityNames[i] = ((AddressObj.Address1Bean) cityList.get(i)).getCodeName();
                    for( int j = 0 ; j < townList.size() ; j++ ) {
                        townNames[j] = ((CodeTypeBean) townList.get(j)).getCodeName();
                    }
                }
            }

            countryAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, countryNames);
            binding.curCountrySpinner.setAdapter(countryAdapter);
            cityAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, cityNames);
            binding.curCitySpinner.setAdapter(cityAdapter);
            townAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, townNames);
            binding.curTownSpinner.setAdapter(townAdapter);
        } catch (Exception ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
    }

    /**
     * Compares the country display names with memberInfo's stored country; only an exact match
     * moves the selection, and with several matches the last one wins.
     */
    private void selectCurrentCountry() {
        int cnt = countryNames.length;
        for( int i = 0 ; i < cnt ; i++ ) {
            if (countryNames[i].equals(memberInfo.getCurCountry())) {
                selectedCountryIndex = i;
                binding.curCountrySpinner.setSelection(i);
            }
        }
    }

    /**
     * Second submit stage: format checks, then updateMember chained with queryMemberIfSuccess, so
     * the dialog reflects the member record read back after the update.
     */
    private void submitMemberUpdate() {
        if (!validateInput()) return;

        APIHandler.getInstance().updateMember(memberInfo)
                .flatMap(o -> queryMemberIfSuccess((BaseResult) o))
                .subscribe(new RxSubscribe<MemberObj.MemberInfoBean>() {
                    @Override
                    protected void onResult(MemberObj.MemberInfoBean result) {
                        // Success needs a non-null queried member that reports success; otherwise
                        // the dialog shows the error type.
                        boolean isSucc = (result != null && result.isSuccess());
                        UserPromptDialog.Builder builder = new UserPromptDialog.Builder(self(), isSucc ? UserPromptEnum.OK : UserPromptEnum.Error);
                        String tipMessage = (result != null) ? result.getResultDesc() : getString(R.string.Alert_Error);
                        Dialog dialog = builder.setMessage(tipMessage).setCancelable(false).setSingleListener(diag -> finishUpdateDialog(isSucc, diag)).create();
                        if (isSucc) {
                            // The global member is replaced before populateMemberFields so the
                            // form and the address restore use the values just saved.
                            WEUserManager.memberInfo = result;
                            populateMemberFields();
                            dialog.setTitle(R.string.Alert_Finish);
                        }
                        dialog.show();
                    }

                    private void finishUpdateDialog(boolean succ, UserPromptDialog dialog) {
                        // Only a successful update leaves this page for the member tab; the
                        // failure path stays here.
                        if (succ) mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(), self());
                        showGrayLoading(false);
                        dialog.cancel();
                    }

                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                        // ApiException messages come from queryMemberIfSuccess and carry the
                        // server description; any other throwable shows the network-check text.
                        String errorMessage = (ex instanceof ApiException) ? ex.getMessage() : getString(R.string.app_check_net);
                        new UserPromptDialog.Builder(self(), UserPromptEnum.Error).setMessage(errorMessage).setCancelable(false).setSingleListener(this::closeUpdateErrorDialog).create().show();
                    }

                    private void closeUpdateErrorDialog(UserPromptDialog dialog) {
                        showGrayLoading(false);
                        dialog.cancel();
                    }
                });
    }

    /**
     * setupSpinners runs here first, and populateMemberFields runs it again through
     * loadAddressData once the address table is available.
     */
    private void setViews() {
        binding.phoneEmptyHintText.setText("(" + getResources().getString(R.string.ModifyMemberInfo_PhoneEmpty2) + ")");

        setupSpinners();
        populateMemberFields();
    }

    /**
     * 取得地址資料
     */
    public void loadAddressData() {
        // When isLoginExpired is true the table is fetched from the server; otherwise the cached
        // JSON from WEUserManager is parsed.
        if (WEUserManager.isLoginExpired()) {
            APIHandler.getInstance().fetchAddress(ApiConfig.appPosition).subscribe(new RxSubscribe<AddressObj.AddressBean>() {
                @Override
                protected void onResult(AddressObj.AddressBean addressBean) {
                    // A null response leaves the address table and the spinners unchanged.
                    if (addressBean == null) {

                    } else {//取地址
                        // The fetched table is cached as JSON so the other branch can read it on
                        // later loads.
                        String addressData = AppDefine.gson.toJson(addressBean);
                        WEUserManager.saveAddress(addressData);
                        AppDefine.defaultAddress = addressBean;
                        setupSpinners();
                        // The flag is raised before selectCurrentCountry so the listener callbacks
                        // caused by the new adapters reselect the stored city and town.
                        restoringSelection = true;
                        selectCurrentCountry();
                    }
                }
            });
        } else {
            String addressData = WEUserManager.getAddress();
            AppDefine.defaultAddress = AppDefine.gson.fromJson(addressData, new TypeToken<AddressObj.AddressBean>() {
            }.getType());
            setupSpinners();
            restoringSelection = true;
            selectCurrentCountry();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sBtnBackStep) {
            mDefaultA_CallBack.openPage(MemberTabFrag.class.getName(), self());
        } else if (view.getId() == R.id.sBtnNextStep) {
            // Loading is shown before validation; each dialog that can end this flow clears it
            // when dismissed.
            showGrayLoading(true);
            validateAndSubmit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ModifyMemberInfoFragBinding.inflate(inflater, container, false);
        modules = new Modules(self());

        disableAddressButtons();
        setViews();

        binding.backStepButton.setOnClickListener(this);
        binding.nextStepButton.setOnClickListener(this);

        binding.curCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The country position is used as the index into the city list for selectedCity;
                // after setupSpinners the country list has one entry, so this is 0.
                int cityIndex = binding.curCountrySpinner.getSelectedItemPosition();
                int townIndex = binding.curCitySpinner.getSelectedItemPosition();
                if(AppDefine.defaultAddress != null) {
                    addressBean = AppDefine.defaultAddress;
                    cityList = addressBean.getAddress1();
                    selectedCity = (AddressObj.Address1Bean) cityList.get(cityIndex);
                    // City names are rebuilt from every address1 entry, and town names are
                    // refilled from the current townList.
                    cityNames = new String[cityList.size()];
                    for (int k = 0; k < cityList.size(); k++) {
                        cityNames[k] = ((AddressObj.Address1Bean) cityList.get(k)).getCodeName();
                        for (int j = 0; j < townList.size(); j++) {
                            townNames[j] = ((CodeTypeBean) townList.get(j)).getCodeName();
                        }
                    }
                }
                cityAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, cityNames);
                // Setting a new adapter moves the city spinner back to its first entry, which in
                // turn triggers the city listener.
                binding.curCitySpinner.setAdapter(cityAdapter);
                // During a restore, the city whose name equals the stored curCity is selected and
                // its position is kept in selectedCityIndex; the last match wins.
                if (restoringSelection) {
                    int cnt2 = cityNames.length;
                    for (int m = 0; m < cnt2; m++) {
                        if (cityNames[m].equals(memberInfo.getCurCity())) {
                            selectedCityIndex = m;
                            binding.curCitySpinner.setSelection(m);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.curCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Despite its name, townIndex holds the city spinner position and selects the city
                // whose towns fill the town list. A city without towns leaves an empty
                // CodeTypeBean as selectedTown and clears the zip field.
                int cityIndex = binding.curCountrySpinner.getSelectedItemPosition();
                int townIndex = binding.curCitySpinner.getSelectedItemPosition();
                addressBean = AppDefine.defaultAddress;
                if(AppDefine.defaultAddress != null) {
                    cityList = addressBean.getAddress1();
                    selectedCity = null;
                    if(!cityList.isEmpty()) selectedCity = (AddressObj.Address1Bean) cityList.get(townIndex);
                    else binding.curZipCodeEdit.setText("");
                    townList = selectedCity.getAddress2();
                    selectedTown = new CodeTypeBean();
                    if(!townList.isEmpty()) selectedTown = (CodeTypeBean) townList.get(0);
                    else binding.curZipCodeEdit.setText("");
                    cityNames = new String[cityList.size()];
                    townNames = new String[townList.size()];
                    for (int k = 0; k < cityList.size(); k++) {
                        cityNames[k] = ((AddressObj.Address1Bean) cityList.get(k)).getCodeName();
                        for (int j = 0; j < townList.size(); j++) {
                            townNames[j] = ((CodeTypeBean) townList.get(j)).getCodeName();
                        }
                    }
                    // Uses up the one-time skip set during restore while the restored city is still
                    // selected. Every other call replaces the town adapter, which puts the town
                    // spinner back on its first entry.
                    if (skipTownAdapterReset && townIndex == selectedCityIndex) {
                        skipTownAdapterReset = false;
                    } else {
                        skipTownAdapterReset = false;
                        townAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, townNames);
                        binding.curTownSpinner.setAdapter(townAdapter);
                    }
                    // Selects the stored town by name and ends the restore. If no town matches,
                    // restoringSelection stays true and later country and city callbacks keep
                    // trying.
                    if (restoringSelection) {
                        int cnt2 = townNames.length;
                        for (int m = 0; m < cnt2; m++) {
                            if (townNames[m].equals(memberInfo.getCurTown())) {
                                selectedTownIndex = m;
                                binding.curTownSpinner.setSelection(m);
                                // Keeps the town just restored from being reset by the next city
                                // callback for the same city.
                                skipTownAdapterReset = true;
                                restoringSelection = false;
                            }
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.curTownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each town choice puts that town's code into the zip field, replacing whatever
                // was typed there.
                int townIndex = binding.curTownSpinner.getSelectedItemPosition();
                if(AppDefine.defaultAddress != null) {
                    selectedTown = new CodeTypeBean();
                    if(!townList.isEmpty()) selectedTown = (CodeTypeBean) townList.get(townIndex);
                    else binding.curZipCodeEdit.setText("");
                    binding.curZipCodeEdit.setText(selectedTown.getCodeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding the page scrolls it back to the top, so it opens at the top next time.
        if (hidden) {// 整頁面(fragment)被隱藏
            binding.scrollView.scrollTo(0,0);
        } else {// 整頁面(fragment)顯示
            // Showing the page again queries the member, replaces the global record and refills
            // the form, which also reloads and restores the address; a null result changes
            // nothing.
            APIHandler.getInstance().queryMember(WEUserManager.memberInfo.getMemberID()).subscribe(
                    new RxSubscribe<MemberObj.MemberInfoBean>() {
                        @Override
                        protected void onResult(MemberObj.MemberInfoBean memberInfoBean) {
                            if (memberInfoBean == null) {

                            } else {
                                LogJ.i("WEBAPI", "QueryMember : " + memberInfoBean.getMemberName());
                                WEUserManager.memberInfo = memberInfoBean;
                                populateMemberFields();
                            }
                        }
                    });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
