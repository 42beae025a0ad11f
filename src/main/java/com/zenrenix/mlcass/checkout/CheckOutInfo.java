/*
 * Collects the receiver, delivery address and invoice choices for checkout into the shared
 * AppDefine.orderInfo, then switches to CheckOutConfirm. onCreateView wires the buttons,
 * checkboxes and spinners and calls setViews. The APIHandler loaders started from setViews build
 * the shipment, receiver-source and invoice radio groups and the pick-up, donation and
 * carrier-type spinners when their responses arrive. The address spinners form a chain: a country
 * selection rebuilds the city list and a city selection rebuilds the town list, each with a prompt
 * entry at position 0, and restoreAddress plus townRestorePending let a remembered city and town
 * be reselected once through that chain. The next button runs submitCheckout, which validates
 * fields, may save the receiver, may verify a carrier or donation code remotely, and ends in
 * goToConfirm, which reloads the cart before switching pages; static flags such as resetOnShow
 * decide in onHiddenChanged whether the form is reset when shown again.
 */
package com.zenrenix.mlcass.checkout;

import android.annotation.SuppressLint;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.zenrenix.Common.AppDefine;
import com.zenrenix.Common.UserPromptEnum;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.CheckOutInfoBinding;
import com.zenrenix.mlcass.databinding.CommonDataItemBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.mlcass.event_calendar.EventCalendarSpinnerAdapter;
import com.zenrenix.model.AddressObj;
import com.zenrenix.model.BaseResult;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.CustBusinessBean;
import com.zenrenix.model.InvoiceCarrierBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MenuObj;
import com.zenrenix.model.ReceiverBean;
import com.zenrenix.view.UserPromptDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.ModelRecyclerView.ModelRecyclerAdapter;
import tool.common.jtool.CustomButton;
import tool.common.jtool.Modules;
import tool.common.jtool.StringProcessing;

/**
 * Serves as the click listener for the back and next buttons through onClick; every other control
 * gets its listener from the listener fields, the lambdas in onCreateView or the loader callbacks.
 */
@SuppressLint("SetTextI18n")
public class CheckOutInfo extends BaseFrag implements View.OnClickListener {
    /**
     * Initial country labels; loadAddressSpinners replaces this with a one-element array holding
     * the address data's country name, so after that the country spinner has a single entry and
     * selectCountry can match only that name.
     */
    private static String[] countryNames = {"台灣", "中國"};
    /**
     * Set to the fragment context in onCreateView and cleared in onDestroyView;
     * fillReceiverFromSelection builds its spinner adapters from it, so that method depends on the
     * view being alive.
     */
    private static Context appContext;

    /**
     * Inflated in onCreateView; every listener and API callback reaches the widgets through this
     * binding.
     */
    private CheckOutInfoBinding binding = null;

    /**
     * Cities of the loaded address data. Because cityNames starts with a prompt entry, city
     * spinner position p greater than 0 maps to index p - 1 here; for example position 3 reads
     * address1List.get(2).
     */
    private List<AddressObj.Address1Bean> address1List;//地址(縣、市)
    /**
     * Towns of the currently selected city, taken from selectedAddress1; the town spinner uses the
     * same position-minus-one mapping against this list.
     */
    private List<CodeTypeBean> address2List;//地址(區、鄉、鎮)
    /**
     * Null while the city spinner sits on its prompt entry; submitCheckout reads its name and code
     * id only when a real city position is selected.
     */
    private AddressObj.Address1Bean selectedAddress1;
    /**
     * Replaced with an empty CodeTypeBean on each city or town change, so a town picked under an
     * earlier city never survives into the new one.
     */
    private CodeTypeBean selectedAddress2;
    /**
     * Filled from AppDefine.addressBean by the spinner listeners; submitCheckout falls back to
     * AppDefine.addressBean when it is still null and takes the order's country from it.
     */
    private AddressObj.AddressBean memberAddress;
    /**
     * Set after a restore has selected a town, so the next city selection event keeps the town
     * adapter instead of rebuilding it and losing the restored town; cleared by that next event.
     */
    private boolean townRestorePending = false;

    /**
     * Static adapters replaced whenever the lists are rebuilt and nulled in onDestroyView so they
     * stop referring to the destroyed context.
     */
    static ArrayAdapter countryAdapter, cityAdapter, townAdapter;
    /**
     * receiverLocked makes fillReceiverFromMember return without touching anything. resetOnShow,
     * when true, makes the next show in onHiddenChanged reset the form; goToConfirm and the back
     * button set it false. restoreAddress asks the country and city listeners to reselect the city
     * and town stored in orderInfo, and the city listener clears it once a town matches.
     */
    public static boolean receiverLocked = false, resetOnShow = true, restoreAddress = false;
    /**
     * curCityCodeId is filled by submitCheckout from the chosen city and cleared for non-delivery
     * shipments. pickUpOrgNo and pickUpAddress follow the pick-up spinner. selectedInvoiceType
     * holds the checked invoice radio's tag such as PaperInvoice, Carrier or Donation, and
     * selectedCarrierType holds the carrier type code, set to RRR in donation mode and to an empty
     * string for paper invoices.
     */
    public static String curCityCodeId = "", pickUpOrgNo = "", pickUpAddress = "", selectedInvoiceType = "", selectedCarrierType = "";
    /**
     * checkoutStep is set to 1 when the next button is pressed. The index fields use -1 for
     * nothing picked, and the fill methods put selectedReceiverIndex and selectedCarrierIndex back
     * to -1 after using them.
     */
    public static int checkoutStep = 0, selectedReceiverIndex = -1, editingReceiverIndex = -1, selectedCarrierIndex = -1, editingCarrierIndex = -1;
    /**
     * Parallel arrays indexed by pick-up spinner position, built by preparePickUpSpinner and read
     * by the pick-up spinner listener.
     */
    private String[] pickUpOrgNos, pickUpAddresses;
    /**
     * Static lists backing the saved-receiver and saved-carrier adapters; an empty list replaces a
     * null or empty response, so the toggle handlers can test isEmpty to decide whether to warn.
     */
    private static List receiverList, carrierList;
    private ArrayAdapter pickUpNameAdapter;
    /**
     * Name lists for the city and town spinners; element 0 is the prompt string, which is why real
     * entries start at position 1.
     */
    private List cityNames = new ArrayList(), townNames = new ArrayList();
    private RadioButton selectedRadio;
    private ModelRecyclerAdapter receiverAdapter, invoiceCarrierAdapter;
    /**
     * Created in setViews; it swaps each radio button and checkbox between its checked and
     * unchecked drawable, so every listener restyles buttons through it.
     */
    private CustomButton buttonStyler;
    /**
     * Assigned the AppDefine.pickUpOrgList reference by preparePickUpSpinner, so the company
     * addresses written there land in those shared beans.
     */
    private List<MenuObj.MenuCategoryBean> pickUpList = new ArrayList<>();
    private PickUpAddressSpinnerAdapter pickUpAdapter;
    private List menuCategories = new ArrayList();
    private List<CodeTypeBean> invoiceTypeList = new ArrayList<>();
    /**
     * carrierGroupIndex is the position of the Carrier radio found by the last loadInvoiceTypes, 0
     * until one is found. carrierVerifyState is -1 after a reset or while a remote verification is
     * requested, and 0 when checkout may continue.
     */
    private int carrierGroupIndex, carrierVerifyState = -1;
    /**
     * Request beans reused across saves; each save overwrites the fields it sends before posting.
     */
    private InvoiceCarrierBean carrierInfo = new InvoiceCarrierBean();
    private ReceiverBean receiverInfo = new ReceiverBean();

    // 排除的縣市與鄉鎮代碼
    private final List<String> excludedCityIds = Arrays.asList("20", "24", "25", "26", "27");
    /**
     * Town codes removed from every city's town list in loadAddressSpinners. The city codes above
     * are skipped when city names are listed and also removed from address1List, which keeps the
     * name list and the bean list aligned by position.
     */
    private final List<String> excludedTownIds = Arrays.asList("929", "951", "952");

    /**
     * Rebuilds the city and town name lists for the selected country and, while a restore is
     * pending, selects the remembered city.
     */
    private AdapterView.OnItemSelectedListener countrySelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
            //***選 國
            int country = binding.countrySpinner.getSelectedItemPosition();
            binding.countrySpinner.setSelection(country);

            // Takes the address data again from AppDefine.addressBean and uses the country
            // position as an index into its city list.
            memberAddress = AppDefine.addressBean;
            address1List = memberAddress.getAddress1();
            selectedAddress1 = address1List.get(country);

            cityNames = new ArrayList<String>();
            townNames = new ArrayList<String>();
            cityNames.add(0, getString(R.string.Member_City));
            townNames.add(0, getString(R.string.Member_Town));
            //***找出縣市、鄉鎮資料
            for(int i=0; i<address1List.size(); i++){
                cityNames.add(address1List.get(i).getCodeName());
                // Town names come from address2List, the towns of the city chosen last; the
                // contains check keeps each name once.
                for(int j=0; j<address2List.size(); j++) {
                    if(!townNames.contains(address2List.get(j).getCodeName())) {
                        townNames.add(address2List.get(j).getCodeName());
                    }
                }
            }

            cityAdapter.notifyDataSetChanged();

