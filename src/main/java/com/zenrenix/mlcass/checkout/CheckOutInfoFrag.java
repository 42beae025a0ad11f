/*
 * Collects the receiver, delivery address and invoice choices for the checkout step and writes
 * them into the shared AppDefine.currentOrder before the confirm page opens. onCreateView wires
 * the listeners and calls setViews, which starts the API loads that build the radio groups,
 * spinners and saved-receiver and saved-carrier lists as each response arrives. The country, city
 * and town spinners feed one another through their select listeners, with pendingAddressRestore,
 * skipTownSelection and restoredCityPosition carrying a saved city and town across those selection
 * events. The next-step button runs validateAndSubmit, which may call verifyCarrier and then
 * goToConfirm to fetch the cart and open CheckOutConfirmFrag. Many fields are static, so their
 * values are shared by every instance and outlive a single view.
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
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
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

// 결제 > 정보입력
@SuppressLint("SetTextI18n")
public class CheckOutInfoFrag extends BaseFrag implements View.OnClickListener {
    /**
     * Inflated view binding, assigned in onCreateView; every listener, loader and API callback
     * below dereferences it, so all of them rely on onCreateView having run first.
     */
    private CheckOutInfoBinding binding = null;
    /**
     * Static, so one value is shared by every instance; assigned in onCreateView and cleared in
     * onDestroyView, and applySelectedReceiver builds its spinner adapters from it rather than
     * from self().
     */
    private static Context appContext; // 取得當前Fragment的Context

    /**
     * Starting country labels; initAddressSpinners replaces this with a one-element array taken
     * from defaultAddress, and selectCountryFromState matches the order's country against
     * whichever array is current.
     */
    private static String[] countryNames = {"台灣", "中國"};
    /**
     * Parallel arrays indexed by pick-up spinner position: ship organization numbers and company
     * addresses, both filled by initPickUpSpinner and read by the pick-up spinner listener.
     */
    private String[] pickUpNames, pickUpCompanyAddrs;
    /**
     * Static adapters for the three address spinners; initAddressSpinners and
     * applySelectedReceiver rebuild all three, and citySelectListener rebuilds only the town
     * adapter.
     */
    static ArrayAdapter countryAdapter, cityAdapter, townAdapter;
    /**
     * Holds the "company names - address" label for each organization, built by initPickUpSpinner.
     */
    private ArrayAdapter pickUpLabelAdapter;
    /**
     * Both select listeners point this at AppDefine.defaultAddress; validateAndSubmit falls back
     * to the same object when no spinner event has run yet.
     */
    private AddressObj.AddressBean selectedAddress;
    /**
     * Null while the city spinner is on its prompt; otherwise the cityList entry one below the
     * spinner position.
     */
    private AddressObj.Address1Bean selectedCity;
    /**
     * Replaced with a fresh, empty CodeTypeBean on every city or town event, and with a townList
     * entry only when a real town is chosen.
     */
    private CodeTypeBean selectedTown;
    /**
     * cityNames and townNames always start with a prompt string at index 0, so spinner position p
     * maps to cityList or townList index p - 1.
     */
    private List cityList, townList, cityNames = new ArrayList<>(), townNames = new ArrayList<>();
    /**
     * Set after a saved town is restored, and consumed by the next city selection. That selection
     * keeps the town list only when it is for the city restoredCityPosition.
     */
    private boolean skipTownSelection = false;
    /**
     * City spinner position at which the saved town was last restored; paired with
     * skipTownSelection to recognise a repeat event for that same city.
     */
    private int restoredCityPosition = -1;
    /**
     * pickUpOrgs becomes AppDefine.organizationList in initPickUpSpinner, orgList holds the
     * fetched organizations, and invoiceTypeList holds the filtered invoice types;
     * loadEInvoiceStatus loads types only while it is empty.
     */
    private List pickUpOrgs = new ArrayList<>(), orgList = new ArrayList<>(), invoiceTypeList = new ArrayList<>();
    private PickUpAddressSpinnerAdapter pickUpAdapter;
    /**
     * Scratch reference reused by every radio listener and loader to hold the button being styled;
     * it ends up pointing at whichever button was styled last.
     */
    private RadioButton selectedRadio;
    /**
     * Created in setViews; all radio and checkbox styling goes through it, so every listener and
     * loader callback needs setViews to have run.
     */
    private CustomButton radioStyler;
    /**
     * Index of the "Carrier" option in eInvoiceTypeGroup; when a reload has no such option it
     * keeps its previous value, which starts at 0.
     */
    private int carrierButtonIndex;
    /**
     * One carrier object reused for every save; verifyCarrier overwrites its type, carrier and
     * name before each updateInvoiceCarrier call.
     */
    private InvoiceCarrierBean invoiceCarrier = new InvoiceCarrierBean();
    /**
     * Static lists replaced on each load; a null or empty response becomes an empty list, and
     * adapter positions index directly into them.
     */
    private static List receiverList, invoiceCarrierList;
    /**
     * One receiver object reused by saveReceiverInfo, which overwrites every field it sends before
     * each addReceiver call.
     */
    private ReceiverBean receiverInfo = new ReceiverBean();
    /**
     * Rebuilt on every loadReceivers or loadInvoiceCarriers response; deleteReceiver and
     * deleteCarrier remove rows through them.
     */
    private ModelRecyclerAdapter receiverAdapter, carrierAdapter;
    /**
     * 0 means the inputs may go on to the confirm page; -1 after a reset and while a carrier or
     * donation code is being checked by verifyCarrier.
     */
    private int validationState = -1;
    /**
     * Each field holds the latest instance made by the factory method of the same name; every
     * factory call replaces it with a new listener.
     */
    private RadioGroup.OnCheckedChangeListener shipmentListener,
            receiveMethodListener,
            invoiceTypeListener,
            donationTypeListener;
    // City codes removed from the city list
    private final List excludedCityCodes = Arrays.asList("20", "24", "25", "26", "27");
    // Town codes removed from every city's town list
    private final List excludedTownCodes = Arrays.asList("929", "951", "952");
    // Flag to prevent auto-filling member info
    public static boolean autoFillDisabled = false;
    // Flag for state updates after pressing Back button
    public static boolean shouldRefresh = true;
    // Flag for restoring the saved city and town on the next spinner selection
    public static boolean pendingAddressRestore = false;
    /**
     * curCityId is the chosen city's code id set at submit, pickUpName and pickUpAddressCode come
     * from the pick-up spinner, invoiceType is the checked invoice radio's tag, and carrierType is
     * the carrier type code, "RRR" in donation mode or "" for paper.
     */
    public static String curCityId = "", pickUpName = "", pickUpAddressCode = "", invoiceType = "", carrierType = "";
    // RVSAService/IsEInvoice method type, replaced by the CarrierIdValidate result text; and an
    // approval flag that, when "Y", counts every member as approved.
    static String eInvoiceMethod = "", approveFlag = "";
    // Pending list positions, -1 when none
    public static int nextStepFlag = 0, savedLastIndex = -1,
            pendingReceiverIndex = -1,
            pendingCountryIndex = -1,
            pendingCarrierIndex = -1;

    // Event handlers
    private final AdapterView.OnItemSelectedListener countrySelectListener = new AdapterView.OnItemSelectedListener() {
        // Rebuilds the city and town name lists from defaultAddress and, while a restore is
        // pending, selects the city whose name equals the order's city; it reads the spinner's
        // current position rather than the position argument.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Retrieve the selected country position
            int cPosition = binding.countrySpinner.getSelectedItemPosition();
            // Update selected country and cityList data based on the selected country
            selectedAddress = AppDefine.defaultAddress;
            cityList = selectedAddress.getAddress1();
            selectedCity = (AddressObj.Address1Bean) cityList.get(cPosition);

            // Update city and town lists dynamically based on the selected country
            cityNames = new ArrayList<>();
            townNames = new ArrayList<>();
            // Index 0 holds the prompt text, which keeps every later position one above its list
            // index.
            cityNames.add(0, getString(R.string.Member_City));
            townNames.add(0, getString(R.string.Member_Town));

            for (int i = 0; i < cityList.size(); i++) {
                cityNames.add(((AddressObj.Address1Bean) cityList.get(i)).getCodeName());

                // townList here is whatever the last city selection or initAddressSpinners left;
                // the contains check keeps each town name once.
                for (int t = 0; t < townList.size(); t++) {
                    if (!townNames.contains(((CodeTypeBean) townList.get(t)).getCodeName())) {
                        townNames.add(((CodeTypeBean) townList.get(t)).getCodeName());
                    }
                }
            }

            // Restore city spinner selection if pending address restore is true
            if (pendingAddressRestore) {
                // The loop has no break, so the last matching position wins; when the selection
                // changes, the city spinner fires citySelectListener, which carries the restore on
                // to the town.
                for (int i = 0, len = cityNames.size(); i < len; i++) {
                    if (cityNames.get(i).equals(AppDefine.currentOrder.getCurCity())) {
                        binding.citySpinner.setSelection(i);
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> arg0) {
        }
    };
    private final AdapterView.OnItemSelectedListener citySelectListener = new AdapterView.OnItemSelectedListener() {
        // Maps the chosen position to cityList, resets the town and zip, rebuilds the name lists
        // and, during a restore, selects the order's saved town.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Obtain the selected city position
            int cPosition = binding.citySpinner.getSelectedItemPosition();
            selectedAddress = AppDefine.defaultAddress;  // Update selected country and cityList data
            cityList = selectedAddress.getAddress1();
            selectedCity = null;

            // Example: position 3 picks cityList.get(2); position 0, the prompt, leaves
            // selectedCity null and blanks the zip field.
            if (!cityList.isEmpty() && cPosition > 0)
                selectedCity = (AddressObj.Address1Bean) cityList.get(cPosition - 1);
            else
                binding.curZipCodeEdit.setText("");

            // townList is replaced only for a real city; on the prompt it keeps the previous
            // city's towns, while townNames below is cut back to the prompt alone.
            if (cPosition > 0)
                townList = selectedCity.getAddress2();

            // Every city event blanks the town and the zip, so a changed city never keeps the
            // previous town's zip code.
            selectedTown = new CodeTypeBean();
            binding.curZipCodeEdit.setText("");


            // Update city and town lists dynamically based on the selected city
            cityNames = new ArrayList<>();
            townNames = new ArrayList<>();
            cityNames.add(0, getString(R.string.Member_City));
            townNames.add(0, getString(R.string.Member_Town));

            // With a real city, townNames ends as the prompt plus that city's distinct town names;
            // with the prompt, it is rebuilt to the prompt alone on each pass.
            for (int c = 0; c < cityList.size(); c++) {
                cityNames.add(((AddressObj.Address1Bean) cityList.get(c)).getCodeName());
                if (cPosition != 0) {
                    for (int t = 0; t < townList.size(); t++) {
                        if (!townNames.contains(((CodeTypeBean) townList.get(t)).getCodeName())) {
                            townNames.add(((CodeTypeBean) townList.get(t)).getCodeName());
                        }
                    }
                } else {
                    townNames = new ArrayList();
                    townNames.add(0, getString(R.string.Member_Town));
                }
            }

            // skipTownSelection is set right after a saved town has been restored. The next city
            // event consumes it and, when it repeats the restored city, keeps the current town
            // adapter, because a new adapter would put the town spinner back on its prompt.
            if (skipTownSelection && cPosition == restoredCityPosition) {
                skipTownSelection = false;
            } else {
                // Cleared on both paths, so the flag covers a single city event only.
                skipTownSelection = false;
                // The adapter wraps the townNames list just built, so its positions line up with
                // townList offset by one, as townSelectListener expects.
                townAdapter = new ArrayAdapter(self(), android.R.layout.simple_spinner_item, townNames);
                binding.townSpinner.setAdapter(townAdapter);
            }

            // Restore town spinner selection if pending address restore is true
            if (pendingAddressRestore) {
                // Example: if the order's town equals townNames.get(4), the town spinner moves to
                // 4 and townSelectListener then reads townList.get(3).
                for (int i = 0, len = townNames.size(); i < len; i++) {
                    if (townNames.get(i).equals(AppDefine.currentOrder.getCurTown())) {
                        binding.townSpinner.setSelection(i);
                        skipTownSelection = true;
                        // Recording the position lets a repeated event for the same city keep the
                        // adapter, and with it the restored town, instead of resetting to the
                        // prompt.
                        restoredCityPosition = cPosition;
                        // The restore ends only when a town name matches; with no match the flag
                        // stays set, and later country or city events keep trying.
                        pendingAddressRestore = false;
                    }
                }
            }
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> arg0) {
        }
    };
    private final AdapterView.OnItemSelectedListener townSelectListener = new AdapterView.OnItemSelectedListener() {
        // Maps the chosen position p to townList index p - 1 and writes that town's code id into
        // the zip field.
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Obtain the selected town position
            int tPosition = binding.townSpinner.getSelectedItemPosition();
            selectedTown = new CodeTypeBean();

            // Any exception is logged and swallowed, leaving the zip field as last set.
            try {
                if (!townList.isEmpty() && tPosition > 0) {
                    selectedTown = (CodeTypeBean) townList.get(tPosition - 1);
                } else {
                    binding.curZipCodeEdit.setText("");
                }

                // This overwrites the blank set just above; on the prompt, selectedTown is the
                // fresh bean created at the start of this method, so the field shows that bean's
                // code id.
                binding.curZipCodeEdit.setText(selectedTown.getCodeId());

            } catch (Exception e) {
                logger.log(Level.SEVERE, "An exception occurred", e);
            }
        }

        @Override
        public void onNothingSelected(android.widget.AdapterView<?> arg0) {
        }
    };

    // Checkout event listeners
    private RadioGroup.OnCheckedChangeListener shipmentListener() {
        // Used for receiveMethodGroup, which loadShipmentMethods fills with shipment options; the
        // checked option's tag becomes the order's shipment code, and codes "1" and "2" switch
        // between the pick-up and delivery layouts.
        shipmentListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgroup, int checkedId) {
                int cnt = rgroup.getChildCount();

                // Every child is restyled as unchecked first, so only the newly checked button
                // keeps the checked drawable.
                for (int i = 0; i < cnt; i++) {
                    selectedRadio = (RadioButton) rgroup.findViewById(rgroup.getChildAt(i).getId());
                    radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbN, 10, 0, 10 * 2, 0, 32, 14);
                }

                selectedRadio = (RadioButton) rgroup.findViewById(checkedId);
                radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbY, 10, 0, 10 * 2, 0, 32, 14);
                // loadShipmentMethods stores each option's code id as its tag, so the order gets
                // the code of the checked option.
                AppDefine.currentOrder.setShipment(selectedRadio.getTag().toString());

                // Code "1" shows the pick-up section and hides the delivery address, code "2" does
                // the reverse; any other code leaves visibility as it was.
                if (AppDefine.currentOrder.getShipment().equals("1")) {
                    binding.orderAddComCheckBox.setVisibility(View.GONE);
                    binding.quickFilledLayout.setVisibility(View.GONE);
                    binding.receiveAddressLayout.setVisibility(View.GONE);
                    binding.pickUpAddressLayout.setVisibility(View.VISIBLE);

                } else if (AppDefine.currentOrder.getShipment().equals("2")) {
                    binding.orderAddComCheckBox.setVisibility(View.VISIBLE);
                    binding.quickFilledLayout.setVisibility(View.VISIBLE);
                    binding.receiveAddressLayout.setVisibility(View.VISIBLE);
                    binding.pickUpAddressLayout.setVisibility(View.GONE);
                }
            }
        };

        return shipmentListener;
    }

    private RadioGroup.OnCheckedChangeListener receiveMethodListener() {
        // Used for orderChkGroup; tag "1" clears the form along with the order's NPOBAN and
        // carrier id, and tag "2" fills the receiver form with the member's own data.
        receiveMethodListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgroup, int checkedId) {
                int cnt = rgroup.getChildCount();

                for (int i = 0; i < cnt; i++) {
                    selectedRadio = (RadioButton) rgroup.findViewById(rgroup.getChildAt(i).getId());
                    radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbN, 10, 0, 10 * 2, 0, 32, 14);
                }

                selectedRadio = (RadioButton) rgroup.findViewById(checkedId);
                radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbY, 10, 0, 10 * 2, 0, 32, 14);

                String checkedItem = selectedRadio.getTag().toString();
                if (checkedItem.equals("1")) {
                    // resetForm checks orderChkGroup's first child; RadioGroup calls the listener
                    // only when the checked id changes, so this listener does not re-enter when
                    // that child is already checked.
                    resetForm();
                    AppDefine.currentOrder.setNPOBAN("");
                    AppDefine.currentOrder.setCarrierId("");

                } else if (checkedItem.equals("2")) {
                    // fillMemberDetails returns at once while autoFillDisabled is set, leaving the
                    // form as it is.
                    fillMemberDetails();
                }
            }
        };

        return receiveMethodListener;
    }

    private RadioGroup.OnCheckedChangeListener invoiceTypeListener() {
        // Sets invoiceType from the checked radio's tag, reads carrierType from the carrier type
        // spinner, lets the branch for the chosen type adjust it, then reloads saved carriers for
        // the result.
        invoiceTypeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgroup, int checkedId) {
                int cnt = rgroup.getChildCount();

                for (int i = 0; i < cnt; i++) {
                    selectedRadio = (RadioButton) rgroup.findViewById(rgroup.getChildAt(i).getId());
                    radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbN, 20, 0, 10, 0, 32, 14);
                }

                selectedRadio = (RadioButton) rgroup.findViewById(checkedId);
                radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbY, 20, 0, 10, 0, 32, 14);
                invoiceType = selectedRadio.getTag().toString();
                // This reads the adapter set by loadCarrierTypes, so the carrier type list has to
                // have loaded before the user changes the invoice type.
                carrierType = ((EventCalendarSpinnerAdapter) binding.carrierTypeSpinner.getAdapter()).getCodeType(binding.carrierTypeSpinner.getSelectedItemPosition()).getCodeId();

                if (invoiceType.equals("PaperInvoice")) {
                    binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                    binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                    binding.carrierEdit.setText("");
                    binding.carrierNameEdit.setText("");
                    binding.donationEdit.setText("");
                    binding.donationNameEdit.setText("");
                    binding.eInvoiceComList.setVisibility(View.GONE);
                    binding.donationLayout.setVisibility(View.GONE);
                    binding.carrierLayout.setVisibility(View.GONE);
                    // Paper mode blanks carrierType, so loadInvoiceCarriers below is called with
                    // an empty type.
                    carrierType = "";
                    AppDefine.currentOrder.setCarrierId("");
                    AppDefine.currentOrder.setNPOBAN("");
                    // GetPaper is blank whenever the method type is "A"; otherwise paper gives "Y"
                    // while carrier and donation give "N". Example: method "B" with PaperInvoice
                    // yields "Y".
                    AppDefine.currentOrder.setGetPaper(eInvoiceMethod.equals("A") ? "" : "Y");
                    AppDefine.currentOrder.setCarrierType("");
                } else if (invoiceType.equals("Carrier")) {
                    binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                    binding.eInvoiceAddComCheckBox.setVisibility(View.VISIBLE);
                    binding.donationEdit.setText("");
                    binding.donationNameEdit.setText("");
                    binding.donationLayout.setVisibility(View.GONE);
                    binding.carrierLayout.setVisibility(View.VISIBLE);
                    binding.useEInvoiceComCheckBox.setChecked(false);
                    binding.eInvoiceAddComCheckBox.setChecked(false);
                    AppDefine.currentOrder.setNPOBAN("");
                    AppDefine.currentOrder.setGetPaper(eInvoiceMethod.equals("A") ? "" : "N");
                    AppDefine.currentOrder.setCarrierType(carrierType);

                    // Carrier type EG0412 fills the carrier field with the member id and locks it,
                    // the same branch as in resetForm and the carrier type spinner listener.
                    if (carrierType.equals("EG0412")) {
                        binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                        binding.carrierMemoLayout.setVisibility(View.GONE);
                        binding.carrierEdit.setEnabled(false);
                        binding.carrierEdit.setText(WEUserManager.memberInfo.getMemberID());

                    } else {
                        binding.eInvoiceAddComCheckBox.setVisibility(View.VISIBLE);
                        binding.carrierMemoLayout.setVisibility(View.VISIBLE);
                        binding.carrierEdit.setEnabled(true);
                    }
                } else if (invoiceType.equals("Donation")) {
                    binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                    binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                    binding.carrierEdit.setText("");
                    binding.carrierNameEdit.setText("");
                    binding.eInvoiceComList.setVisibility(View.GONE);
                    binding.donationLayout.setVisibility(View.VISIBLE);
                    binding.carrierLayout.setVisibility(View.GONE);
                    // "RRR" marks donation mode; validateAndSubmit, verifyCarrier and
                    // applySelectedCarrier all branch on it.
                    carrierType = "RRR";
                    // Checking the first donation option triggers donationTypeListener when it was
                    // not already checked, which copies the preset code from npobanSpinner into
                    // the order's NPOBAN.
                    binding.donation1Button.setChecked(true);
                    binding.useEInvoiceComCheckBox.setChecked(false);
                    binding.eInvoiceAddComCheckBox.setChecked(false);
                    AppDefine.currentOrder.setCarrierId("");
                    AppDefine.currentOrder.setGetPaper(eInvoiceMethod.equals("A") ? "" : "N");
                    AppDefine.currentOrder.setCarrierType("");
                }

                // Runs for every branch, so the saved carrier list always matches the current
                // carrierType, including "" for paper and "RRR" for donation.
                loadInvoiceCarriers(carrierType);
            }
        };

        return invoiceTypeListener;
    }

    private RadioGroup.OnCheckedChangeListener donationTypeListener() {
        // Restyles both donation buttons as unchecked, then the first option takes its code from
        // npobanSpinner while the second shows manual code entry.
        donationTypeListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup rgroup, int checkedId) {
                radioStyler.setRadioButton(self(), binding.donation1Button, radioStyler.drawableRdbN, 20, 0, 10, 0, 32, 14);
                radioStyler.setRadioButton(self(), binding.donation2Button, radioStyler.drawableRdbN, 20, 0, 10, 0, 32, 14);
                String npoBan = "";

                if (checkedId == R.id.rb_Donation1) {
                    binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                    binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                    binding.donationEdit.setText("");
                    binding.donationNameEdit.setText("");
                    // The tag is the CodeTypeBean list stored by loadDonationCodes; before that
                    // response it is null and NPOBAN is set to "".
                    List tagList = (List) binding.npobanSpinner.getTag();

                    if (tagList != null && !tagList.isEmpty()) {
                        // The spinner adapter is built from this same list with no prompt row, so
                        // the selected position indexes the list directly.
                        npoBan = ((CodeTypeBean) tagList.get(binding.npobanSpinner.getSelectedItemPosition())).getCodeId();
                    }

                    AppDefine.currentOrder.setNPOBAN(npoBan);
                    binding.eInvoiceComList.setVisibility(View.GONE);
                    binding.npobanSpinner.setVisibility(View.VISIBLE);
                    binding.donationInputLayout.setVisibility(View.GONE);
                    radioStyler.setRadioButton(self(), binding.donation1Button, radioStyler.drawableRdbY, 20, 0, 10, 0, 32, 14);
                } else if (checkedId == R.id.rb_Donation2) {
                    binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                    binding.eInvoiceAddComCheckBox.setVisibility(View.VISIBLE);
                    binding.npobanSpinner.setVisibility(View.GONE);
                    binding.donationInputLayout.setVisibility(View.VISIBLE);
                    radioStyler.setRadioButton(self(), binding.donation2Button, radioStyler.drawableRdbY, 20, 0, 10, 0, 32, 14);
                }
            }
        };

        return donationTypeListener;
    }

    // Hide the receiver form while approval is pending
    private void updateFormVisibility() {
        // isApprovalPending is true unless the member's approve status or approveFlag is
        // "Y".
        int visibility = isApprovalPending() ? View.GONE : View.VISIBLE;
        // Hidden fields still feed validateAndSubmit, so while approval is pending they are filled
        // with the member's data before the form is hidden.
        if (isApprovalPending()) fillMemberDetails();

        // Every receiver-related view and divider takes the same visibility, so the whole form
        // shows or hides as one.
        binding.receiveMethodText.setVisibility(visibility);
        binding.receiveMethodGroup.setVisibility(visibility);
        binding.quickWriteLabel.setVisibility(visibility);
        binding.useOrderComCheckBox.setVisibility(visibility);
        binding.receiveInfoLabel.setVisibility(visibility);
        binding.orderChkGroup.setVisibility(visibility);
        binding.receiveAddressLayout.setVisibility(visibility);
        binding.receiveNameLabel.setVisibility(visibility);
        binding.memberNameEdit.setVisibility(visibility);
        binding.phoneLabel.setVisibility(visibility);
        binding.phoneEdit.setVisibility(visibility);
        binding.mobileNoLabel.setVisibility(visibility);
        binding.mobileNoEdit.setVisibility(visibility);
        binding.orderAddComCheckBox.setVisibility(visibility);
        binding.quickFilledLayout.setVisibility(visibility);
        binding.divider1.setVisibility(visibility);
        binding.divider3.setVisibility(visibility);
        binding.divider4.setVisibility(visibility);
        binding.divider5.setVisibility(visibility);
        binding.divider6.setVisibility(visibility);
        binding.divider7.setVisibility(visibility);
        binding.divider8.setVisibility(visibility);
        binding.divider9.setVisibility(visibility);
        binding.divider10.setVisibility(visibility);
        binding.divider2.setVisibility(visibility);
    }

    /**
     * When isLoginExpired reports true, fetches the address tree from the API and caches it;
     * otherwise parses the cached JSON. Both paths call initAddressSpinners only with a non-null
     * address.
     */
    private void loadSavedAddress() {
        if (WEUserManager.isLoginExpired()) {
            // A null response returns early, so the spinners stay unbuilt until a later call
            // succeeds.
            APIHandler.getInstance().fetchAddress(ApiConfig.appPosition)
                    .subscribe(new RxSubscribe<AddressObj.AddressBean>() {
                        @Override
                        protected void onResult(AddressObj.AddressBean result) {
                            if (result == null) return;

                            // The JSON is cached before defaultAddress is assigned, so the other
                            // branch can rebuild the address from it on a later entry.
                            WEUserManager.saveAddress(AppDefine.gson.toJson(result));
                            AppDefine.defaultAddress = result;
                            initAddressSpinners();
                        }
                    });

        } else {
            // Reads the JSON saved by the fetch branch above.
            String s = WEUserManager.getAddress();
            // initAddressSpinners calls back here while defaultAddress is null, so it is called only
            // when the cached JSON parses to a non-null value.
            AppDefine.defaultAddress = (AddressObj.AddressBean) AppDefine.gson.fromJson(s, new TypeToken<AddressObj.AddressBean>() {
            }.getType());
            if (AppDefine.defaultAddress != null) initAddressSpinners();
        }
    }

    // Validate the mobile number, reload the cart items and open the confirm page
    private void goToConfirm() {
        // isMobileValid shows its own error dialog, so a failed check simply ends here.
        if (!isMobileValid()) return;

        // Reloads the cart for the current member, join action and ship organization before the
        // confirm page opens.
        APIHandler.getInstance().fetchCartItems(
                        AppDefine.getMemberId(), AppDefine.getJoinAction(), AppDefine.shipOrgNo, "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean result) {
                        // A null result or an item count of zero or less gives an empty
                        // cartProducts, never null.
                        if (result == null || result.getItemCount() <= 0) {
                            AppDefine.cartProducts = new ArrayList<>();

                        } else if (result.getItemCount() > 0) {
                            AppDefine.cartProducts = result.getProducts();
                        }

                        // Cleared so that when this page is shown again after the confirm page,
                        // onHiddenChanged keeps the entered data and only sets the flag back to
                        // true.
                        shouldRefresh = false;

                        // Switch to the checkout confirm page
                        mDefaultA_CallBack.openPage(CheckOutConfirmFrag.class.getName(), CheckOutInfoFrag.this.self());
                    }
                });
    }

    // Saved invoice carriers of the given carrier type
    private void loadInvoiceCarriers(String carrierType) {
        // Fetches saved invoice carriers of the given type and rebuilds the list adapter with each
        // response.
        APIHandler.getInstance().fetchInvoiceCarriers(carrierType)
                .subscribe(new RxSubscribe<List<InvoiceCarrierBean>>() {
                    // Tells the two row buttons apart by view id: "use" stores the row position
                    // and copies that carrier into the form, "delete" sends the carrier number
                    // held in the button's tag.
                    private void onCarrierAction(View view, int position, InvoiceCarrierBean item) {
                        int id = view.getId();
                        if (id == R.id.sBtnUse) {
                            pendingCarrierIndex = position;
                            applySelectedCarrier();
                        } else if (id == R.id.sBtnDel) {
                            deleteCarrier(view.getTag().toString());
                        }
                    }

                    @Override
                    protected void onResult(List<InvoiceCarrierBean> result) {
                        // A null or empty response becomes an empty list, so onCarrierListToggle
                        // and applySelectedCarrier never see null after a load.
                        invoiceCarrierList = (result == null || result.isEmpty()) ? new ArrayList<>() : result;

                        // A new adapter per response replaces every row; the adapter holds
                        // invoiceCarrierList, the list deleteCarrier searches.
                        carrierAdapter = new ModelRecyclerAdapter<InvoiceCarrierBean, CommonDataItemBinding>(self(), invoiceCarrierList) {
                            @Override
                            protected CommonDataItemBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                                return CommonDataItemBinding.inflate(inflater, parent, false);
                            }

                            @Override
                            protected void onBindView(CommonDataItemBinding binding, final int position) {
                                InvoiceCarrierBean carrierBean = mDataList.get(position);
                                binding.titleText.setText(carrierBean.getCarrier());
                                binding.contentText.setText(carrierBean.getCarrierName());
                                // The carrier number stored here is what onCarrierAction passes to
                                // deleteCarrier.
                                binding.deleteButton.setTag(carrierBean.getCarrierNo());
                                binding.useButton.setOnClickListener(view -> onCarrierAction(view, position, carrierBean));
                                binding.deleteButton.setOnClickListener(view -> onCarrierAction(view, position, carrierBean));
                            }
                        };

                        binding.eInvoiceComList.setAdapter(carrierAdapter);
                        // The adapter-level click listener routes through the same onCarrierAction
                        // as the two row buttons.
                        carrierAdapter.setOnClickListener((view, position, item) -> {
                            onCarrierAction(view, position, (InvoiceCarrierBean) item);
                        });
                    }
                });
    }

    // E-invoice method: hide the invoice section for method "A"
    private void loadEInvoiceStatus() {
        // Asks the API for the e-invoice method type; type "A" hides the invoice section and
        // blanks the RAINT and RANUI fields, any other type shows it and fills them for member
        // type "2".
        APIHandler.getInstance().fetchCustBusiness("RVSAService/IsEInvoice")
                .subscribe(new RxSubscribe<CustBusinessBean>() {
                    @Override
                    protected void onResult(CustBusinessBean result) {
                        // Stored statically; every GetPaper calculation in this class compares it
                        // with "A".
                        eInvoiceMethod = result.getMethodType(); // EInvoice method type

                        if (eInvoiceMethod.equals("A")) {
                            binding.invoiceInfoLayout.setVisibility(View.GONE);
                            AppDefine.currentOrder.setRAINT("");
                            AppDefine.currentOrder.setRANUI("");

                        } else {
                            binding.invoiceInfoLayout.setVisibility(View.VISIBLE);

                            // Invoice types load here only once; resetForm reloads them
                            // regardless.
                            if (invoiceTypeList.isEmpty()) {
                                loadInvoiceTypes();
                            }

                            // Member type "2" sends the member's id number and name; every other
                            // member type sends blanks.
                            AppDefine.currentOrder.setRANUI(WEUserManager.memberInfo.getMemberType().equals("2") ? WEUserManager.memberInfo.getIdNo() : "");
                            AppDefine.currentOrder.setRAINT(WEUserManager.memberInfo.getMemberType().equals("2") ? WEUserManager.memberInfo.getMemberName() : "");
                        }
                    }
                });
    }

    // Shipment methods, without the code "1" option
    private void loadShipmentMethods() {
        // Fetches the "Shipment" codes, drops the option whose code is "1", rebuilds
        // receiveMethodGroup from the rest and stores the default option's code as the order's
        // shipment.
        APIHandler.getInstance().fetchCodeType("Shipment")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        // The loop keeps the last option with code "1", and only that one is
                        // removed.
                        CodeTypeBean removedPickupData = null;
                        for (CodeTypeBean it : result.getDataList()) {
                            if (it.getCodeId().equals("1"))
                                removedPickupData = it;
                        }

                        if (removedPickupData != null) {
                            result.getDataList().remove(removedPickupData);
                        }

                        if (!result.getDataList().isEmpty()) {
                            int cnt = result.getDataList().size();
                            int defaultIndex = 0;
                            RadioButton[] rbtns = new RadioButton[cnt];

                            // Cleared first so a reload does not append a second set of buttons.
                            binding.receiveMethodGroup.removeAllViews();

                            for (int i = 0; i < result.getDataList().size(); i++) {
                                CodeTypeBean codetype = (CodeTypeBean) result.getDataList().get(i);

                                rbtns[i] = new RadioButton(self());
                                rbtns[i].setText(codetype.getCodeName());
                                radioStyler.setRadioButton(self(), rbtns[i], radioStyler.drawableRdbN, 10, 0, 10, 0, 32, 14);
                                rbtns[i].setTag(codetype.getCodeId());
                                binding.receiveMethodGroup.addView(rbtns[i]);
                            }

                            // Example: codes "1", "2", "3" leave "2" and "3" after removal; cnt is
                            // 2, so index 1 and code "3" become the default. A single remaining
                            // option is index 0.
                            if (cnt > 1) defaultIndex = 1;

                            // The default is styled and written to the order here directly rather
                            // than through shipmentListener, whose new instance is attached only
                            // below.
                            binding.receiveMethodGroup.check(binding.receiveMethodGroup.getChildAt(defaultIndex).getId());
                            selectedRadio = (RadioButton) binding.receiveMethodGroup.findViewById(binding.receiveMethodGroup.getChildAt(defaultIndex).getId());
                            radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbY, 10, 0, 10 * 2, 0, 32, 14);
                            AppDefine.currentOrder.setShipment(selectedRadio.getTag().toString());

                            // While approval is pending no listener is attached, so the order's
                            // shipment stays at the default code whatever the user checks.
                            if (isApprovalPending()) binding.receiveMethodGroup.setOnCheckedChangeListener(null);
                            else binding.receiveMethodGroup.setOnCheckedChangeListener(shipmentListener());
                        }
                    }
                });
    }

    // Saved common receivers, 常用聯絡人
    private void loadReceivers() {
        // Fetches saved receivers and rebuilds the receiver list adapter with each response; a
        // null or empty response becomes an empty list.
        APIHandler.getInstance().fetchReceivers()
                .subscribe(new RxSubscribe<List<ReceiverBean>>() {
                    @Override
                    protected void onResult(List<ReceiverBean> result) {
                        receiverList = (result == null || result.isEmpty()) ? new ArrayList<>() : result;

                        receiverAdapter = new ModelRecyclerAdapter<ReceiverBean, CommonDataItemBinding>(self(), receiverList) {
                            @Override
                            protected CommonDataItemBinding onCreateBinding(LayoutInflater inflater, ViewGroup parent) {
                                return CommonDataItemBinding.inflate(inflater, parent, false);
                            }

                            @Override
                            protected void onBindView(CommonDataItemBinding binding, final int position) {
                                ReceiverBean bean = (ReceiverBean) mDataList.get(position);
                                binding.titleText.setText(bean.getReceiver());
                                // The row text joins city, town and address with no separator.
                                binding.contentText.setText(bean.getCurCity() + bean.getCurTown() + bean.getCurAddress());
                                binding.useButton.setOnClickListener(view -> {
                                    onUseReceiver(position, view);
                                });
                                binding.deleteButton.setTag(bean.getReceiverNo());
                                binding.deleteButton.setOnClickListener(view -> {
                                    onDeleteReceiver(view);
                                });
                            }

                            // Sets pendingAddressRestore before applying, so the spinner events
                            // that follow select the receiver's saved city and town.
                            private void onUseReceiver(final int idx, View v) {
                                pendingReceiverIndex = idx;
                                pendingAddressRestore = true;
                                applySelectedReceiver();
                            }

                            private void onDeleteReceiver(View view) {
                                deleteReceiver(view.getTag().toString());
                            }
                        };

                        binding.orderComList.setAdapter(receiverAdapter);
                    }
                });
    }

    // Collect input values, validate them and pass them to the next step & save ship order info
    private void validateAndSubmit() {
        // Copies the form into currentOrder, collects the label of every missing field into one
        // message, then checks carrier and donation codes, and either verifies them or goes
        // straight to the confirm page.
        String missingError = "";

        // The ids are written on every submit, whatever the outcome of the checks below.
        AppDefine.currentOrder.setMemberID(WEUserManager.memberInfo.getMemberID());
        AppDefine.currentOrder.setOrgNo(AppDefine.getStoreOrgNo());
        AppDefine.currentOrder.setShipOrgNo(AppDefine.getShipOrgNo());

        AppDefine.currentOrder.setReceiver(StringProcessing.isEmptyValue(binding.memberNameEdit.getText().toString()));
        // While approval is pending the receiver form is hidden and filled from the member, so the
        // required-field check is skipped.
        if (!isApprovalPending() && AppDefine.currentOrder.getReceiver().isEmpty()) {
            binding.memberNameEdit.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.memberNameEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            // Each missing field appends its label and a newline; an empty name and mobile number
            // produce two lines in the dialog.
            missingError += getResources().getString(R.string.Checkout_ReceiverName) + "\n";

        } else {
            binding.memberNameEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        }

        AppDefine.currentOrder.setReceiverTel(StringProcessing.isEmptyValue(binding.phoneEdit.getText().toString()));
        AppDefine.currentOrder.setReceiverMobileNo(StringProcessing.isEmptyValue(binding.mobileNoEdit.getText().toString()));

        if (!isApprovalPending() && AppDefine.currentOrder.getReceiverMobileNo().isEmpty()) {
            binding.mobileNoEdit.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.mobileNoEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            missingError += getResources().getString(R.string.Member_MobileNo) + "\n";

        } else {
            binding.mobileNoEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        }

        // Before any spinner event selectedAddress is null, so it falls back to the default
        // address.
        if (selectedAddress == null) selectedAddress = AppDefine.defaultAddress;
        AppDefine.currentOrder.setCurCountry(selectedAddress.getCountry());

        if (!isApprovalPending()) {
            if (AppDefine.currentOrder.getShipment().equals("2")) {
                // Position 0 is the prompt; its text from cityNames.get(0) is what the dialog
                // lists as missing.
                if (binding.citySpinner.getSelectedItemPosition() == 0) {
                    AppDefine.currentOrder.setCurCity("");
                    missingError += (String) cityNames.get(0) + "\n";

                    if (binding.citySpinner.getAdapter().getCount() > 0)
                        binding.citySpinner.setSelection(0);

                } else {
                    // selectedCity is set by citySelectListener for every position above 0.
                    AppDefine.currentOrder.setCurCity(selectedCity.getCodeName());
                    curCityId = selectedCity.getCodeId();
                }

                if (binding.townSpinner.getSelectedItemPosition() == 0) {
                    AppDefine.currentOrder.setCurTown("");
                    missingError += (String) townNames.get(0) + "\n";

                    if (binding.townSpinner.getAdapter().getCount() > 0)
                        binding.townSpinner.setSelection(0);

                } else {
                    AppDefine.currentOrder.setCurTown(selectedTown.getCodeName());
                }

                // This second check covers a city name that is empty with a real position; the
                // contains test keeps the prompt text from being listed twice.
                if (TextUtils.isEmpty(AppDefine.currentOrder.getCurCity())) {
                    if ((binding.citySpinner.getAdapter() != null) && (binding.citySpinner.getAdapter().getCount() > 0)) {
                        binding.citySpinner.setSelection(0);
                    }

                    if (!missingError.contains((CharSequence) cityNames.get(0))) {
                        missingError += (String) cityNames.get(0) + "\n";
                    }
                }

                if (TextUtils.isEmpty(AppDefine.currentOrder.getCurTown())) {
                    if ((binding.townSpinner.getAdapter() != null) && (binding.townSpinner.getAdapter().getCount() > 0)) {
                        binding.townSpinner.setSelection(0);
                    }

                    if (!missingError.contains((CharSequence) townNames.get(0))) {
                        missingError += (String) townNames.get(0) + "\n";
                    }
                }

                AppDefine.currentOrder.setCurZipCode(StringProcessing.isEmptyValue(binding.curZipCodeEdit.getText().toString()));
                AppDefine.currentOrder.setCurAddress(StringProcessing.isEmptyValue(binding.addressEdit.getText().toString()));

            } else {
                // Any shipment other than "2" blanks the delivery address, so a pick-up order
                // carries no address.
                AppDefine.currentOrder.setCurCity("");
                curCityId = "";
                AppDefine.currentOrder.setCurTown("");
                AppDefine.currentOrder.setCurZipCode("");
                AppDefine.currentOrder.setCurAddress("");
            }
        }

        // Backgrounds are reset before the checks below, so a field marked red on an earlier
        // submit clears once it is filled.
        binding.curZipCodeEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.addressEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));

        // Zip and address are required only for shipment "2" and only while approval is not
        // pending.
        if (!isApprovalPending() && AppDefine.currentOrder.getShipment().equals("2")) {
            if (AppDefine.currentOrder.getCurZipCode().isEmpty()) {
                binding.curZipCodeEdit.setBackgroundResource(R.drawable.edittext_bg_error);
                binding.curZipCodeEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                missingError += getResources().getString(R.string.Member_ZipCode) + "\n";
            }

            if (AppDefine.currentOrder.getCurAddress().isEmpty()) {
                binding.addressEdit.setBackgroundResource(R.drawable.edittext_bg_error);
                binding.addressEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
                missingError += getResources().getString(R.string.Checkout_ReceiverAddress) + "\n";
            }
        }

        AppDefine.currentOrder.setMemo(StringProcessing.isEmptyValue(binding.otherRemarkEdit.getText().toString()));

        // isAdded guards requireActivity, which throws when the fragment is detached.
        if (isAdded()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }

        binding.carrierEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.donationEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        // Checks run in priority order, missing fields, then an empty carrier, then an empty
        // manual donation code, so at most one dialog appears per submit.
        if (!missingError.equals("")) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessage(getString(R.string.EditTextHint_Empty) + "\n" + missingError)
                    .create()
                    .show();

        } else if (invoiceType.equals("Carrier") && binding.carrierEdit.getText().toString().isEmpty()) {
            binding.carrierEdit.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.carrierEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessage(getString(R.string.EditTextHint_plz_input_InvoiceCarrierNo))
                    .create()
                    .show();

        } else if (invoiceType.equals("Donation") && binding.donation2Button.isChecked() && binding.donationEdit.getText().toString().isEmpty()) {
            binding.donationEdit.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.donationEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.hint_text_error));
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessage(getString(R.string.EditTextHint_plz_input_DonationNo))
                    .create()
                    .show();

        } else {
            // The receiver is saved only once every check passes; the save runs asynchronously and
            // does not hold up the confirm step.
            if (binding.orderAddComCheckBox.isChecked()) {
                saveReceiverInfo();
            }

            // Taken from the carrier field in every mode; donation and paper modes blank that
            // field.
            AppDefine.currentOrder.setCarrierId(binding.carrierEdit.getText().toString());

            // Donation mode sends the manually entered code when the second option is checked,
            // otherwise the code selected in npobanSpinner.
            if (carrierType.equals("RRR")) {
                String npoBan = ((CodeTypeBean) ((List) binding.npobanSpinner.getTag())
                        .get(binding.npobanSpinner.getSelectedItemPosition()))
                        .getCodeId();

                if (binding.donation2Button.isChecked()) AppDefine.currentOrder.setNPOBAN(binding.donationEdit.getText().toString());
                else AppDefine.currentOrder.setNPOBAN(npoBan);
            }

            // Verification is skipped when there is nothing to check, for EG0412 and for paper.
            // Example: "RRR" with NPOBAN "123" and an empty carrier id goes to verifyCarrier.
            if ((AppDefine.currentOrder.getCarrierId().isEmpty() && AppDefine.currentOrder.getNPOBAN().isEmpty()) || carrierType.equals("EG0412") || invoiceType.equals("PaperInvoice")) {
                validationState = 0;

            } else {
                // Stays -1 until verifyCarrier's response, which calls goToConfirm itself, so the
                // check below does not open the confirm page a second time.
                validationState = -1;
                verifyCarrier(AppDefine.currentOrder.getNPOBAN(), AppDefine.currentOrder.getCarrierId(), AppDefine.currentOrder.getCarrierType());
            }

            if (validationState == 0) {
                goToConfirm();
            }
        }
    }

    /**
     * Reads the checkbox state rather than the argument; with no saved receivers it shows a
     * warning and unchecks itself, which runs this method again through the unchecked branch.
     */
    private void onCommonContactToggle(CompoundButton button, boolean isChecked) {
        if (binding.useOrderComCheckBox.isChecked()) {
            radioStyler.setCheckBox(self(), binding.useOrderComCheckBox, radioStyler.drawableCbY, 20, 0, 0, 0);

            binding.orderComList.setVisibility(View.VISIBLE);

            if (receiverList == null || receiverList.isEmpty()) {
                new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                        .setMessageRes(R.string.Checkout_CommonContactsIsEmpty)
                        .create()
                        .show();

                // setChecked(false) fires this listener again, which takes the unchecked branch;
                // the two lines after it apply the same state.
                binding.useOrderComCheckBox.setChecked(false);
                radioStyler.setCheckBox(self(), binding.useOrderComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
                binding.orderComList.setVisibility(View.GONE);
            }

        } else {
            radioStyler.setCheckBox(self(), binding.useOrderComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
            binding.orderComList.setVisibility(View.GONE);
        }
    }

    /**
     * Only swaps the checkbox drawable; validateAndSubmit reads the checked state when deciding to
     * save the receiver.
     */
    private void onSaveReceiverToggle(CompoundButton button, boolean isChecked) {
        if (binding.orderAddComCheckBox.isChecked()) {
            radioStyler.setCheckBox(self(), binding.orderAddComCheckBox, radioStyler.drawableCbY, 20, 0, 0, 0);
        } else {
            radioStyler.setCheckBox(self(), binding.orderAddComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
        }
    }

    /**
     * Same pattern as onCommonContactToggle, for the saved carrier list and its empty-list
     * warning.
     */
    private void onCarrierListToggle(CompoundButton button, boolean isChecked) {
        if (binding.useEInvoiceComCheckBox.isChecked()) {
            radioStyler.setCheckBox(self(), binding.useEInvoiceComCheckBox, radioStyler.drawableCbY, 20, 0, 0, 0);

            binding.eInvoiceComList.setVisibility(View.VISIBLE);

            if (invoiceCarrierList == null || invoiceCarrierList.isEmpty()) {
                new UserPromptDialog.Builder(self(), UserPromptEnum.Warning)
                        .setMessageRes(R.string.Checkout_CommonIsEmpty)
                        .create()
                        .show();

                binding.useEInvoiceComCheckBox.setChecked(false);
                radioStyler.setCheckBox(self(), binding.useEInvoiceComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
                binding.eInvoiceComList.setVisibility(View.GONE);
            }

        } else {
            radioStyler.setCheckBox(self(), binding.useEInvoiceComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
            binding.eInvoiceComList.setVisibility(View.GONE);
        }
    }

    /**
     * Only swaps the drawable; verifyCarrier reads the checked state to decide whether to save the
     * carrier.
     */
    private void onSaveCarrierToggle(CompoundButton button, boolean isChecked) {
        if (binding.eInvoiceAddComCheckBox.isChecked()) {
            radioStyler.setCheckBox(self(), binding.eInvoiceAddComCheckBox, radioStyler.drawableCbY, 20, 0, 0, 0);
        } else {
            radioStyler.setCheckBox(self(), binding.eInvoiceAddComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
        }
    }

    /**
     * 初始化國家、縣市、行政區域的Spinner顯示內容
     **/
    private void initAddressSpinners() {
        // With no default address this hands over to loadSavedAddress, which calls back here only
        // once it holds a non-null address, so the two calls stop after one round.
        if (AppDefine.defaultAddress == null) {
            loadSavedAddress();
            return;
        }

        try {
            // The first city and its first town become the defaults, and cityList and townList are
            // set here for the select listeners.
            if (!AppDefine.defaultAddress.getAddress1().isEmpty()) {
                selectedCity = (AddressObj.Address1Bean) (cityList = AppDefine.defaultAddress.getAddress1()).get(0);
                selectedTown = (CodeTypeBean) (townList = selectedCity.getAddress2()).get(0);
            }

            // One country only; the entry stays null when defaultAddress has no country.
            countryNames = new String[1];
            cityNames = new ArrayList<>();
            townNames = new ArrayList<>();
            cityNames.add(0, getString(R.string.Member_City));
            townNames.add(0, getString(R.string.Member_Town));

            if (AppDefine.defaultAddress.getCountry() != null) {
                countryNames[0] = AppDefine.defaultAddress.getCountryName();

                // cityNames skips the excluded city codes, matching the removal from cityList just
                // below.
                for (int j = 0; j < cityList.size(); j++) {
                    if (excludedCityCodes.contains(((AddressObj.Address1Bean) cityList.get(j)).getCodeId())) continue;
                    cityNames.add(((AddressObj.Address1Bean) cityList.get(j)).getCodeName());

                    for (int i = 0; i < townList.size(); i++) {
                        townNames.add(((CodeTypeBean) townList.get(i)).getCodeName());
                    }
                }
            }

            // Drop the excluded city codes and town codes
            Iterator<AddressObj.Address1Bean> iter = cityList.iterator();

            // Removal goes through the iterator so the list can change during the loop. Example:
            // codes 10, 20, 30 give cityNames prompt, 10, 30 and cityList 10, 30, so position 2
            // maps to cityList.get(1), code 30.
            while (iter.hasNext()) {
                AddressObj.Address1Bean it = iter.next();

                // Check if the current object is to be removed
                if (excludedCityCodes.contains(it.getCodeId())) {
                    iter.remove();
                }
            }

            // Excluded town codes are removed from every city's town list, so towns chosen later
            // never include them.
            for (AddressObj.Address1Bean city : (List<AddressObj.Address1Bean>) cityList) {
                Iterator<CodeTypeBean> townIterator = city.getAddress2().iterator();

                while (townIterator.hasNext()) {
                    CodeTypeBean town = townIterator.next();

                    // Check if the town code is part of the excluded list
                    if (excludedTownCodes.contains(town.getCodeId())) {
                        townIterator.remove();
                    }
                }
            }

            // Adapters and listeners are set last, after both lists are filtered, so the listeners
            // never index the unfiltered lists.
            countryAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, countryNames);
            binding.countrySpinner.setAdapter(countryAdapter);
            binding.countrySpinner.setOnItemSelectedListener(countrySelectListener);

            cityAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, cityNames);
            binding.citySpinner.setAdapter(cityAdapter);
            binding.citySpinner.setOnItemSelectedListener(citySelectListener);

            townAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, townNames);
            binding.townSpinner.setAdapter(townAdapter);
            binding.townSpinner.setOnItemSelectedListener(townSelectListener);

        } catch (Exception e) {
            // Any exception is logged; the spinners keep whatever adapters they had.
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    // Carrier types, only EG0412 is offered
    private void loadCarrierTypes() {
        // Fetches the carrier types, keeps only EG0412, and stores the remaining list as the
        // spinner's tag and adapter.
        APIHandler.getInstance().fetchCodeType("WebCarrierType")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        // Remove every carrier type other than EG0412
                        for (int i = result.getDataList().size() - 1; i >= 0; i--) {
                            // The loop runs backwards so each removal leaves the indexes still to
                            // be visited unchanged.
                            if (!((CodeTypeBean) result.getDataList().get(i)).getCodeId().equals("EG0412")) {
                                result.getDataList().remove(i);
                            }
                        }

                        binding.carrierTypeSpinner.setTag(result.getDataList());

                        EventCalendarSpinnerAdapter cSpinnerAdapter = new EventCalendarSpinnerAdapter(self(), result.getDataList());
                        binding.carrierTypeSpinner.setAdapter(cSpinnerAdapter);
                        // The listener set in onCreateView reads carrierType from whichever entry
                        // ends up selected.
                        binding.carrierTypeSpinner.setSelection(0);
                    }
                });
    }

    // Invoice types as radio buttons
    private void loadInvoiceTypes() {
        // Cleared now and again when the response arrives, so the group stays empty while the
        // request is in flight.
        binding.eInvoiceTypeGroup.removeAllViews();

        APIHandler.getInstance().fetchCodeType("GetInvoice2")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        // invoiceTypeList is the response's own list, so the removals below change
                        // that list.
                        invoiceTypeList = result.getDataList();

                        if (!invoiceTypeList.isEmpty()) {
                            int cnt = invoiceTypeList.size();
                            // Sized before the removals, so the array is always at least as long
                            // as the buttons created.
                            RadioButton[] rbtns = new RadioButton[cnt];
                            binding.eInvoiceTypeGroup.removeAllViews();

                            // Member type "2" drops the Donation option and clears carrier state;
                            // every other member keeps only the Carrier option.
                            if (WEUserManager.memberInfo.getMemberType().equals("2")) {
                                for (int i = 0; i < invoiceTypeList.size(); i++) {
                                    // For member type "2", remove the donation option
                                    if (((CodeTypeBean) invoiceTypeList.get(i)).getCodeId().equals("Donation")) {
                                        // The break ends the loop at the removal, so the shifted
                                        // indexes are never visited.
                                        invoiceTypeList.remove(i);
                                        break;
                                    }
                                }

                                carrierType = "";
                                AppDefine.currentOrder.setCarrierId("");
                                AppDefine.currentOrder.setNPOBAN("");
                                binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                            } else {
                                // For other members, keep only the 'Carrier' option
                                for (int i = invoiceTypeList.size() - 1; i >= 0; i--) {
                                    if (!((CodeTypeBean) invoiceTypeList.get(i)).getCodeId().equals("Carrier")) {
                                        invoiceTypeList.remove(i);
                                    }
                                }
                            }

                            for (int i = 0; i < invoiceTypeList.size(); i++) {
                                CodeTypeBean codetype = (CodeTypeBean) invoiceTypeList.get(i);

                                rbtns[i] = new RadioButton(self());
                                rbtns[i].setText(codetype.getCodeName());
                                radioStyler.setRadioButton(self(), rbtns[i], radioStyler.drawableRdbN, 20, 0, 10, 0, 32, 14);
                                rbtns[i].setTag(codetype.getCodeId());
                                binding.eInvoiceTypeGroup.addView(rbtns[i]);

                                // Example: "PaperInvoice" then "Carrier" gives index 1, which is
                                // checked below.
                                if (codetype.getCodeId().equals("Carrier"))
                                    carrierButtonIndex = i;
                            }

                            // The default is styled and its layout applied by the branch below,
                            // since the new invoiceTypeListener is attached only at the end.
                            binding.eInvoiceTypeGroup.check(binding.eInvoiceTypeGroup.getChildAt(carrierButtonIndex).getId());
                            selectedRadio = (RadioButton) binding.eInvoiceTypeGroup.findViewById(binding.eInvoiceTypeGroup.getChildAt(carrierButtonIndex).getId());
                            radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbY, 20, 0, 10, 0, 32, 14);
                            invoiceType = selectedRadio.getTag().toString();

                            if (invoiceType.equals("PaperInvoice")) {
                                carrierType = "";
                                AppDefine.currentOrder.setCarrierId("");
                                AppDefine.currentOrder.setNPOBAN("");
                                binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                                binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                                binding.eInvoiceComList.setVisibility(View.GONE);
                                binding.donationLayout.setVisibility(View.GONE);
                                binding.carrierLayout.setVisibility(View.GONE);

                            } else if (invoiceType.equals("Carrier")) {
                                binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                                binding.eInvoiceAddComCheckBox.setVisibility(View.VISIBLE);
                                binding.donationLayout.setVisibility(View.GONE);
                                binding.carrierLayout.setVisibility(View.VISIBLE);

                            } else if (invoiceType.equals("Donation")) {
                                binding.useEInvoiceComCheckBox.setVisibility(View.GONE);
                                binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                                binding.eInvoiceComList.setVisibility(View.GONE);
                                binding.donationLayout.setVisibility(View.VISIBLE);
                                binding.carrierLayout.setVisibility(View.GONE);
                            }

                            // A fresh listener instance replaces any earlier one on the group.
                            binding.eInvoiceTypeGroup.setOnCheckedChangeListener(invoiceTypeListener());
                        }
                    }
                });
    }

    // Populate donation list
    private void loadDonationCodes() {
        // Fetches donation codes; the list is stored as the spinner's tag and read by the donation
        // listener, the npobanSpinner listener and validateAndSubmit.
        APIHandler.getInstance().fetchCodeType("NPOBAN")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        binding.npobanSpinner.setTag(result.getDataList());

                        EventCalendarSpinnerAdapter cSpinnerAdapter = new EventCalendarSpinnerAdapter(self(), result.getDataList());
                        binding.npobanSpinner.setAdapter(cSpinnerAdapter);
                        binding.npobanSpinner.setSelection(0);
                    }
                });
    }

    // Order check list as a RadioButton group
    private void loadReceiveMethods() {
        // Fetches the "OrderChklist" codes and rebuilds orderChkGroup from them, whose listener
        // switches between clearing the form and filling in the member's data.
        APIHandler.getInstance().fetchCodeType("OrderChklist")
                .subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<CodeTypeBean> result) {
                        if (result.getDataList() == null) return;

                        if (!result.getDataList().isEmpty()) {
                            int cnt = result.getDataList().size();
                            int defaultIndex = 0;
                            RadioButton[] rbtns = new RadioButton[cnt];

                            binding.orderChkGroup.removeAllViews();

                            for (int i = 0; i < result.getDataList().size(); i++) {
                                CodeTypeBean codetype = (CodeTypeBean) result.getDataList().get(i);

                                rbtns[i] = new RadioButton(self());
                                rbtns[i].setText(codetype.getCodeName());
                                radioStyler.setRadioButton(self(), rbtns[i], radioStyler.drawableRdbN, 10, 0, 10, 0, 32, 14);
                                rbtns[i].setTag(codetype.getCodeId());
                                binding.orderChkGroup.addView(rbtns[i]);
                            }

                            // With two or more options, default to the second and fill in the member's data
                            if (binding.orderChkGroup.getChildCount() >= 2) {
                                defaultIndex = 1;

                                fillMemberDetails();
                            }

                            // The new receiveMethodListener is attached only after this check, so
                            // the default is styled here directly.
                            int selectedRbId = binding.orderChkGroup.getChildAt(defaultIndex).getId();

                            binding.orderChkGroup.check(selectedRbId);
                            selectedRadio = (RadioButton) binding.orderChkGroup.findViewById(selectedRbId);
                            radioStyler.setRadioButton(self(), selectedRadio, radioStyler.drawableRdbY, 10, 0, 10 * 2, 0, 32, 14);
                            binding.orderChkGroup.setOnCheckedChangeListener(receiveMethodListener());
                        }
                    }
                });
    }

    // Populate pick-up locations
    private void loadPickUpAddresses() {
        // Fetches organizations and builds the pick-up spinner; a null or empty response leaves it
        // unchanged.
        APIHandler.getInstance().fetchOrganizations("", "", "")
                .subscribe(new RxSubscribe<List<MenuObj.MenuCategoryBean>>() {
                    @Override
                    protected void onResult(List<MenuObj.MenuCategoryBean> result) {
                        if (result == null || result.isEmpty()) return;

                        orgList = result;

                        // initPickUpSpinner matches against orgList, so orgList must be assigned
                        // first.
                        pickUpNames = initPickUpSpinner();
                        // The adapter wraps pickUpOrgs, whose positions match pickUpNames and
                        // pickUpCompanyAddrs.
                        pickUpAdapter = new PickUpAddressSpinnerAdapter(self(), pickUpOrgs);

                        binding.pickUpAddressSpinner.setAdapter(pickUpAdapter);
                        binding.pickUpAddressSpinner.setSelection(0);
                    }
                });
    }

    /**
     * Clear and reset values of the checkout's first step during re-entry
     **/
    private void resetForm() {
        // Refreshes the member summary, blanks and restyles every input, resets the pending
        // indexes, then rebuilds the address spinners, selects the country and reloads invoice
        // types.
        if (WEUserManager.memberInfo.getMemberID() != null && !WEUserManager.memberInfo.getMemberID().isEmpty()) {
            binding.memberIdOrderText.setText(WEUserManager.memberInfo.getMemberID());
            binding.memberNameOrderText.setText(WEUserManager.memberInfo.getMemberName());
            binding.phoneOrderText.setText(WEUserManager.memberInfo.getPhoneNo());
            binding.mobileOrderText.setText(WEUserManager.memberInfo.getMobileNo());
            binding.emailAddressOrderText.setText(WEUserManager.memberInfo.getEmailAddress());
            binding.orgPhoneOrderText.setText(WEUserManager.memberInfo.getOrgPhoneNo());
            binding.addressOrderText.setText(WEUserManager.memberInfo.getCurZipCode() + WEUserManager.memberInfo.getCurCity() + WEUserManager.memberInfo.getCurTown() + WEUserManager.memberInfo.getCurAddress());
        }

        binding.orderChkGroup.check(binding.orderChkGroup.getChildAt(0).getId()); //index=0
        binding.phoneEdit.setText("");
        binding.phoneEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.phoneEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.mobileNoEdit.setText("");
        binding.mobileNoEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.mobileNoEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.memberNameEdit.setText("");
        binding.memberNameEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.memberNameEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.useOrderComCheckBox.setChecked(false);
        binding.orderAddComCheckBox.setChecked(false);
        // -1 means nothing pending, so a stale receiver or carrier choice is not applied later.
        pendingReceiverIndex = -1;
        pendingCountryIndex = -1;
        binding.addressEdit.setText("");
        binding.addressEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.addressEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.curZipCodeEdit.setText("");
        binding.curZipCodeEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.curZipCodeEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        validationState = -1;
        binding.useEInvoiceComCheckBox.setChecked(false);
        binding.eInvoiceAddComCheckBox.setChecked(false);
        pendingCarrierIndex = -1;
        savedLastIndex = -1;
        binding.carrierTypeSpinner.setSelection(0);
        binding.carrierEdit.setText("");
        binding.carrierEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.carrierEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.carrierNameEdit.setText("");
        binding.carrierNameEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.carrierNameEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        // carrierType still holds its value from before the reset, so EG0412 keeps the carrier
        // field locked and refills it with the member id after the blanking above.
        if (carrierType.equals("EG0412")) {
            binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
            binding.carrierMemoLayout.setVisibility(View.GONE);
            binding.carrierEdit.setEnabled(false);
            binding.carrierEdit.setText(WEUserManager.memberInfo.getMemberID());

        } else {
            binding.eInvoiceAddComCheckBox.setVisibility(View.VISIBLE);
            binding.carrierMemoLayout.setVisibility(View.VISIBLE);
            binding.carrierEdit.setEnabled(true);
        }

        binding.donationGroup.check(binding.donationGroup.getChildAt(0).getId()); //index=0
        binding.npobanSpinner.setSelection(0);
        binding.donationEdit.setText("");
        binding.donationEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.donationEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.donationNameEdit.setText("");
        binding.donationNameEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.donationNameEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));
        binding.otherRemarkEdit.setText("");
        binding.otherRemarkEdit.setBackgroundColor(ContextCompat.getColor(self(), R.color.cF4F4F4));
        binding.otherRemarkEdit.setHintTextColor(ContextCompat.getColor(self(), R.color.light_gray_enable));

        // Spinners are rebuilt before the country is selected; loadInvoiceTypes runs last and its
        // response arrives later.
        initAddressSpinners();
        selectCountryFromState();
        loadInvoiceTypes();              // invoice type
    }

    // Pick-up location
    private String[] initPickUpSpinner() {
        // Builds three arrays in organizationList order, copying each company address from the
        // orgList entry whose org number equals that organization's ship org number.
        int spinnerCounts = AppDefine.organizationList.size();
        String[] spinnerNameArray = new String[spinnerCounts],
                spinnerLabelArray = new String[spinnerCounts];

        pickUpCompanyAddrs = new String[AppDefine.organizationList.size()];
        // pickUpOrgs is the same list object as AppDefine.organizationList, so setCompanyAddr below
        // changes the orders' own items.
        pickUpOrgs = AppDefine.organizationList;

        for (int i = 0; i < AppDefine.organizationList.size(); i++) {
            // Each organization is compared with every orgList entry; when several match, the last
            // one's address wins, and with none the address is left as it was.
            for (int j = 0; j < orgList.size(); j++) {
                if (AppDefine.organizationList.get(i).getShipOrgNo()
                        .equals(((MenuObj.MenuCategoryBean) orgList.get(j)).getOrgNo())) {
                    ((MenuObj.MenuCategoryBean) pickUpOrgs.get(i)).setCompanyAddr(((MenuObj.MenuCategoryBean) orgList.get(j)).getCompanyAddr());
                }
            }
        }

        // All three arrays share organizationList's indexes, which the pick-up spinner listener relies
        // on.
        for (int i = 0; i < AppDefine.organizationList.size(); i++) {
            spinnerNameArray[i] = ((MenuObj.MenuCategoryBean) pickUpOrgs.get(i)).getShipOrgNo();
            // Example label: company names "A" and address "B" give "A - B".
            spinnerLabelArray[i] = ((MenuObj.MenuCategoryBean) pickUpOrgs.get(i)).getShipOrgCompanyNames() + " - " + ((MenuObj.MenuCategoryBean) pickUpOrgs.get(i)).getCompanyAddr();
            pickUpCompanyAddrs[i] = ((MenuObj.MenuCategoryBean) pickUpOrgs.get(i)).getCompanyAddr();
        }

        pickUpLabelAdapter = new ArrayAdapter<>(self(), R.layout.custom_spinner_item, spinnerLabelArray);

        // Returns the ship organization numbers, which loadPickUpAddresses stores as pickUpNames.
        return spinnerNameArray;
    }

    /**
     * Fill the receiver form with the member's own data
     **/
    private void fillMemberDetails() {
        // When autoFillDisabled is set nothing is filled and no spinner restore starts.
        if (autoFillDisabled) return;

        // The order is overwritten from the member only when a member id is present; otherwise the
        // fields below show whatever the order already holds.
        if (WEUserManager.memberInfo.getMemberID() != null && !WEUserManager.memberInfo.getMemberID().isEmpty()) {
            AppDefine.currentOrder.setMemberID(WEUserManager.memberInfo.getMemberID());
            AppDefine.currentOrder.setReceiver(WEUserManager.memberInfo.getMemberName());
            AppDefine.currentOrder.setReceiverTel(WEUserManager.memberInfo.getPhoneNo());
            AppDefine.currentOrder.setReceiverMobileNo(WEUserManager.memberInfo.getMobileNo());
            AppDefine.currentOrder.setCurZipCode(WEUserManager.memberInfo.getCurZipCode());
            AppDefine.currentOrder.setCurCountry(WEUserManager.memberInfo.getCurCountry());
            AppDefine.currentOrder.setCurCity(WEUserManager.memberInfo.getCurCity());
            AppDefine.currentOrder.setCurTown(WEUserManager.memberInfo.getCurTown());
            AppDefine.currentOrder.setCurAddress(WEUserManager.memberInfo.getCurAddress());
        }

        binding.memberNameEdit.setText(AppDefine.currentOrder.getReceiver());
        binding.phoneEdit.setText(AppDefine.currentOrder.getReceiverTel());
        binding.mobileNoEdit.setText(AppDefine.currentOrder.getReceiverMobileNo());
        binding.curZipCodeEdit.setText(AppDefine.currentOrder.getCurZipCode());
        binding.addressEdit.setText(AppDefine.currentOrder.getCurAddress());

        // The spinners are rebuilt first, then the restore flag is set and the country selected,
        // which starts the country to city to town chain.
        initAddressSpinners();
        pendingAddressRestore = true;
        selectCountryFromState();
    }

    // Select the country matching the order's country
    private void selectCountryFromState() {
        // Without a break the last matching country wins; with no match the spinner is left alone
        // and the restore waits for a later event.
        int index = 0, length = countryNames.length;
        String country = AppDefine.currentOrder.getCurCountry();

        for (int i = 0; i < length; i++) {
            if (countryNames[i].equals(country)) {
                index = i;
                binding.countrySpinner.setSelection(index);
            }
        }
    }

    /**
     * Save the invoice carrier to the common list
     **/
    private void updateInvoiceCarrier() {
        // Saves invoiceCarrier as a common carrier; the save checkbox is unchecked for any
        // non-null response.
        APIHandler.getInstance().addInvoiceCarrier(invoiceCarrier)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult result) {
                        if (result == null) return;

                        result.isSuccess();
                        binding.eInvoiceAddComCheckBox.setChecked(false);
                    }
                });
    }

    /**
     * Copies from currentOrder, so it must run after validateAndSubmit has written the receiver
     * and address fields.
     */
    private void saveReceiverInfo() {
        receiverInfo.setReceiver(AppDefine.currentOrder.getReceiver());
        receiverInfo.setCurZipCode(AppDefine.currentOrder.getCurZipCode());
        receiverInfo.setCurCity(AppDefine.currentOrder.getCurCity());
        receiverInfo.setCurTown(AppDefine.currentOrder.getCurTown());
        receiverInfo.setCurRoad(AppDefine.currentOrder.getCurRoad());
        receiverInfo.setCurAddress(AppDefine.currentOrder.getCurAddress());
        receiverInfo.setCurCountry(AppDefine.currentOrder.getCurCountry());
        receiverInfo.setReceiverTel(AppDefine.currentOrder.getReceiverTel());
        receiverInfo.setMobileNo(AppDefine.currentOrder.getReceiverMobileNo());

        // On failure the checkbox stays checked.
        APIHandler.getInstance().addReceiver(receiverInfo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult result) {
                        if (!result.isSuccess()) return;

                        binding.orderAddComCheckBox.setChecked(false);
                    }
                });
    }

    /**
     * Validate the carrier or donation code, then go on to the confirm page
     **/
    private void verifyCarrier(final String npoBan, final String carrierId, final String carrierType) {
        // Checks the carrier id or donation code with the API; on success it stores the carrier
        // id, optionally saves the carrier and goes on to goToConfirm, otherwise it shows a
        // message that depends on the mode.
        APIHandler.getInstance().validateCarrierId(npoBan, carrierId, carrierType)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult result) {
                        eInvoiceMethod = result.getResultDesc();

                        if (result.isSuccess()) {
                            AppDefine.currentOrder.setCarrierId(carrierId);
                            validationState = 0;

                            if (binding.eInvoiceAddComCheckBox.isChecked()) {
                                if (validationState == 0) {
                                    // This GetPaper test compares the response description just
                                    // stored in eInvoiceMethod with "A".
                                    AppDefine.currentOrder.setGetPaper(eInvoiceMethod.equals("A") ? "" : "N");
                                    // The type comes from the static carrierType field rather than
                                    // from this method's parameter.
                                    invoiceCarrier.setCarrierType(CheckOutInfoFrag.carrierType);

                                    // Carrier mode saves the carrier field; donation mode saves
                                    // only a manually entered code.
                                    if (invoiceType.equals("Carrier")) {
                                        invoiceCarrier.setCarrier(binding.carrierEdit.getText().toString());
                                        invoiceCarrier.setCarrierName(binding.carrierNameEdit.getText().toString());
                                        updateInvoiceCarrier();

                                    } else if (invoiceType.equals("Donation") && binding.donation2Button.isChecked()) {
                                        invoiceCarrier.setCarrier(binding.donationEdit.getText().toString());
                                        invoiceCarrier.setCarrierName(binding.donationNameEdit.getText().toString());
                                        updateInvoiceCarrier();
                                    }
                                }
                            }

                            // goToConfirm still checks the mobile number and reloads the cart
                            // before opening the confirm page.
                            goToConfirm();

                        } else {
                            // "RRR" shows the invalid donation code message, every other type the
                            // invalid carrier message.
                            if (CheckOutInfoFrag.carrierType.equals("RRR")) {
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                        .setMessageRes(R.string.Checkout_DonationIdInvalid)
                                        .create()
                                        .show();

                            } else {
                                new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                                        .setMessageRes(R.string.Checkout_CarrierNoInvalid)
                                        .create()
                                        .show();
                            }
                        }
                    }
                });
    }

    /**
     * Deletes a saved carrier and, on success, removes the first row with the same carrier number
     * from the adapter.
     */
    private void deleteCarrier(String carrierNo) {
        APIHandler.getInstance().deleteInvoiceCarrier(carrierNo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult result) {
                        if (result == null) return;

                        if (result.isSuccess()) {
                            for (int i = 0; i < invoiceCarrierList.size(); i++) {
                                InvoiceCarrierBean carrierBean = (InvoiceCarrierBean) invoiceCarrierList.get(i);
                                if (carrierBean.getCarrierNo().equals(carrierNo)) {
                                    carrierAdapter.removeObject(carrierBean);
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Deletes a saved receiver and, on success, removes the first row with the same receiver
     * number from the adapter.
     */
    private void deleteReceiver(String receiverNo) {
        APIHandler.getInstance().deleteReceiver(receiverNo)
                .subscribe(new RxSubscribe<BaseResult>() {
                    @Override
                    protected void onResult(BaseResult result) {
                        if (result == null) return;

                        if (result.isSuccess()) {
                            for (int i = 0; i < receiverList.size(); i++) {
                                ReceiverBean bean = (ReceiverBean) receiverList.get(i);
                                if (bean.getReceiverNo().equals(receiverNo)) {
                                    receiverAdapter.removeObject(bean);
                                    return;
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Runs on create and every time the page is shown: applies approval visibility, creates the
     * styler, refreshes the member summary, sets up both lists, and starts the loads whose
     * callbacks use the styler.
     */
    private void setViews() {
        updateFormVisibility();
        // A new styler on each call; callbacks still pending use whichever instance the field
        // holds when they run.
        radioStyler = new CustomButton(self(), 20, 20);

        //Load Member core data 取得會員核心資料
        if (WEUserManager.memberInfo.getMemberID() != null && !WEUserManager.memberInfo.getMemberID().isEmpty()) {
            binding.memberIdOrderText.setText(WEUserManager.memberInfo.getMemberID());
            binding.memberNameOrderText.setText(WEUserManager.memberInfo.getMemberName());
            binding.phoneOrderText.setText(WEUserManager.memberInfo.getPhoneNo());
            binding.mobileOrderText.setText(WEUserManager.memberInfo.getMobileNo());
            binding.emailAddressOrderText.setText(WEUserManager.memberInfo.getEmailAddress());
            binding.orgPhoneOrderText.setText(WEUserManager.memberInfo.getOrgPhoneNo());
            binding.addressOrderText.setText(WEUserManager.memberInfo.getCurZipCode() + WEUserManager.memberInfo.getCurCity() + WEUserManager.memberInfo.getCurTown() + WEUserManager.memberInfo.getCurAddress());
        }

        // The e-invoice status loads only for position "01"; otherwise eInvoiceMethod keeps its
        // last value, "" at first.
        if (ApiConfig.appPosition.equals("01"))
            loadEInvoiceStatus();

        binding.orderComList.setLayoutManager(new LinearLayoutManager(self()));
        // The count check stops a further divider being added each time setViews runs.
        if (binding.orderComList.getItemDecorationCount() == 0)
            binding.orderComList.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider, true));
        binding.eInvoiceComList.setLayoutManager(new LinearLayoutManager(self()));
        if (binding.eInvoiceComList.getItemDecorationCount() == 0)
            binding.eInvoiceComList.addItemDecoration(new ModelRecycleViewDivider(self(), LinearLayoutManager.VERTICAL, R.drawable.list_divider, true));

        radioStyler.setRadioButton(self(), binding.donation1Button, radioStyler.drawableRdbY, 20, 0, 10, 0, 32, 14);
        radioStyler.setRadioButton(self(), binding.donation2Button, radioStyler.drawableRdbN, 20, 0, 10, 0, 32, 14);
        binding.donationGroup.setOnCheckedChangeListener(donationTypeListener());

        //Checkout Data
        loadShipmentMethods(); // checkout : shipment method
        loadPickUpAddresses(); // checkout : shop list
        loadReceiveMethods();
        // These requests run in parallel, so their responses can arrive in any order.
        loadDonationCodes();

        //order
        loadCarrierTypes();
        radioStyler.setCheckBox(self(), binding.useEInvoiceComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
        radioStyler.setCheckBox(self(), binding.eInvoiceAddComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
        loadReceivers();
        radioStyler.setCheckBox(self(), binding.useOrderComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
        radioStyler.setCheckBox(self(), binding.orderAddComCheckBox, radioStyler.drawableCbN, 20, 0, 0, 0);
    }

    /**
     * Validate the mobile number format
     **/
    private boolean isMobileValid() {
        // Returns true when the trimmed mobile number passes the format check; otherwise shows the
        // error dialog and returns false.
        StringBuilder missingFields = new StringBuilder();

        if (!StringProcessing.checkCellphoneNumberFormat(binding.mobileNoEdit.getText().toString().trim())) {
            missingFields.append(getResources().getString(R.string.Member_MobileNo));
            missingFields.append(getResources().getString(R.string.EditText_input_format_error));
            missingFields.append("\n");
        }

        if (missingFields.length() == 0) {
            return true;
        }

        String missingFieldsMessage = missingFields.toString();
        showErrorNoticeDialog(missingFieldsMessage);
        return false;
    }

    /**
     * 將選擇過的選項內容顯示於畫面內
     **/
    // INVOICE
    public void applySelectedCarrier() {
        // In "RRR" mode the chosen saved entry fills the donation fields, otherwise the carrier
        // fields; the index then returns to -1.
        if (pendingCarrierIndex != -1) {
            InvoiceCarrierBean bean = (InvoiceCarrierBean) invoiceCarrierList.get(pendingCarrierIndex);
            if (carrierType.equals("RRR")) {
                binding.donationEdit.setText(bean.getCarrier());
                binding.donationNameEdit.setText(bean.getCarrierName());

            } else {
                binding.carrierEdit.setText(bean.getCarrier());
                binding.carrierNameEdit.setText(bean.getCarrierName());
            }

            pendingCarrierIndex = -1;
        }
    }

    // RECEIVE Info
    public void applySelectedReceiver() {
        // Fills the text fields from the chosen receiver, writes its country, city and town into
        // the order, rebuilds the spinner adapters and starts the restore chain.
        if (pendingReceiverIndex != -1) {
            ReceiverBean receiver = (ReceiverBean) receiverList.get(pendingReceiverIndex);
            binding.memberNameEdit.setText(receiver.getReceiver());
            binding.phoneEdit.setText(receiver.getReceiverTel());
            binding.mobileNoEdit.setText(receiver.getMobileNo());
            binding.curZipCodeEdit.setText(receiver.getCurZipCode());
            binding.addressEdit.setText(receiver.getCurAddress());
            AppDefine.currentOrder.setCurCountry(receiver.getCurCountry());
            AppDefine.currentOrder.setCurCity(receiver.getCurCity());
            AppDefine.currentOrder.setCurTown(receiver.getCurTown());

            pendingReceiverIndex = -1;

            // The adapters wrap the name lists as the listeners last left them; the restore flag
            // and selectCountryFromState then pick the receiver's city and town.
            countryAdapter = new ArrayAdapter<>(appContext, android.R.layout.simple_spinner_item, countryNames);
            binding.countrySpinner.setAdapter(countryAdapter);
            cityAdapter = new ArrayAdapter<>(appContext, android.R.layout.simple_spinner_item, cityNames);
            binding.citySpinner.setAdapter(cityAdapter);
            townAdapter = new ArrayAdapter<>(appContext, android.R.layout.simple_spinner_item, townNames);
            binding.townSpinner.setAdapter(townAdapter);

            pendingAddressRestore = true;
            selectCountryFromState();
        }
    }

    /**
     * Back returns to the previous page, next step validates and submits the form
     **/
    @Override
    public void onClick(View v) {
        // Hides the soft keyboard before either button is handled, only while the fragment is
        // attached.
        if (isAdded()) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }

        if (v.getId() == R.id.sBtnNextStep) nextStepFlag = 1;

        if (v.getId() == R.id.sBtnBackStep) {
            // Cleared before leaving, so the next time this page is shown onHiddenChanged keeps
            // the form once and sets the flag back.
            shouldRefresh = false;

            goBack();

        } else if (v.getId() == R.id.sBtnNextStep) {
            validateAndSubmit();
        }
    }

    /**
     * Bind views and connect listeners
     **/
    @Override
    public View onCreateView(LayoutInflater i, ViewGroup v, Bundle b) {
        // Wires the buttons, checkboxes and spinner listeners before setViews starts the loads
        // whose callbacks depend on them.
        binding = CheckOutInfoBinding.inflate(i, v, false);
        binding.backStepButton.setOnClickListener(this);
        binding.nextStepButton.setOnClickListener(this);
        binding.useOrderComCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCommonContactToggle(buttonView, isChecked);
        }); // orderComList
        binding.orderAddComCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSaveReceiverToggle(buttonView, isChecked);
        });
        binding.useEInvoiceComCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onCarrierListToggle(buttonView, isChecked);
        }); // eInvoiceComList
        binding.eInvoiceAddComCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSaveCarrierToggle(buttonView, isChecked);
        });

        // Reads both parallel arrays by the selected position, giving the ship org number and
        // company address of the same organization.
        binding.pickUpAddressSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        pickUpName = pickUpNames[binding.pickUpAddressSpinner.getSelectedItemPosition()];
                        pickUpAddressCode = pickUpCompanyAddrs[binding.pickUpAddressSpinner.getSelectedItemPosition()];
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> arg0) {
                    }
                });

        // Looks the code up in the tag list by position; an exception, such as a missing tag, is
        // logged and leaves NPOBAN unchanged.
        binding.npobanSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        String npoBan;

                        try {
                            npoBan = ((CodeTypeBean) ((List) binding.npobanSpinner.getTag()).get(position)).getCodeId();
                            AppDefine.currentOrder.setNPOBAN(npoBan);

                        } catch (Exception e) {
                            logger.log(Level.SEVERE, "An exception occurred", e);
                        }
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> arg0) {
                    }
                });

        // Reads the chosen carrier type, blanks the carrier and donation fields, writes GetPaper
        // and the type to the order, toggles the EG0412 layout and reloads saved carriers for the
        // type.
        binding.carrierTypeSpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // On an exception carrierType keeps its previous value and the rest of
                            // the method runs with it.
                            carrierType = ((EventCalendarSpinnerAdapter) binding.carrierTypeSpinner.getAdapter()).getCodeType(position).getCodeId();

                        } catch (Exception e) {
                            logger.log(Level.SEVERE, "An exception occurred", e);
                        }

                        binding.carrierEdit.setText("");
                        binding.carrierNameEdit.setText("");
                        binding.donationEdit.setText("");
                        binding.donationNameEdit.setText("");
                        AppDefine.currentOrder.setGetPaper(eInvoiceMethod.equals("A") ? "" : "N");
                        AppDefine.currentOrder.setCarrierType(carrierType);

                        if (carrierType.equals("EG0412")) {
                            binding.eInvoiceAddComCheckBox.setVisibility(View.GONE);
                            binding.carrierMemoLayout.setVisibility(View.GONE);
                            binding.carrierEdit.setEnabled(false);
                            binding.carrierEdit.setText(WEUserManager.memberInfo.getMemberID());

                        } else {
                            binding.eInvoiceAddComCheckBox.setVisibility(View.VISIBLE);
                            binding.carrierMemoLayout.setVisibility(View.VISIBLE);
                            binding.carrierEdit.setEnabled(true);
                        }

                        loadInvoiceCarriers(carrierType);
                    }

                    @Override
                    public void onNothingSelected(android.widget.AdapterView<?> arg0) {
                    }
                });

        // appContext must be set before setViews, because applySelectedReceiver builds adapters
        // from it.
        modules = new Modules(self());
        appContext = self();
        setViews();
        // Runs after setViews, which may already have built the spinners through
        // fillMemberDetails; calling it again rebuilds them.
        initAddressSpinners();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the static field stops referring to this fragment's context once its view is
        // gone.
        appContext = null;
    }

    /**
     * Reload the saved lists and, unless returning from the next step, reset the form
     **/
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // Hiding scrolls back to the top, so the page opens at the top when shown again.
            binding.scrollView.scrollTo(0, 0);
        } else {
            if (ApiConfig.appPosition.equals("01"))
                loadEInvoiceStatus();

            loadReceivers(); // orderComList
            // Reloads the saved lists with the carrierType left from before, since the form reset
            // comes afterwards.
            loadInvoiceCarriers(carrierType); // eInvoiceComList

            // The form resets when shouldRefresh is set or the order has no member id; otherwise
            // the flag cleared on leaving is consumed and set back to true.
            if (shouldRefresh || AppDefine.currentOrder.getMemberID().isEmpty()) {
                resetForm();
                loadShipmentMethods();
                AppDefine.currentOrder.setNPOBAN("");
                AppDefine.currentOrder.setCarrierId("");

            } else {
                shouldRefresh = true;
            }

            // setViews runs on every show, restarting its loads and refreshing the member summary.
            setViews();
        }
    }

    /**
     * Pending unless the member's approve status or approveFlag is "Y". Example: status "N" with
     * approveFlag "Y" gives false, so the receiver form shows.
     */
    public boolean isApprovalPending() {
        return !(TextUtils.equals(WEUserManager.memberInfo.getApproveStatus(), "Y")
                || TextUtils.equals(approveFlag, "Y"));
    }
}