            // Every matching position is selected in turn, so the last city named like orderInfo's
            // city wins; the resulting selection event runs citySelectListener, which continues
            // the restore with the town.
            if(restoreAddress) {
                int city = cityNames.size();
                for (int j = 0; j < city; j++) {
                    if (cityNames.get(j).equals(AppDefine.orderInfo.getCurCity())) {
                        binding.citySpinner.setSelection(j);
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };

    /**
     * Maps the city position onto address1List, loads that city's towns into address2List, resets
     * the zip code and town choice, and rebuilds the town spinner unless a just-restored town must
     * be kept.
     */
    private AdapterView.OnItemSelectedListener citySelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
            //***選 縣 市

            int country = binding.countrySpinner.getSelectedItemPosition();
            int city = binding.citySpinner.getSelectedItemPosition();

            memberAddress = AppDefine.addressBean;
            address1List = memberAddress.getAddress1();
            selectedAddress1 = null;

            // Position 0 is the prompt, which leaves selectedAddress1 null and clears the zip
            // code; position 3 would pick address1List.get(2).
            if(!address1List.isEmpty() && city > 0) {//0=請選擇
                selectedAddress1 = address1List.get(city - 1);
            }else{
                binding.etZipCode.setText("");
            }
            //***找出該縣市的鄉鎮資料
            if(city > 0) {
                address2List = selectedAddress1.getAddress2();
            }

            //***[郵遞區號]
            selectedAddress2 = new CodeTypeBean();
            binding.etZipCode.setText("");

            cityNames = new ArrayList<String>();
            townNames = new ArrayList<String>();
            cityNames.add(0, getString(R.string.Member_City));
            townNames.add(0, getString(R.string.Member_Town));

            // For a real city every town of address2List is added once, guarded by contains; at
            // position 0 the town list is reset to only the prompt on each pass.
            for(int i=0; i<address1List.size(); i++){
                cityNames.add(address1List.get(i).getCodeName());

                if(city != 0) { //0=請選擇
                    for (int k = 0; k < address2List.size(); k++) {
                        if (!townNames.contains(address2List.get(k).getCodeName())) {
                            townNames.add(address2List.get(k).getCodeName());
                        }
                    }
                }
                else{
                    townNames = new ArrayList<String>();
                    townNames.add(0, getString(R.string.Member_Town));
                }
            }

            // Skips one rebuild after a restore so the town selected by the restore stays in
            // place; later manual city changes rebuild the town adapter again.
            if (townRestorePending) {
                townRestorePending = false;// 只跳過這一次，之後使用者手動切縣市，townNames 就照常重設
            } else {
                townAdapter = new ArrayAdapter<String>(self(), android.R.layout.simple_spinner_item, townNames);
                binding.townSpinner.setAdapter(townAdapter);
            }

            // Matches the remembered town name against the new town list; on a match it selects
            // that position, arms townRestorePending and ends the restore so it runs only once.
            if(restoreAddress) {
                int size = townNames.size();
                for (int k = 0; k < size; k++) {
                    if (townNames.get(k).equals(AppDefine.orderInfo.getCurTown())) {
                        binding.townSpinner.setSelection(k);
                        townRestorePending = true;//下一次選取縣市時不重設鄉鎮選單
                        restoreAddress = false;//只復原一次
                    }
                }
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    };

    /**
     * Maps the town position to a CodeTypeBean of address2List and shows that bean's code id in
     * the zip code field.
     */
    private AdapterView.OnItemSelectedListener townSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
            //***選 鄉 鎮
            int town = binding.townSpinner.getSelectedItemPosition();

            selectedAddress2 = new CodeTypeBean();
            try {
                // For position 2 this reads address2List.get(1); an empty list or the prompt at
                // position 0 leaves the empty bean and clears the zip code first.
                if(!address2List.isEmpty() && town > 0) { //0=請選擇
                    selectedAddress2 = address2List.get(town - 1);
                }else{
                    binding.etZipCode.setText("");
                }
                //***目前選到縣/市的第幾個Town
                binding.townSpinner.setSelection(town);
                //***[郵遞區號]
                binding.etZipCode.setText(selectedAddress2.getCodeId());
            }
            catch (Exception e){
                // Any exception here, for example from an address2List that has not been loaded,
                // is logged and the spinner keeps its current selection.
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }
        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }
    };

    /**
     * Shows either the pick-up section or the delivery address section according to the checked
     * shipment option, and writes that option's code into orderInfo.
     */
    private RadioGroup.OnCheckedChangeListener shipmentChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Every child is restyled to unchecked before the checked one is restyled, so only one
            // radio shows the checked drawable.
            for(int i=0; i<group.getChildCount(); i++){
                selectedRadio = ((RadioButton)group.findViewById(group.getChildAt(i).getId()));
                buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbN, 10, 0, 20, 0, 32, 14);
            }
            selectedRadio = ((RadioButton)group.findViewById(checkedId));
            buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 10, 0, 20, 0, 32, 14);
            //***取得目前的選擇Text
            AppDefine.orderInfo.setShipment(selectedRadio.getTag().toString());
            //***店取隱藏
            if(AppDefine.orderInfo.getShipment().equals("1")) {
                binding.cbSaveReceiver.setVisibility(View.GONE);
                binding.receiverAddressLayout.setVisibility(View.GONE);
                binding.deliveryInfoLayout.setVisibility(View.GONE);

                binding.pickUpLayout.setVisibility(View.VISIBLE);
            }
            //***快遞顯示
            else if(AppDefine.orderInfo.getShipment().equals("2")) {
                binding.cbSaveReceiver.setVisibility(View.VISIBLE);
                binding.receiverAddressLayout.setVisibility(View.VISIBLE);
                binding.deliveryInfoLayout.setVisibility(View.VISIBLE);

                binding.pickUpLayout.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Switches where the receiver details come from according to the tag of the checked
     * receiver-source radio.
     */
    private RadioGroup.OnCheckedChangeListener receiverSourceListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for(int i=0; i<group.getChildCount(); i++){
                selectedRadio = ((RadioButton)group.findViewById(group.getChildAt(i).getId()));
                buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbN, 10, 0, 20, 0, 32, 14);
            }
            selectedRadio = ((RadioButton)group.findViewById(checkedId));
            buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 10, 0, 20, 0, 32, 14);

            String tagText = selectedRadio.getTag().toString();
            // Tag 1 resets the whole form through fillMemberInfo and clears the donation code and
            // carrier id; tag 2 copies the member profile into the receiver fields; other tags
            // only restyle.
            if(tagText.equals("1")) {
                fillMemberInfo();
                AppDefine.orderInfo.setNPOBAN("");
                AppDefine.orderInfo.setCarrierId("");
            }else if(tagText.equals("2")) {
                fillReceiverFromMember();
            }
        }
    };

    /**
     * Adapts the invoice section to the checked invoice type, clears the fields that type does not
     * use, writes GetPaper, CarrierType, CarrierId and NPOBAN into orderInfo, and reloads the
     * saved carriers for the resulting type.
     */
    private RadioGroup.OnCheckedChangeListener invoiceTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            for(int i=0; i<group.getChildCount(); i++){
                selectedRadio = ((RadioButton)group.findViewById(group.getChildAt(i).getId()));
                buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbN, 20, 0, 10, 0, 32, 14);
            }
            //***取得選到的類型
            selectedRadio = ((RadioButton)group.findViewById(checkedId));
            buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 20, 0, 10, 0, 32, 14);
            selectedInvoiceType = selectedRadio.getTag().toString();
            // Starts from the carrier type spinner's current item; the paper and donation branches
            // below replace it with an empty string and RRR respectively.
            selectedCarrierType = ((EventCalendarSpinnerAdapter) binding.carrierTypeSpinner.getAdapter()).getCodeType(binding.carrierTypeSpinner.getSelectedItemPosition()).getCodeId();

            if(selectedInvoiceType.equals("PaperInvoice")){//紙本發票
                binding.cbCommonCarrier.setVisibility(View.GONE);
                binding.cbSaveCarrier.setVisibility(View.GONE);
                binding.etCarrierNo.setText("");
                binding.etCarrierName.setText("");
                binding.etDonationCode.setText("");
                binding.etDonationName.setText("");
                binding.carrierRecycler.setVisibility(View.GONE);
                binding.donationLayout.setVisibility(View.GONE);
                binding.carrierLayout.setVisibility(View.GONE);
                selectedCarrierType = "";
                AppDefine.orderInfo.setCarrierId("");
                AppDefine.orderInfo.setNPOBAN("");
                // GetPaper is empty when the invoice method type is A, otherwise Y here and N in
                // the carrier and donation branches.
                AppDefine.orderInfo.setGetPaper(AppDefine.invoiceMethodType.equals("A") ? "" : "Y");
                AppDefine.orderInfo.setCarrierType("");
            }else if(selectedInvoiceType.equals("Carrier")) {//電子
                binding.cbCommonCarrier.setVisibility(View.GONE);
                binding.cbSaveCarrier.setVisibility(View.VISIBLE);
                binding.etDonationCode.setText("");
                binding.etDonationName.setText("");
                binding.donationLayout.setVisibility(View.GONE);
                binding.carrierLayout.setVisibility(View.VISIBLE);
                binding.cbCommonCarrier.setChecked(false);
                binding.cbSaveCarrier.setChecked(false);
                AppDefine.orderInfo.setNPOBAN("");
                AppDefine.orderInfo.setGetPaper(AppDefine.invoiceMethodType.equals("A") ? "" : "N");
                AppDefine.orderInfo.setCarrierType(selectedCarrierType);
                //***隱藏
                if(selectedCarrierType.equals("EG0412")){
                    binding.cbSaveCarrier.setVisibility(View.GONE);
                    binding.carrierNameLayout.setVisibility(View.GONE);
                    binding.etCarrierNo.setEnabled(false);
                    binding.etCarrierNo.setText(WEUserManager.member.getMemberID());
                }else {
                    binding.cbSaveCarrier.setVisibility(View.VISIBLE);
                    binding.carrierNameLayout.setVisibility(View.VISIBLE);
                    binding.etCarrierNo.setEnabled(true);
                }
            }else if(selectedInvoiceType.equals("Donation")){//捐贈...
                binding.cbCommonCarrier.setVisibility(View.GONE);
                binding.cbSaveCarrier.setVisibility(View.GONE);
                binding.etCarrierNo.setText("");
                binding.etCarrierName.setText("");
                binding.carrierRecycler.setVisibility(View.GONE);
                binding.donationLayout.setVisibility(View.VISIBLE);
                binding.carrierLayout.setVisibility(View.GONE);
                // RRR marks donation mode; fillCarrierFromSelection, submitCheckout and
                // verifyCarrier all branch on this value.
                selectedCarrierType = "RRR";

                // Checking the fixed donation option runs donationTypeListener when the checked
                // state changes, which takes NPOBAN from the donation organization spinner.
                binding.rbDonation1.setChecked(true);
                binding.cbCommonCarrier.setChecked(false);
                binding.cbSaveCarrier.setChecked(false);
                AppDefine.orderInfo.setCarrierId("");
                AppDefine.orderInfo.setGetPaper(AppDefine.invoiceMethodType.equals("A") ? "" : "N");
                AppDefine.orderInfo.setCarrierType("");
            }

            // Reloads saved carriers for the final type: the spinner code for Carrier, RRR for
            // Donation, an empty string for paper.
            loadInvoiceCarriers(selectedCarrierType);
        }
    };

    /**
     * Switches between picking a donation organization from the spinner and typing a donation
     * code, restyling both radios first so only the chosen one looks checked.
     */
    private RadioGroup.OnCheckedChangeListener donationTypeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            buttonStyler.setRadioButton(self(), binding.rbDonation1, CustomButton.drawableRdbN, 20, 0, 10, 0, 32, 14);
            buttonStyler.setRadioButton(self(), binding.rbDonation2, CustomButton.drawableRdbN, 20, 0, 10, 0, 32, 14);
            //***固定
            if(checkedId == R.id.rb_Donation1){
                binding.cbCommonCarrier.setVisibility(View.GONE);
                binding.cbSaveCarrier.setVisibility(View.GONE);
                binding.etDonationCode.setText("");
                binding.etDonationName.setText("");

                String donationCode = "";
                // The tag holds the list set by loadNpoBans; when that list is not loaded yet
                // NPOBAN is set to an empty string.
                List testCar = (List) binding.npobanSpinner.getTag();
                if (testCar!= null && !testCar.isEmpty()) {
                    CodeTypeBean itemObj = (CodeTypeBean) testCar.get(binding.npobanSpinner.getSelectedItemPosition());
                    donationCode = itemObj.getCodeId();
                }
                AppDefine.orderInfo.setNPOBAN(donationCode);
                binding.carrierRecycler.setVisibility(View.GONE);
                binding.npobanSpinner.setVisibility(View.VISIBLE);
                binding.donationCodeLayout.setVisibility(View.GONE);

                buttonStyler.setRadioButton(self(), binding.rbDonation1, CustomButton.drawableRdbY, 20, 0, 10, 0, 32, 14);
            }
            //***自行輸入捐贈碼
            else if(checkedId == R.id.rb_Donation2){
                binding.cbCommonCarrier.setVisibility(View.GONE);
                binding.cbSaveCarrier.setVisibility(View.VISIBLE);
                binding.npobanSpinner.setVisibility(View.GONE);
                binding.donationCodeLayout.setVisibility(View.VISIBLE);

                buttonStyler.setRadioButton(self(), binding.rbDonation2, CustomButton.drawableRdbY, 20, 0, 10, 0, 32, 14);
            }
        }
    };

    /**
     * 訪客隱藏收件資料與地址相關欄位，並帶入會員資料。
     */
    private void updateFieldVisibility() {
        // Guests get the member data copied into orderInfo first, because the fields that would
        // hold it are hidden below and submitCheckout skips their required checks for guests.
        boolean guest = isGuestUser();
        int vis = guest ? View.GONE : View.VISIBLE;

        if (guest) {
            fillReceiverFromMember();
        }

        binding.receiverSourceLabel.setVisibility(vis);
        binding.shipmentGroup.setVisibility(vis);// 出貨方式
        binding.receiverTitleLabel.setVisibility(vis);
        binding.cbCommonContacts.setVisibility(vis);// ✓選擇常用聯絡人
        binding.commonContactsLabel.setVisibility(vis);
        binding.receiverSourceGroup.setVisibility(vis);
        binding.deliveryInfoLayout.setVisibility(vis);
        binding.receiverNameLabel.setVisibility(vis);
        binding.etReceiverName.setVisibility(vis);// 收件人姓名
        binding.receiverTelLabel.setVisibility(vis);
        binding.etReceiverTel.setVisibility(vis);// 連絡電話
        binding.mobileNoLabel.setVisibility(vis);
        binding.etMobileNo.setVisibility(vis);// 手機號碼
        binding.cbSaveReceiver.setVisibility(vis);// ✓存入常用收件資料
        binding.receiverAddressLayout.setVisibility(vis);
        binding.countryLabel.setVisibility(vis);
        binding.cityLabel.setVisibility(vis);
        binding.townLabel.setVisibility(vis);
        binding.zipCodeLabel.setVisibility(vis);
        binding.roadLabel.setVisibility(vis);
        binding.addressLabel.setVisibility(vis);
        binding.addressDetailLabel.setVisibility(vis);
        binding.memoLabel.setVisibility(vis);
        binding.memberInfoLabel.setVisibility(vis);
        binding.addressNoteLabel.setVisibility(vis);
    }

    /**
     * Gets the address data either from the server, when WEUserManager says a reload is due, or
     * from the cached JSON, and in both cases continues with loadAddressSpinners.
     */
    private void loadAddress() {
        if (WEUserManager.shouldReloadAddress()) {
            APIHandler.getInstance().getAddress(ApiConfig.regionCode)
                    .subscribe(new RxSubscribe<AddressObj.AddressBean>() {
                        @Override
                        protected void onSuccess(AddressObj.AddressBean addressBean) {
                            if (addressBean == null) return;
                            // The fresh response is cached as JSON before the spinners are built,
                            // so the next non-reload path can parse it.
                            WEUserManager.saveAddressJson(AppDefine.gson.toJson(addressBean));//更新緩存資料
                            AppDefine.addressBean = addressBean;
                            loadAddressSpinners();
                        }
                    });
        } else {
            // Parses the cached JSON back into an AddressBean through Gson and the TypeToken type.
            String json =  WEUserManager.getAddressJson();
            AppDefine.addressBean = AppDefine.gson.fromJson(json, new TypeToken<AddressObj.AddressBean>() {}.getType());
            loadAddressSpinners();
        }
    }

    /**
     * Checks the mobile number format, then fetches the current cart and opens the confirm page; a
     * format error stops here with a dialog.
     */
    private void goToConfirm() {
        if (!validateMobileNumber()) return;

        APIHandler.getInstance().getCartItems(AppDefine.getCartMemberId(), AppDefine.getCartOrgNo(), AppDefine.cartShipOrgNo, "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onSuccess(CartObj.GetCartItemBean getCartItemBean) {
                        // A null response or an item count of 0 or less gives an empty product
                        // list, so the confirm page never sees products from an earlier cart.
                        if(getCartItemBean == null || getCartItemBean.getItemCount() <= 0){
                            AppDefine.cartProducts = new ArrayList<>();
                        }else if(getCartItemBean.getItemCount() > 0){
                            AppDefine.cartProducts = getCartItemBean.getProducts();
                        }
                        // Cleared before leaving so that coming back to this page keeps the
                        // filled-in form instead of resetting it.
                        resetOnShow = false;//返回此頁時不重設資料
                        mDefaultA_CallBack.switchPage(CheckOutConfirm.class.getName(), self());
                    }
                });
    }

    /**
     * Loads the saved invoice carriers of one carrier type into carrierList and binds a fresh
     * adapter to carrierRecycler.
     */
    private void loadInvoiceCarriers(String carrierType){

        APIHandler.getInstance().getInvoiceCarriers(carrierType)
                .subscribe(new RxSubscribe<List<InvoiceCarrierBean>>() {
                    @Override
                    protected void onSuccess(List<InvoiceCarrierBean> goodsBeans) {
                        // A null or empty response becomes a new empty list, which the carrier
                        // list toggle treats as nothing saved.
                        carrierList = (goodsBeans == null || goodsBeans.isEmpty()) ?
                                new ArrayList<>() : goodsBeans;
                        invoiceCarrierAdapter = new ModelRecyclerAdapter<InvoiceCarrierBean, CommonDataItemBinding>(self(), carrierList) {

                            @Override
                            protected void onBindView(CommonDataItemBinding binding, int position) {
                                InvoiceCarrierBean item = (InvoiceCarrierBean) mDataList.get(position);
                                binding.tvTitle.setText(item.getCarrier());
                                binding.tvContent.setText(item.getCarrierName());
                                binding.sBtnDel.setTag(item.getCarrierNo());
                            }

                            @Override
                            protected CommonDataItemBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                                return CommonDataItemBinding.inflate(inflater, parent, false);
                            }
                        };
                        binding.carrierRecycler.setAdapter(invoiceCarrierAdapter);
                        // Clicks are routed by view id: the use button fills the carrier fields
                        // from that row, the delete button removes the carrier whose number is
                        // stored in its tag.
                        invoiceCarrierAdapter.setOnClickListener((v, position, object) -> {
                            int vId = v.getId();
                            if (vId == R.id.sBtnUse) {//>選取
                                selectedCarrierIndex = position;
                                fillCarrierFromSelection();
                            } else if (vId == R.id.sBtnDel) {//>刪除
                                deleteInvoiceCarrier(v.getTag().toString());
                            }
                        });
                    }
                });
    }

    /**
     * Asks the server whether e-invoices apply and stores the answer as
     * AppDefine.invoiceMethodType, which later decides GetPaper values and whether the invoice
     * section is shown.
     */
    private void loadEInvoiceStatus(){

        APIHandler.getInstance().getCustBusiness("RVSAService/IsEInvoice")
                .subscribe(new RxSubscribe<CustBusinessBean>() {
                    @Override
                    protected void onSuccess(CustBusinessBean custBusinessBean) {
                        AppDefine.invoiceMethodType = custBusinessBean.getMethodType();
                        // Method type A hides the invoice section and clears the invoice title and
                        // number fields of orderInfo.
                        if(AppDefine.invoiceMethodType.equals("A")){//"A" 時隱藏發票區塊
                            binding.invoiceLayout.setVisibility(View.GONE);
                            AppDefine.orderInfo.setRAINT("");
                            AppDefine.orderInfo.setRANUI("");
                        }else{
                            binding.invoiceLayout.setVisibility(View.VISIBLE);//電子發票
                            //***發票型式選項
                            if(invoiceTypeList.isEmpty())
                                loadInvoiceTypes();
                            // Member type 2 fills RANUI with the member's id number and RAINT with
                            // the member name; all other member types send both empty.
                            AppDefine.orderInfo.setRANUI(WEUserManager.member.getMemberType().equals("2") ?
                                   WEUserManager.member.getIdNo() : "");
                            AppDefine.orderInfo.setRAINT(WEUserManager.member.getMemberType().equals("2") ?
                                    WEUserManager.member.getMemberName() : "");
                        }
                    }
                });
    }

    /**
     * Builds the shipment radio group from the Shipment code list without code 1 and selects a
     * default option.
     */
    private void loadShipmentOptions(){

        APIHandler.getInstance().getCodeTypes("Shipment")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onSuccess(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;
                        //***移除代碼 1 的出貨方式
                        CodeTypeBean cd = null;
                        // The loop remembers the last entry with code 1, and only that entry is
                        // removed.
                        for (CodeTypeBean typeBean : result.getDataList()) {
                            if (typeBean.getCodeId().equals("1")) {
                                cd = typeBean;
                            }
                        }
                        if (cd != null) {
                            result.getDataList().remove(cd);
                        }
                        //***選項
                        if(!result.getDataList().isEmpty()) {
                            int selectedIndex = 0;
                            RadioButton[] radioButton = new RadioButton[result.getDataList().size()];
                            binding.shipmentGroup.removeAllViews();
                            //***產生RG
                            for (int i = 0; i < result.getDataList().size(); i++) {
                                CodeTypeBean codeTypeBean = result.getDataList().get(i);
                                radioButton[i] = new RadioButton(self());
                                radioButton[i].setText(codeTypeBean.getCodeName());
                                buttonStyler.setRadioButton(self(), radioButton[i], CustomButton.drawableRdbN, 10, 0, 10, 0, 32, 14);
                                radioButton[i].setTag(codeTypeBean.getCodeId());
                                binding.shipmentGroup.addView(radioButton[i]);
                            }
                            // After removal, two or more options select the second one and a
                            // single option selects the first; with codes 2 and 3 left, code 3
                            // becomes the default.
                            if (result.getDataList().size() > 1) {
                                selectedIndex = 1;
                            }
                            binding.shipmentGroup.check(binding.shipmentGroup.getChildAt(selectedIndex).getId());
                            selectedRadio = binding.shipmentGroup.findViewById(binding.shipmentGroup.getChildAt(selectedIndex).getId());
                            buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 10, 0, 20, 0, 32, 14);
                            // The default is written to orderInfo directly, because the group's
                            // listener is attached only afterwards on a first load.
                            AppDefine.orderInfo.setShipment(selectedRadio.getTag().toString());

                            // 訪客不觸發收件資料/地址的連動
                            if (isGuestUser()) {
                                // Guests get no listener, so changing the shipment radio does not
                                // show the address fields hidden by updateFieldVisibility.
                                binding.shipmentGroup.setOnCheckedChangeListener(null);
                            } else {
                                binding.shipmentGroup.setOnCheckedChangeListener(shipmentChangeListener);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the saved receivers into receiverList and binds a fresh adapter whose rows offer use
     * and delete buttons.
     */
    private void loadReceivers(){

        APIHandler.getInstance().getReceivers()
                .subscribe(new RxSubscribe<List<ReceiverBean>>() {
                    @Override
                    protected void onSuccess(List<ReceiverBean> goodsBeans) {
                        receiverList = (goodsBeans == null || goodsBeans.isEmpty()) ?
                                new ArrayList<>() : goodsBeans;
                        // 綁定收件資料列表
                        receiverAdapter = new ModelRecyclerAdapter<ReceiverBean, CommonDataItemBinding>(self(), receiverList) {

                            @Override
                            protected void onBindView(CommonDataItemBinding binding, int position) {
                                ReceiverBean item = (ReceiverBean) mDataList.get(position);
                                binding.tvTitle.setText(item.getReceiver());
                                // The row summary is the city, town and address joined without
                                // separators.
                                binding.tvContent.setText(item.getCurCity() + item.getCurTown() + item.getCurAddress());
                                // Both buttons get their listeners on every bind, each closing
                                // over that row's position or receiver number.
                                binding.sBtnUse.setOnClickListener(v -> onReceiverUse(position, v));
                                binding.sBtnDel.setTag(item.getReceiverNo());
                                binding.sBtnDel.setOnClickListener(v -> onReceiverDelete(v));
                            }

                            @Override
                            protected CommonDataItemBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                                return CommonDataItemBinding.inflate(inflater, parent, false);
                            }

                            //***使用此收件資料
                            private void onReceiverUse(int position, View v) {
                                selectedReceiverIndex = position;//>預存
                                restoreAddress = true;//***復原地址選單
                                fillReceiverFromSelection();
                            }

                            //***刪除收件資料
                            private void onReceiverDelete(View v) { deleteReceiver(v.getTag().toString()); }
                        };

                        binding.receiverRecycler.setAdapter(receiverAdapter);
                    }
                });
    }

    /**
     * Copies the form into orderInfo, collects one warning line per missing required field, and
     * proceeds only when every check passes.
     */
    private void submitCheckout() {
        AppDefine.orderInfo.setMemberID(WEUserManager.member.getMemberID());
        AppDefine.orderInfo.setOrgNo(AppDefine.getOrgNo());
        AppDefine.orderInfo.setShipOrgNo(AppDefine.getShipOrgNo());

        String warning = "";
        // Each value is written to orderInfo before it is checked, so orderInfo holds the typed
        // values even when validation fails.
        AppDefine.orderInfo.setReceiver(StringProcessing.isEmptyValue(binding.etReceiverName.getText().toString()));
        //***檢查
        if(!isGuestUser() && AppDefine.orderInfo.getReceiver().isEmpty()){
            binding.etReceiverName.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.etReceiverName.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            warning += getResources().getString(R.string.Checkout_ReceiverName) + "\n";
        }else{
            binding.etReceiverName.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        }

        AppDefine.orderInfo.setReceiverTel(StringProcessing.isEmptyValue(binding.etReceiverTel.getText().toString()));

        AppDefine.orderInfo.setReceiverMobileNo(StringProcessing.isEmptyValue(binding.etMobileNo.getText().toString()));
        if(!isGuestUser() && AppDefine.orderInfo.getReceiverMobileNo().isEmpty()){
            binding.etMobileNo.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.etMobileNo.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            warning += getResources().getString(R.string.Member_MobileNo) + "\n";
        }else{
            binding.etMobileNo.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        }

        // Falls back to the shared address data when no address listener has run yet, so the
        // country can still be read.
        if (memberAddress == null)
            memberAddress = AppDefine.addressBean;
        AppDefine.orderInfo.setCurCountry(memberAddress.getCountry());
        if (isGuestUser()) {
            // 訪客不填寫地址
        } else if (AppDefine.orderInfo.getShipment().equals("2")) { // 宅配
            // Position 0 is the prompt: the city is blanked and the prompt text itself becomes the
            // warning line; a real position takes the name and code id of selectedAddress1.
            if(binding.citySpinner.getSelectedItemPosition() == 0){
                AppDefine.orderInfo.setCurCity("");
                warning += (String) cityNames.get(0)+ "\n";
            }
            else{
                AppDefine.orderInfo.setCurCity(selectedAddress1.getCodeName());
                curCityCodeId = selectedAddress1.getCodeId();
            }
            if(binding.townSpinner.getSelectedItemPosition() == 0){
                AppDefine.orderInfo.setCurTown("");
                warning += (String) townNames.get(0)+ "\n";
            }
            else{
                AppDefine.orderInfo.setCurTown(selectedAddress2.getCodeName());
            }
            AppDefine.orderInfo.setCurZipCode(StringProcessing.isEmptyValue(binding.etZipCode.getText().toString()));

            AppDefine.orderInfo.setCurAddress(StringProcessing.isEmptyValue(binding.etAddress.getText().toString()));
        }//店取不填地址
        else {
            AppDefine.orderInfo.setCurCity("");
            curCityCodeId = "";
            AppDefine.orderInfo.setCurTown("");
            AppDefine.orderInfo.setCurZipCode("");
            AppDefine.orderInfo.setCurAddress("");
        }
        // Zip code and address backgrounds are reset before the required checks below, so an error
        // colour appears only for fields still empty.
        binding.etZipCode.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etAddress.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));

        // 訪客跳過郵遞區號 / 地址必填檢核
        if (!isGuestUser() && AppDefine.orderInfo.getShipment().equals("2")) {
            if(AppDefine.orderInfo.getCurZipCode().isEmpty()){
                binding.etZipCode.setBackgroundResource(R.drawable.edittext_bg_error);
                binding.etZipCode.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                warning += getResources().getString(R.string.Member_ZipCode) + "\n";
            }
            if(AppDefine.orderInfo.getCurAddress().isEmpty()){
                binding.etAddress.setBackgroundResource(R.drawable.edittext_bg_error);
                binding.etAddress.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                warning += getResources().getString(R.string.Checkout_ReceiverAddress) + "\n";
            }
        }

        AppDefine.orderInfo.setMemo(StringProcessing.isEmptyValue(binding.etMemo.getText().toString()));

        // Hides the keyboard before any dialog appears.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);//强制隐藏软键盘

        binding.etCarrierNo.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etDonationCode.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        // The checks run in this order: missing required fields, then an empty carrier number for
        // Carrier, then an empty typed donation code; only when none of them fails does the save
        // and verify step run.
        if (!warning.equals("")) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessage(getString(R.string.EditTextHint_Empty) + "\n" + warning)
                    .build()
                    .show();
        } else if(selectedInvoiceType.equals("Carrier") && binding.etCarrierNo.getText().toString().isEmpty()){
            binding.etCarrierNo.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.etCarrierNo.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessage(getString(R.string.EditTextHint_plz_input_InvoiceCarrierNo))
                    .build()
                    .show();
        } else if(selectedInvoiceType.equals("Donation") && binding.rbDonation2.isChecked() && binding.etDonationCode.getText().toString().isEmpty()){
            binding.etDonationCode.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.etDonationCode.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessage(getString(R.string.EditTextHint_plz_input_DonationNo))
                    .build()
                    .show();
        } else {

            // The receiver is saved before any carrier verification, so it is stored even when
            // that verification later fails.
            if(binding.cbSaveReceiver.isChecked()){//儲存收件資料
                saveReceiverInfo();
            }

            String donationCode = "";
            // CarrierId comes from the carrier number field, which for EG0412 holds the member id.
            AppDefine.orderInfo.setCarrierId(binding.etCarrierNo.getText().toString());

            // In donation mode the typed code wins when the manual option is checked; otherwise
            // the organization selected in the donation spinner supplies NPOBAN.
            if(selectedCarrierType.equals("RRR")){
                List list = (List) binding.npobanSpinner.getTag();
                CodeTypeBean itemObj = (CodeTypeBean) list.get(binding.npobanSpinner.getSelectedItemPosition());
                donationCode = itemObj.getCodeId();

                if(binding.rbDonation2.isChecked())
                    AppDefine.orderInfo.setNPOBAN(binding.etDonationCode.getText().toString());
                else AppDefine.orderInfo.setNPOBAN(donationCode);
            }

            //***有填寫才需驗證是否正確
            if((!AppDefine.orderInfo.getCarrierId().isEmpty() || !AppDefine.orderInfo.getNPOBAN().isEmpty()) && !selectedCarrierType.equals("EG0412") && !selectedInvoiceType.equals("PaperInvoice")){
                carrierVerifyState = -1;
                verifyCarrier(AppDefine.orderInfo.getNPOBAN(), AppDefine.orderInfo.getCarrierId(), AppDefine.orderInfo.getCarrierType());
            }else{
                carrierVerifyState = 0;
            }
            //***無需驗證時直接前往結帳
            if(carrierVerifyState == 0) {
                goToConfirm();//***結帳頁面
            }
        }

    }

    // ────────────── 事件監聽方法（onCreateView 使用） ──────────────

    private void onCommonContactsToggled(CompoundButton buttonView, boolean isChecked) {
        // Opening the saved-contacts list with nothing loaded shows a warning and unchecks the
        // box; setChecked(false) runs this handler again, whose else branch restyles and hides the
        // list.
        if (binding.cbCommonContacts.isChecked()) {
            buttonStyler.setCheckBox(self(), binding.cbCommonContacts, CustomButton.drawableCbY, 20, 0, 0, 0);
            binding.receiverRecycler.setVisibility(View.VISIBLE);
            if(receiverList == null || receiverList.isEmpty()) {//常用聯絡人
                new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                        .setMessage(R.string.Checkout_CommonContactsIsEmpty)
                        .build()
                        .show();
                binding.cbCommonContacts.setChecked(false);
                buttonStyler.setCheckBox(self(), binding.cbCommonContacts, CustomButton.drawableCbN, 20, 0, 0, 0);
                binding.receiverRecycler.setVisibility(View.GONE);
            }
        } else {
            buttonStyler.setCheckBox(self(), binding.cbCommonContacts, CustomButton.drawableCbN, 20, 0, 0, 0);
            binding.receiverRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Only restyles the checkbox; submitCheckout reads its checked state to decide whether to save
     * the receiver.
     */
    private void onSaveReceiverToggled(CompoundButton buttonView, boolean isChecked) {
        if(binding.cbSaveReceiver.isChecked()){//存入通訊錄
            buttonStyler.setCheckBox(self(), binding.cbSaveReceiver, CustomButton.drawableCbY, 20, 0, 0, 0);
        }else{
            buttonStyler.setCheckBox(self(), binding.cbSaveReceiver, CustomButton.drawableCbN, 20, 0, 0, 0);
        }
    }

    /**
     * Same pattern as the contacts toggle: an empty carrierList triggers a warning and unchecks
     * the box, which hides the list again.
     */
    private void onInvoiceCarrierListToggled(CompoundButton buttonView, boolean isChecked) {
        if(binding.cbCommonCarrier.isChecked()) {//載具常用清單
            buttonStyler.setCheckBox(self(), binding.cbCommonCarrier, CustomButton.drawableCbY, 20, 0, 0, 0);
            binding.carrierRecycler.setVisibility(View.VISIBLE);
            if(carrierList == null || carrierList.isEmpty()) {//常用Carrier
                new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                        .setMessage(R.string.Checkout_CommonIsEmpty)
                        .build()
                        .show();
                binding.cbCommonCarrier.setChecked(false);
                buttonStyler.setCheckBox(self(), binding.cbCommonCarrier, CustomButton.drawableCbN, 20, 0, 0, 0);
                binding.carrierRecycler.setVisibility(View.GONE);
            }
        }else{
            buttonStyler.setCheckBox(self(), binding.cbCommonCarrier, CustomButton.drawableCbN, 20, 0, 0, 0);
            binding.carrierRecycler.setVisibility(View.GONE);
        }
    }

    /**
     * Only restyles the checkbox; verifyCarrier reads its checked state to decide whether to store
     * the carrier or donation code.
     */
    private void onCarrierToggled(CompoundButton buttonView, boolean isChecked) {
        if(binding.cbSaveCarrier.isChecked()){//存入載具
            buttonStyler.setCheckBox(self(), binding.cbSaveCarrier, CustomButton.drawableCbY, 20, 0, 0, 0);
        }else{
            buttonStyler.setCheckBox(self(), binding.cbSaveCarrier, CustomButton.drawableCbN, 20, 0, 0, 0);
        }
    }

    // ────────────── 服務方法 ──────────────

    private void loadAddressSpinners(){
        // Builds the country, city and town spinners from AppDefine.addressBean, dropping the
        // excluded codes, and attaches the three selection listeners.
        AddressObj.AddressBean address = AppDefine.addressBean;
        // Without address data it starts loadAddress, which calls this method again once the data
        // is available.
        if (address == null) {
            // 資料尚未下載
            loadAddress();
            return;
        }
        try {
            // 預設取第一個縣市與其第一個鄉鎮
            if (!address.getAddress1().isEmpty()) {
                address1List = AppDefine.addressBean.getAddress1();
                selectedAddress1 = address1List.get(0);
                address2List = selectedAddress1.getAddress2();
                selectedAddress2 = address2List.get(0);
            }

            // Rebuilding the country array leaves a single entry, filled only when the address
            // data has a country.
            countryNames = new String[1];
            cityNames = new ArrayList<>();
            townNames = new ArrayList<>();
            cityNames.add(0, getString(R.string.Member_City));
            townNames.add(0, getString(R.string.Member_Town));

            if (AppDefine.addressBean.getCountry() != null) {
                countryNames[0] = AppDefine.addressBean.getCountryName();
                // 找出縣/市、鄉/鎮資料
                for(int i = 0; i < address1List.size(); i++){
                    if (excludedCityIds.contains(address1List.get(i).getCodeId())) continue;
                    cityNames.add(address1List.get(i).getCodeName());
                    for(int k = 0; k < address2List.size(); k++) {
                        townNames.add(address2List.get(k).getCodeName());
                    }
                }
            }

            // 排除指定的縣市與鄉鎮
            Iterator<AddressObj.Address1Bean> iterator = address1List.iterator();
            // Removes the excluded cities from address1List so it lines up with cityNames minus
            // the prompt; with both skipping the same codes, spinner position p maps to index p -
            // 1.
            while (iterator.hasNext()) {
                AddressObj.Address1Bean item = iterator.next();
                if (excludedCityIds.contains(item.getCodeId())) {
                    iterator.remove();
                }
            }

            // Drops the excluded towns from each remaining city's town list in place.
            for (AddressObj.Address1Bean address1 : address1List) {
                Iterator<CodeTypeBean> subIterator = address1.getAddress2().iterator();
                while (subIterator.hasNext()) {
                    CodeTypeBean sub2 = subIterator.next();
                    if (excludedTownIds.contains(sub2.getCodeId())) {
                        subIterator.remove();
                    }
                }
            }
            //*國家 選單
            countryAdapter = new ArrayAdapter<String>(self(), android.R.layout.simple_spinner_item, countryNames);
            // Setting an adapter lets each spinner report an initial selection, which runs the
            // listener chain from the country down.
            binding.countrySpinner.setAdapter(countryAdapter);
            binding.countrySpinner.setOnItemSelectedListener(countrySelectListener);
            //*縣 市 選單
            cityAdapter = new ArrayAdapter<String>(self(), android.R.layout.simple_spinner_item, cityNames);
            binding.citySpinner.setAdapter(cityAdapter);
            binding.citySpinner.setOnItemSelectedListener(citySelectListener);
            //*鄉 鎮 選單
            townAdapter = new ArrayAdapter<String>(self(), android.R.layout.simple_spinner_item, townNames);
            binding.townSpinner.setAdapter(townAdapter);
            binding.townSpinner.setOnItemSelectedListener(townSelectListener);

        }catch (Exception e){
            // Any exception, for example a first city without towns, is logged and the spinners
            // keep their previous adapters.
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * Loads the WebCarrierType codes, keeps only the entries with code EG0412, and puts them in
     * the carrier type spinner.
     */
    private void loadCarrierTypes() {
        APIHandler.getInstance().getCodeTypes("WebCarrierType")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onSuccess(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        // Iterating backwards keeps removals from shifting entries not yet
                        // checked; from three codes with EG0412 in the middle, only that one
                        // remains.
                        for (int i = result.getDataList().size() - 1; i >= 0; i--) {
                            if (!result.getDataList().get(i).getCodeId().equals("EG0412")) {
                                result.getDataList().remove(i);
                            }
                        }
                        // The list is also stored as the spinner's tag, and selecting position 0
                        // runs the carrier type listener for the first entry.
                        binding.carrierTypeSpinner.setTag(result.getDataList());
                        EventCalendarSpinnerAdapter adapter = new EventCalendarSpinnerAdapter(self(), result.getDataList());
                        binding.carrierTypeSpinner.setAdapter(adapter);
                        binding.carrierTypeSpinner.setSelection(0);
                    }
                });
    }

    /**
     * Builds the invoice type radio group from the GetInvoice2 codes filtered by member type,
     * checks the Carrier option, and matches the invoice layouts to it.
     */
    private void loadInvoiceTypes(){

        // Cleared at once and again when the response arrives, so a repeated call never leaves
        // duplicate radios.
        binding.invoiceTypeGroup.removeAllViews();

        APIHandler.getInstance().getCodeTypes("GetInvoice2")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onSuccess(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        invoiceTypeList = result.getDataList();
                        if (!invoiceTypeList.isEmpty()) {
                            binding.invoiceTypeGroup.removeAllViews();
                            // 會員類別為 2 時移除捐贈選項
                            if (WEUserManager.member.getMemberType().equals("2")) {
                                // Member type 2 loses the first Donation entry and has its carrier
                                // and donation ids cleared; other members keep only Carrier
                                // entries. From PaperInvoice, Carrier and Donation, type 2 keeps
                                // the first two and other members keep only Carrier.
                                for (int i = 0; i < invoiceTypeList.size(); i++) {
                                    if (invoiceTypeList.get(i).getCodeId().equals("Donation")) {
                                        invoiceTypeList.remove(i);
                                        break;
                                    }
                                }
                                selectedCarrierType = "";
                                AppDefine.orderInfo.setCarrierId("");
                                AppDefine.orderInfo.setNPOBAN("");
                                binding.cbSaveCarrier.setVisibility(View.GONE);
                            } else { // 只保留 Carrier
                                for (int i = invoiceTypeList.size() - 1; i >= 0; i--) {
                                    if (!invoiceTypeList.get(i).getCodeId().equals("Carrier")) {
                                        invoiceTypeList.remove(i);
                                    }
                                }
                            }
                            //***選項
                            RadioButton[] radioButton = new RadioButton[result.getDataList().size()];
                            for (int i = 0; i < invoiceTypeList.size(); i++) {
                                CodeTypeBean codeTypeBean = invoiceTypeList.get(i);
                                radioButton[i] = new RadioButton(self());
                                radioButton[i].setText(codeTypeBean.getCodeName());
                                buttonStyler.setRadioButton(self(), radioButton[i], CustomButton.drawableRdbN, 20, 0, 10, 0, 32, 14);
                                radioButton[i].setTag(codeTypeBean.getCodeId());
                                binding.invoiceTypeGroup.addView(radioButton[i]);
                                // carrierGroupIndex becomes the Carrier radio's position; without
                                // a Carrier entry the value from an earlier load is used.
                                if (codeTypeBean.getCodeId().equals("Carrier")) {
                                    carrierGroupIndex = i;
                                }
                            }

                            // The checked default is the Carrier radio, and the branches below set
                            // the layouts for whatever type that radio carries.
                            binding.invoiceTypeGroup.check(binding.invoiceTypeGroup.getChildAt(carrierGroupIndex).getId());
                            selectedRadio = binding.invoiceTypeGroup.findViewById(binding.invoiceTypeGroup.getChildAt(carrierGroupIndex).getId());
                            buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 20, 0, 10, 0, 32, 14);
                            selectedInvoiceType = selectedRadio.getTag().toString();
                            //***發票類型切換顯示...
                            if (selectedInvoiceType.equals("PaperInvoice")){//紙本發票
                                selectedCarrierType = "";
                                AppDefine.orderInfo.setCarrierId("");
                                AppDefine.orderInfo.setNPOBAN("");
                                binding.cbCommonCarrier.setVisibility(View.GONE);
                                binding.cbSaveCarrier.setVisibility(View.GONE);
                                binding.carrierRecycler.setVisibility(View.GONE);
                                binding.donationLayout.setVisibility(View.GONE);
                                binding.carrierLayout.setVisibility(View.GONE);
                            } else if (selectedInvoiceType.equals("Carrier")) {//電子
                                binding.cbCommonCarrier.setVisibility(View.GONE);
                                binding.cbSaveCarrier.setVisibility(View.VISIBLE);
                                binding.donationLayout.setVisibility(View.GONE);
                                binding.carrierLayout.setVisibility(View.VISIBLE);
                            } else if(selectedInvoiceType.equals("Donation")) {//捐贈...
                                binding.cbCommonCarrier.setVisibility(View.GONE);
                                binding.cbSaveCarrier.setVisibility(View.GONE);
                                binding.carrierRecycler.setVisibility(View.GONE);
                                binding.donationLayout.setVisibility(View.VISIBLE);
                                binding.carrierLayout.setVisibility(View.GONE);
                            }

                            // The listener is attached after the default check, so on a first load
                            // that check does not run invoiceTypeListener.
                            binding.invoiceTypeGroup.setOnCheckedChangeListener(invoiceTypeListener);
                        }
                    }
                });
    }

    /**
     * Loads the donation organizations into the spinner and stores the list as its tag, where the
     * donation listeners and submitCheckout look up codes by position.
     */
    private void loadNpoBans(){

        APIHandler.getInstance().getCodeTypes("NPOBAN")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onSuccess(final ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        //***>>捐贈機構
                        binding.npobanSpinner.setTag(result.getDataList());
                        EventCalendarSpinnerAdapter adapter = new EventCalendarSpinnerAdapter(self(), result.getDataList());
                        binding.npobanSpinner.setAdapter(adapter);
                        binding.npobanSpinner.setSelection(0);
                    }
                });
    }

    /**
     * Builds the receiver-source radio group from the OrderChklist codes and selects a default
     * before attaching receiverSourceListener.
     */
    private void loadOrderChecklist(){

        APIHandler.getInstance().getCodeTypes("OrderChklist")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onSuccess(final ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        //***選項
                        if(!result.getDataList().isEmpty()) {
                            int selectedIndex = 0;
                            RadioButton[] radioButton = new RadioButton[result.getDataList().size()];
                            binding.receiverSourceGroup.removeAllViews();
                            //***產生RG
                            for(int i=0; i<result.getDataList().size(); i++){
                                CodeTypeBean codeTypeBean = result.getDataList().get(i);
                                radioButton[i] = new RadioButton(self());
                                radioButton[i].setText(codeTypeBean.getCodeName());
                                buttonStyler.setRadioButton(self(), radioButton[i], CustomButton.drawableRdbN, 10, 0, 10, 0, 32, 14);
                                radioButton[i].setTag(codeTypeBean.getCodeId());
                                binding.receiverSourceGroup.addView(radioButton[i]);
                            }
                            //***有兩個以上選項時預設選第二項並帶入會員資料
                            if (binding.receiverSourceGroup.getChildCount() >= 2) {
                                selectedIndex = 1;
                                fillReceiverFromMember();
                            }

                            int id = binding.receiverSourceGroup.getChildAt(selectedIndex).getId();
                            binding.receiverSourceGroup.check(id);
                            selectedRadio = binding.receiverSourceGroup.findViewById(id);
                            buttonStyler.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 10, 0, 20, 0, 32, 14);

                            binding.receiverSourceGroup.setOnCheckedChangeListener(receiverSourceListener);
                        }
                    }
                });
    }

    /**
     * Loads menu categories to look up company addresses for the pick-up organizations, then binds
     * the pick-up spinner and selects its first entry.
     */
    private void loadPickUpAddresses(){

        APIHandler.getInstance().getMenuCategories("", "", "")
                .subscribe(new RxSubscribe<List<MenuObj.MenuCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<MenuObj.MenuCategoryBean> goodsBeans) {
                        if(goodsBeans == null || goodsBeans.isEmpty()) return;

                        menuCategories = goodsBeans;
                        pickUpOrgNos = preparePickUpSpinner();
                        pickUpAdapter = new PickUpAddressSpinnerAdapter(self(), pickUpList);
                        binding.pickUpSpinner.setAdapter(pickUpAdapter);
                        binding.pickUpSpinner.setSelection(0);
                    }
                });
    }

    /**
     * 重設收件資料與發票欄位，並顯示會員基本資料。
     * */

    private void fillMemberInfo(){

        //Member基本資料
        if(WEUserManager.member.getMemberID() != null && !WEUserManager.member.getMemberID().isEmpty()) {
            // The member summary is refreshed only when a member id is present.
            binding.tvMemberId.setText(WEUserManager.member.getMemberID());
            binding.tvMemberName.setText(WEUserManager.member.getMemberName());
            binding.tvMemberPhoneNo.setText(WEUserManager.member.getPhoneNo());
            binding.tvMemberMobileNo.setText(WEUserManager.member.getMobileNo());
            binding.tvMemberEmail.setText(WEUserManager.member.getEmailAddress());
            binding.tvMemberOrgPhoneNo.setText(WEUserManager.member.getOrgPhoneNo());
            binding.tvMemberAddress.setText(WEUserManager.member.getCurZipCode() +
                WEUserManager.member.getCurCity() +
                WEUserManager.member.getCurTown() +
                WEUserManager.member.getCurAddress());
        }

        //***聯絡人
        int childIndex = 0;
        //***恢復原來預設的收件方式
        binding.receiverSourceGroup.check(binding.receiverSourceGroup.getChildAt(childIndex).getId());

        // After the first receiver source is checked, receiver, address, carrier, donation and
        // memo fields are cleared and restyled to their normal colours.
        binding.etReceiverTel.setText("");
        binding.etReceiverTel.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etReceiverTel.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        binding.etMobileNo.setText("");
        binding.etMobileNo.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etMobileNo.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        binding.etReceiverName.setText("");
        binding.etReceiverName.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etReceiverName.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        binding.cbCommonContacts.setChecked(false);
        binding.cbSaveReceiver.setChecked(false);
        // Both receiver indexes go back to -1 so no earlier row choice is applied later.
        selectedReceiverIndex = editingReceiverIndex = -1;

        //***[地址]
        binding.etAddress.setText("");
        binding.etAddress.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etAddress.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        //***[郵遞區號]
        binding.etZipCode.setText("");
        binding.etZipCode.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etZipCode.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        //***發票
        carrierVerifyState = -1;
        // Unchecks both carrier checkboxes and resets the carrier indexes; selecting position 0 of
        // the carrier type spinner runs its listener for the first type.
        binding.cbCommonCarrier.setChecked(false);
        binding.cbSaveCarrier.setChecked(false);
        selectedCarrierIndex = editingCarrierIndex = -1;
        binding.carrierTypeSpinner.setSelection(0);

        binding.etCarrierNo.setText("");
        binding.etCarrierNo.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etCarrierNo.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        binding.etCarrierName.setText("");
        binding.etCarrierName.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etCarrierName.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        //***隱藏
        if (selectedCarrierType.equals("EG0412")) {
            // The same EG0412 lock as in the listeners, using the carrier type in place before the
            // reset.
            binding.cbSaveCarrier.setVisibility(View.GONE);
            binding.carrierNameLayout.setVisibility(View.GONE);
            binding.etCarrierNo.setEnabled(false);
            binding.etCarrierNo.setText(WEUserManager.member.getMemberID());
        } else {
            binding.cbSaveCarrier.setVisibility(View.VISIBLE);
            binding.carrierNameLayout.setVisibility(View.VISIBLE);
            binding.etCarrierNo.setEnabled(true);
        }

        // 預設選第一個捐贈方式
        binding.donationTypeGroup.check(binding.donationTypeGroup.getChildAt(0).getId());
        binding.npobanSpinner.setSelection(0);
        binding.etDonationCode.setText("");// npoban
        binding.etDonationCode.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etDonationCode.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.etDonationName.setText("");// npobanName
        binding.etDonationName.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etDonationName.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        binding.etMemo.setText("");
        binding.etMemo.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.etMemo.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        // Ends by rebuilding the address spinners, reselecting the order's country and reloading
        // the invoice types.
        loadAddressSpinners();
        selectCountry();
        loadInvoiceTypes();
    }

    /**
     * Attaches company addresses from menuCategories to the pick-up organizations and returns
     * their ship org numbers in spinner order, filling pickUpAddresses and pickUpNameAdapter along
     * the way.
     */
    private String[] preparePickUpSpinner(){
        String[] pickUpOrgNos = new String[AppDefine.pickUpOrgList.size()];
        String[] pickUpCompanyNameList = new String[AppDefine.pickUpOrgList.size()];
        pickUpAddresses = new String[AppDefine.pickUpOrgList.size()];
        pickUpList = AppDefine.pickUpOrgList;

        for(int i=0; i< AppDefine.pickUpOrgList.size(); i++) {
            for (int k = 0; k < menuCategories.size(); k++) {
                // An organization takes the address of the category whose org number equals its
                // ship org number; with several matches the last one wins.
                if (((MenuObj.MenuCategoryBean) AppDefine.pickUpOrgList.get(i)).getShipOrgNo().equals(((MenuObj.MenuCategoryBean) menuCategories.get(k)).getOrgNo())) {
                    ((MenuObj.MenuCategoryBean) pickUpList.get(i)).setCompanyAddr(((MenuObj.MenuCategoryBean) menuCategories.get(k)).getCompanyAddr());
                }
            }
        }

        // Index i of every array describes the same pick-up organization, for example its number,
        // its name and address label, and its address.
        for(int i=0; i<AppDefine.pickUpOrgList.size(); i++) {
            pickUpOrgNos[i]         = pickUpList.get(i).getShipOrgNo();
            pickUpCompanyNameList[i]= pickUpList.get(i).getShipOrgCompanyNames() + " - " +
                                        pickUpList.get(i).getCompanyAddr();

            pickUpAddresses[i] = pickUpList.get(i).getCompanyAddr();
        }
        // This adapter holds the name and address labels; the spinner itself is bound to a
        // PickUpAddressSpinnerAdapter over pickUpList.
        pickUpNameAdapter = new ArrayAdapter<String>(self(), R.layout.custom_spinner_item, pickUpCompanyNameList);
        return pickUpOrgNos;
    }

    /**
     * Copies the member profile into orderInfo and the receiver fields, then reloads the address
     * spinners and restores the member's country, city and town through the listener chain.
     */
    private void fillReceiverFromMember() {
        // While receiverLocked is set nothing is copied, so data already in the form stays.
        if (receiverLocked) return;
        //***取我的資料
        if(WEUserManager.member.getMemberID() != null && !WEUserManager.member.getMemberID().isEmpty()) {
            AppDefine.orderInfo.setMemberID(WEUserManager.member.getMemberID());//memberid
            AppDefine.orderInfo.setReceiver(WEUserManager.member.getMemberName());//收件人姓名
            AppDefine.orderInfo.setReceiverTel(WEUserManager.member.getPhoneNo());//收件人電話
            AppDefine.orderInfo.setReceiverMobileNo(WEUserManager.member.getMobileNo());//收件人手機號碼
            AppDefine.orderInfo.setCurZipCode(WEUserManager.member.getCurZipCode());//[送貨]郵遞區號
            AppDefine.orderInfo.setCurCountry(WEUserManager.member.getCurCountry());//[送貨]國家
            AppDefine.orderInfo.setCurCity(WEUserManager.member.getCurCity());//[送貨]地址(縣、市)
            AppDefine.orderInfo.setCurTown(WEUserManager.member.getCurTown());//[送貨]地址(區、鄉、鎮、市)
            AppDefine.orderInfo.setCurAddress(WEUserManager.member.getCurAddress());//[送貨]地址(內容)
        }

        //*顯示收件資料
        binding.etReceiverName.setText(AppDefine.orderInfo.getReceiver());//收件人姓名
        binding.etReceiverTel.setText(AppDefine.orderInfo.getReceiverTel());//收件人電話
        binding.etMobileNo.setText(AppDefine.orderInfo.getReceiverMobileNo());//收件人手機號碼

        //*地址
        binding.etZipCode.setText(AppDefine.orderInfo.getCurZipCode());//[送貨]郵遞區號
        binding.etAddress.setText(AppDefine.orderInfo.getCurAddress());//[送貨]地址(內容)
        //***重新載入地址選單
        loadAddressSpinners();
        // Set after the spinners are rebuilt, so the chain started by selectCountry reselects
        // orderInfo's city and then its town.
        restoreAddress = true;
        selectCountry();
    }

    /**
     * Selects the country whose name equals orderInfo's country; null names are skipped, the last
     * match wins, and no match leaves the spinner as it is.
     */
    private void selectCountry(){
        for(int i=0; i<countryNames.length; i++){
            if(countryNames[i] != null && countryNames[i].equals(AppDefine.orderInfo.getCurCountry())) {//[送貨]國家
                binding.countrySpinner.setSelection(i);//國家
            }
        }
    }

    /**
     * Posts carrierInfo as a saved carrier; any non-null response unchecks the save checkbox.
     */
    private void saveCarrierInfo(){
        // 存入常用載具
        APIHandler.getInstance().addInvoiceCarrier(carrierInfo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if(baseResult == null) return;

                        baseResult.isSuccess();
                        binding.cbSaveCarrier.setChecked(false);
                    }
                });
    }

    // ────────────── 收件資料暫存/刪除 ──────────────

    private void saveReceiverInfo(){
        // Snapshots orderInfo into receiverInfo, which relies on submitCheckout having just copied
        // the form into orderInfo.
        receiverInfo.setReceiver(AppDefine.orderInfo.getReceiver());
        receiverInfo.setCurZipCode(AppDefine.orderInfo.getCurZipCode());
        receiverInfo.setCurCity(AppDefine.orderInfo.getCurCity());
        receiverInfo.setCurTown(AppDefine.orderInfo.getCurTown());
        receiverInfo.setCurRoad(AppDefine.orderInfo.getCurRoad());
        receiverInfo.setCurAddress(AppDefine.orderInfo.getCurAddress());
        receiverInfo.setCurCountry(AppDefine.orderInfo.getCurCountry());
        receiverInfo.setReceiverTel(AppDefine.orderInfo.getReceiverTel());
        receiverInfo.setMobileNo(AppDefine.orderInfo.getReceiverMobileNo());

        // 存入常用收件資料
        APIHandler.getInstance().addReceiver(receiverInfo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        // The save checkbox is unchecked only for a successful result.
                        if(!baseResult.isSuccess()) return;

                        binding.cbSaveReceiver.setChecked(false);// 清除勾選
                    }
                });
    }

    /**
     * Sends the donation code, carrier id and type for remote checking; success may store the
     * carrier or donation code and then opens the confirm page, failure shows an error that
     * depends on donation mode.
     */
    private void verifyCarrier(String nPoBan, String carrierId, String carrierType){

        APIHandler.getInstance().verifyCarrier(nPoBan, carrierId, carrierType)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        // The result description becomes the invoice method type, which then
                        // decides the GetPaper value written below.
                        AppDefine.invoiceMethodType = baseResult.getResultDesc();

                        if (baseResult.isSuccess()) {// 驗證成功

                            AppDefine.orderInfo.setCarrierId(carrierId);
                            carrierVerifyState = 0;
                            // 是否存入 Carrier/Donation
                            if(binding.cbSaveCarrier.isChecked() && carrierVerifyState == 0) {
                                AppDefine.orderInfo.setGetPaper(AppDefine.invoiceMethodType.equals("A") ? "" : "N");
                                carrierInfo.setCarrierType(selectedCarrierType);

                                //***只存 Carrier/Donation
                                if(selectedInvoiceType.equals("Carrier")) {
                                    carrierInfo.setCarrier(binding.etCarrierNo.getText().toString());
                                    carrierInfo.setCarrierName(binding.etCarrierName.getText().toString());
                                    saveCarrierInfo();
                                } else if(selectedInvoiceType.equals("Donation") && binding.rbDonation2.isChecked()) {
                                    carrierInfo.setCarrier(binding.etDonationCode.getText().toString());
                                    carrierInfo.setCarrierName(binding.etDonationName.getText().toString());
                                    saveCarrierInfo();
                                }
                            }
                            // Reached on every successful verification, whether or not anything
                            // was saved.
                            goToConfirm();
                        }else {// 驗證失敗
                            // RRR selects the invalid-donation message; any other type gets the
                            // invalid-carrier message.
                            if(selectedCarrierType.equals("RRR")){
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                        .setMessage(R.string.Checkout_DonationIdInvalid)
                                        .build()
                                        .show();
                            }else {
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                        .setMessage(R.string.Checkout_CarrierNoInvalid)
                                        .build()
                                        .show();
                            }
                        }
                    }
                });
    }

    // ────────────── 常用清單刪除 ──────────────

    private void deleteInvoiceCarrier(String carrierNo){

        // On a successful result removes the first carrier whose number matches through the
        // adapter; a null or failed result leaves the list unchanged.
        APIHandler.getInstance().deleteInvoiceCarrier(carrierNo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if(baseResult == null) return;

                        // 刪除
                        if(baseResult.isSuccess()){
                            for(int i = 0; i < carrierList.size(); i++){
                                InvoiceCarrierBean object = (InvoiceCarrierBean) carrierList.get(i);
                                if (object.getCarrierNo().equals(carrierNo)) {
                                    invoiceCarrierAdapter.removeObject(object);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    private void deleteReceiver(String receiverNo){

        // Same as the carrier delete: only the first receiver with the matching number is removed,
        // and only on success.
        APIHandler.getInstance().deleteReceiver(receiverNo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onSuccess(BaseResult baseResult) {
                        if(baseResult == null) return;

                        // 刪除
                        if(baseResult.isSuccess()){
                            for(int i = 0; i < receiverList.size(); i++){
                                ReceiverBean object = (ReceiverBean) receiverList.get(i);
                                if (object.getReceiverNo().equals(receiverNo)) {
                                    receiverAdapter.removeObject(object);
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Prepares the view for display; it runs from onCreateView and again on every show, so each
     * step tolerates repetition.
     */
    private void setViews() {
        // 依使用者狀態顯示/隱藏欄位
        updateFieldVisibility();

        // Created here before the loaders below start, because their callbacks restyle buttons
        // through it.
        buttonStyler = new CustomButton(self(), 20, 20);

        //***取我的資料
        if (WEUserManager.member.getMemberID() != null && !WEUserManager.member.getMemberID().isEmpty()) {
            binding.tvMemberId.setText(WEUserManager.member.getMemberID());
            binding.tvMemberName.setText(WEUserManager.member.getMemberName());
            binding.tvMemberPhoneNo.setText(WEUserManager.member.getPhoneNo());
            binding.tvMemberMobileNo.setText(WEUserManager.member.getMobileNo());
            binding.tvMemberEmail.setText(WEUserManager.member.getEmailAddress());
            binding.tvMemberOrgPhoneNo.setText(WEUserManager.member.getOrgPhoneNo());
            binding.tvMemberAddress.setText(WEUserManager.member.getCurZipCode() +
                    WEUserManager.member.getCurCity() +
                    WEUserManager.member.getCurTown() +
                    WEUserManager.member.getCurAddress());
        }

        // 查詢：是否開啟電子發票
        if (ApiConfig.regionCode.equals("01")) {
            // The e-invoice status is queried only for region code 01; other regions leave the
            // invoice layout as the layout file sets it.
            loadEInvoiceStatus();
        }

        // 常用收件資訊
        binding.receiverRecycler.setLayoutManager(new LinearLayoutManager(self()));
        // Dividers are added only when none exist, since setViews runs on every show and would
        // otherwise stack them.
        if (binding.receiverRecycler.getItemDecorationCount() == 0)
            binding.receiverRecycler.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider, true));
        // 常用載具清單
        binding.carrierRecycler.setLayoutManager(new LinearLayoutManager(self()));
        if (binding.carrierRecycler.getItemDecorationCount() == 0)
            binding.carrierRecycler.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider, true));

        // 預設值
        buttonStyler.setRadioButton(self(), binding.rbDonation1, CustomButton.drawableRdbY, 20, 0, 10, 0, 32, 14);
        // The fixed donation option starts with the checked look, matching the default that
        // fillMemberInfo checks.
        buttonStyler.setRadioButton(self(), binding.rbDonation2, CustomButton.drawableRdbN, 20, 0, 10, 0, 32, 14);
        binding.donationTypeGroup.setOnCheckedChangeListener(donationTypeListener);

        // These requests complete in no fixed order; each callback fills only its own widgets,
        // apart from the shared selectedRadio field.
        loadShipmentOptions();
        loadPickUpAddresses();
        loadOrderChecklist();
        loadNpoBans();
        loadCarrierTypes();

        buttonStyler.setCheckBox(self(), binding.cbCommonCarrier, CustomButton.drawableCbN, 20, 0, 0, 0);//  常用載具
        buttonStyler.setCheckBox(self(), binding.cbSaveCarrier, CustomButton.drawableCbN, 20, 0, 0, 0);  // 儲存至載具

        loadReceivers();

        // 常用聯絡人
        buttonStyler.setCheckBox(self(), binding.cbCommonContacts, CustomButton.drawableCbN, 20, 0, 0, 0);
        // 儲存收件資料
        buttonStyler.setCheckBox(self(), binding.cbSaveReceiver, CustomButton.drawableCbN, 20, 0, 0, 0);
    }

    /**
     * Returns true when the mobile field, trimmed, passes the cellphone format check; otherwise
     * shows one error line and returns false.
     */
    private boolean validateMobileNumber(){
        StringBuilder message = new StringBuilder();

        if(!StringProcessing.checkCellphoneNumberFormat(binding.etMobileNo.getText().toString().trim()))
            message.append(getResources().getString(R.string.Member_MobileNo))
                    .append(getResources().getString(R.string.EditText_input_format_error))
                    .append("\n");

        // No error
        if(message.length() == 0)
            return true;

        // Error notify
        showErrorNoticeDialog(message.toString());
        return false;
    }

    //***填入選取的常用載具
    public void fillCarrierFromSelection(){

        // -1 means no row was chosen. In donation mode the row fills the donation code and name,
        // otherwise the carrier number and name; the index then goes back to -1.
        if(selectedCarrierIndex != -1) {
            InvoiceCarrierBean object =  (InvoiceCarrierBean) carrierList.get(selectedCarrierIndex);

            //***捐贈
            if(selectedCarrierType.equals("RRR")){
                binding.etDonationCode.setText(object.getCarrier());
                binding.etDonationName.setText(object.getCarrierName());
            }
            //*** Carrier
            else {
                binding.etCarrierNo.setText(object.getCarrier());
                binding.etCarrierName.setText(object.getCarrierName());
            }
            selectedCarrierIndex = -1;
        }
    }

    /**
     * Fills the receiver fields from the chosen saved receiver, writes its country, city and town
     * into orderInfo, and rebuilds the address spinners so the restore chain can reselect them.
     */
    public void fillReceiverFromSelection(){

        if(selectedReceiverIndex != -1){
            ReceiverBean object =  (ReceiverBean) receiverList.get(selectedReceiverIndex);
            //***個人資料...
            binding.etReceiverName.setText(object.getReceiver());
            binding.etReceiverTel.setText(object.getReceiverTel());
            binding.etMobileNo.setText(object.getMobileNo());

            binding.etZipCode.setText(object.getCurZipCode());
            binding.etAddress.setText(object.getCurAddress());

            //***國家記憶取回
            AppDefine.orderInfo.setCurCountry(object.getCurCountry());
            //***縣/市記憶取回
            AppDefine.orderInfo.setCurCity(object.getCurCity());
            //***鄉、鎮記憶取回
            AppDefine.orderInfo.setCurTown(object.getCurTown());
            selectedReceiverIndex = -1;
            // New adapters over the current name lists from appContext, after which selectCountry
            // with restoreAddress set starts the country, city, town restore.
            countryAdapter = new ArrayAdapter<String>(appContext, android.R.layout.simple_spinner_item, countryNames);
            binding.countrySpinner.setAdapter(countryAdapter);
            cityAdapter = new ArrayAdapter<String>(appContext, android.R.layout.simple_spinner_item, cityNames);
            binding.citySpinner.setAdapter(cityAdapter);
            townAdapter = new ArrayAdapter<String>(appContext, android.R.layout.simple_spinner_item, townNames);
            binding.townSpinner.setAdapter(townAdapter);
            //*取得選到的國家Index
            restoreAddress = true;
            selectCountry();
        }
    }

    // ────────────── click listeners ──────────────

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before either button's action.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);//强制隐藏软键盘

        if(v.getId() == R.id.sBtnNextStep){//***前往結帳
            // Marks that checkout was attempted before submitCheckout runs.
            checkoutStep = 1;
        }

        int id = v.getId();
        if (id == R.id.sBtnBackStep) {
            // Clearing resetOnShow keeps the form filled if this page is shown again.
            resetOnShow = false;
            goBack();
        } else if (id == R.id.sBtnNextStep) {
            submitCheckout();
        }
    }

    // ────────────── overrides ──────────────

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the view, attaches every listener, sets the shared context, then loads the
        // screen through setViews and the address spinners.
        binding = CheckOutInfoBinding.inflate(inflater, container, false);

        binding.sBtnBackStep.setOnClickListener(this);
        binding.sBtnNextStep.setOnClickListener(this);

        binding.cbCommonContacts.setOnCheckedChangeListener(this::onCommonContactsToggled);
        binding.cbSaveReceiver.setOnCheckedChangeListener(this::onSaveReceiverToggled);
        binding.cbCommonCarrier.setOnCheckedChangeListener(this::onInvoiceCarrierListToggled);
        binding.cbSaveCarrier.setOnCheckedChangeListener(this::onCarrierToggled);

        //****取貨門市
        binding.pickUpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected position indexes the parallel arrays built by preparePickUpSpinner,
                // storing that organization's number and address.
                pickUpOrgNo = (pickUpOrgNos[binding.pickUpSpinner.getSelectedItemPosition()]);
                pickUpAddress = pickUpAddresses[binding.pickUpSpinner.getSelectedItemPosition()];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //****捐贈單位
        binding.npobanSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Picking an organization writes its code to NPOBAN at once; any lookup
                    // failure is logged.
                    List nList = (List) binding.npobanSpinner.getTag();
                    CodeTypeBean itemObj = (CodeTypeBean) nList.get(position);
                    AppDefine.orderInfo.setNPOBAN(itemObj.getCodeId());
                }catch (Exception e){
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //****Carrier 類別
        binding.carrierTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // A carrier type change clears the carrier and donation fields, updates
                    // GetPaper and CarrierType, applies the EG0412 lock and reloads the saved
                    // carriers of that type.
                    selectedCarrierType = ((EventCalendarSpinnerAdapter) binding.carrierTypeSpinner.getAdapter()).getCodeType(position).getCodeId();
                }catch (Exception e){
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }

                binding.etCarrierNo.setText("");
                binding.etCarrierName.setText("");
                binding.etDonationCode.setText("");
                binding.etDonationName.setText("");

                AppDefine.orderInfo.setGetPaper(AppDefine.invoiceMethodType.equals("A") ? "" : "N");
                AppDefine.orderInfo.setCarrierType(selectedCarrierType);
                //***隱藏
                if (selectedCarrierType.equals("EG0412")) {
                    binding.cbSaveCarrier.setVisibility(View.GONE);
                    binding.carrierNameLayout.setVisibility(View.GONE);
                    binding.etCarrierNo.setEnabled(false);
                    binding.etCarrierNo.setText(WEUserManager.member.getMemberID());
                } else {
                    binding.cbSaveCarrier.setVisibility(View.VISIBLE);
                    binding.carrierNameLayout.setVisibility(View.VISIBLE);
                    binding.etCarrierNo.setEnabled(true);
                }

                loadInvoiceCarriers(selectedCarrierType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The shared context is set before setViews, because fillReceiverFromSelection later
        // builds adapters from it.
        modules = new Modules(self());
        appContext = self();

        setViews();
        // Builds the address spinners after setViews has started the other loaders.
        loadAddressSpinners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Static fields outlive the view, so the context and adapters are dropped here.
        appContext = null;
        countryAdapter = cityAdapter = townAdapter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding scrolls back to the top; showing reloads the e-invoice status, saved receivers
        // and saved carriers.
        if(hidden) {
            //***捲回頂端
            binding.scrollView.scrollTo(0, 0);
        }else{

            // 查詢：是否開啟電子發票
            if (ApiConfig.regionCode.equals("01")) {
                loadEInvoiceStatus();
            }
            loadReceivers();
            loadInvoiceCarriers(selectedCarrierType);
            // Returning with resetOnShow false keeps the form and sets the flag back to true, so
            // only the next show resets; an empty member id in orderInfo forces a reset either
            // way.
            if(resetOnShow || AppDefine.orderInfo.getMemberID().isEmpty()) {
                fillMemberInfo();
                loadShipmentOptions();

                AppDefine.orderInfo.setNPOBAN("");
                AppDefine.orderInfo.setCarrierId("");
            } else resetOnShow = true;

            // setViews runs on every show, restoring visibility and reloading the option lists.
            setViews();
        }
    }

    /**
     * A user counts as a guest when neither the approve status nor AppDefine.signUpFlag equals Y;
     * TextUtils.equals also accepts null values.
     */
    public boolean isGuestUser() {

        return !TextUtils.equals(WEUserManager.member.getApproveStatus(), "Y") &&
                !TextUtils.equals(AppDefine.signUpFlag, "Y");
    }
}
