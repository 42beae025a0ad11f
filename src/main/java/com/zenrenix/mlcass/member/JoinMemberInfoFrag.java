/*
 * Collects a new member's personal, address and bank details on one form, writes them into the
 * static joinMemberInfo bean, and checks the required fields before opening the regulation page.
 * setViews binds the listeners and starts remote loads for configuration values, regions, sex
 * options, member types and join types, and their callbacks fill the spinners and radio buttons
 * later. The address spinners are built from AppDefine.defaultAddress on each resume and then
 * rebuilt as a cascade: a city choice rebuilds the town list, and a town choice fills the zip
 * code. A region choice loads banks, and a bank choice loads branches. The static shouldReset flag
 * decides whether showing the fragment again clears the form.
 */
package com.zenrenix.mlcass.member;

import android.app.DatePickerDialog;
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
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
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
 * Serves as the click listener for the birthday text and both step buttons, so onClick dispatches
 * on the view ID.
 */
public class JoinMemberInfoFrag extends BaseFrag implements View.OnClickListener {
    private JoinMemberInfoBinding binding;
    /**
     * Holds the last birthday picked in the dialog, with time fields cleared. onClick reads its
     * date into year, month and day before the picker opens, and a reset replaces it with a fresh
     * instance set to now.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * The date the picker dialog opens on. month is zero-based, as in Calendar, so an MM field of
     * 07 is kept as 6.
     */
    int year;
    int month;
    int day;

    /**
     * Backing arrays for the six address spinners. They are static, so they are shared by every
     * instance of this fragment, and setupAddressSpinners replaces all six before the spinners are
     * first filled.
     */
    private static String[] permRegionNames = {"台灣", "中國"};
    private static String[] permCityNames = {"台灣", "中國"};
    private static String[] permTownNames = {"台灣", "中國"};
    private static String[] curRegionNames = {"台灣", "中國"};
    private static String[] curCityNames = {"台灣", "中國"};
    private static String[] curTownNames = {"台灣", "中國"};
    /**
     * The configured region list wrapped in commas, such as ",A,B,", so that each code can be
     * found as an exact ",code," substring.
     */
    private String regionCodes;
    /**
     * Entry 0 is an empty placeholder, and entry i+1 is the name of bank i in the list stored in
     * the bank spinner's tag.
     */
    private static String[] bankNames = {""};
    private static String[] bankBranchNames = {""};
    /**
     * Filled by loadRetailJoinType when its response arrives, and null until then.
     */
    private String retailJoinType;
    /**
     * Static flag read when the fragment is shown again. False means keep the entered data for one
     * showing, after which it is set back to true.
     */
    public static boolean shouldReset = true;
    /**
     * Static bean that every field of this form is written into. Because it is static, its values
     * outlive any single instance of the fragment.
     */
    public static MemberObj.JoinMemberInfoBean joinMemberInfo = new MemberObj.JoinMemberInfoBean();
    private CustomButton customButton;
    /**
     * A scratch reference reused by the sex radio code for whichever button it is restyling at the
     * moment.
     */
    private RadioButton selectedRadio;
    /**
     * Permanent address state: the address tree, its city list, the chosen city, that city's town
     * list and the chosen town. The spinner positions map onto these lists.
     */
    private AddressObj.AddressBean permAddress;
    private AddressObj.Address1Bean permCity;
    private List<AddressObj.Address1Bean> permCityList;
    private CodeTypeBean permTown;
    private List<CodeTypeBean> permTownList;
    /**
     * The current address counterparts of the perm fields. setupAddressSpinners points them at the
     * same objects as the perm fields.
     */
    private AddressObj.AddressBean curAddress;
    private AddressObj.Address1Bean curCity;
    private List<AddressObj.Address1Bean> curCityList;
    private CodeTypeBean curTown;
    private List<CodeTypeBean> curTownList;

    /**
     * Each adapter is replaced with a new ArrayAdapter every time its names array is rebuilt.
     * Nothing updates them in place.
     */
    ArrayAdapter permRegionAdapter ;
    ArrayAdapter permCityAdapter ;
    ArrayAdapter permTownAdapter;
    ArrayAdapter curRegionAdapter ;
    ArrayAdapter curCityAdapter ;
    ArrayAdapter curTownAdapter;

    /**
     * Adapters over bankNames and bankBranchNames, rebuilt by loadBanks and loadBankBranches.
     */
    ArrayAdapter bankBranchAdapter;
    ArrayAdapter bankAdapter;

    /**
     * Inflates the view binding, creates the Modules helper and wires the views. The remote data
     * arrives later, through the callbacks started in setViews.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = JoinMemberInfoBinding.inflate(inflater, container, false);

        // resetForm and submitForm use modules.dip2px to restore the 10dp padding, so it must
        // exist before either of them runs.
        modules = new Modules(self());
        setViews();

        return binding.getRoot();
    }
    /**
     * The fragment is shown and hidden rather than recreated, so this is where the form state is
     * refreshed between visits.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) {
            // Scrolls back to the top while hidden, so the next visit starts at the first field.
            binding.scrollView.scrollTo(0, 0);
        } else {
            // A join type of "0" hides the store section and swaps in the configured retail join
            // type, if it has loaded. "1" shows the store section, and any other value leaves the
            // visibility unchanged.
            if (joinMemberInfo.getJoinType().equals("0")) {
                binding.layoutStoreInfo.setVisibility(View.GONE);
                if (retailJoinType != null) joinMemberInfo.setJoinType(retailJoinType);  // Set the default value
            } else if (joinMemberInfo.getJoinType().equals("1")) {
                binding.layoutStoreInfo.setVisibility(View.VISIBLE);
            }

            // The flag is consumed here. A false value skips one reset and is then set back to
            // true, so later visits clear the form again.
            if (shouldReset) {
                resetForm();
                // Without this, the date picker would open on the birthday chosen in the previous
                // session.
                calendar = Calendar.getInstance();
            } else {
                shouldReset = true;
            }
        }
    }
    /**
     * Rebuilds the address spinners from AppDefine.defaultAddress on every resume. This runs
     * before super.onResume and discards any address choices already made.
     */
    @Override
    public void onResume() {
        setupAddressSpinners();
        super.onResume();
    }
    /**
     * The listeners are bound synchronously here, while the data loads finish later. Every
     * listener is therefore in place before any adapter that would trigger it is set.
     */
    private void setViews() {

        // Initialize the customButton
        customButton = new CustomButton(self(), 20, 20);
        // The checkbox starts with its unchecked drawable. toggleSameAddress swaps the drawable
        // whenever the checked state changes.
        customButton.setCheckBox(self(), binding.cbSameAddress, CustomButton.drawableCbN, 30, 0, 0, 0);

        // The same join-type visibility rule as in onHiddenChanged, applied once to the first
        // layout.
        if (joinMemberInfo.getJoinType().equals("0")) {
            binding.layoutStoreInfo.setVisibility(View.GONE);
        } else if(joinMemberInfo.getJoinType().equals("1")){
            binding.layoutStoreInfo.setVisibility(View.VISIBLE);
        }

        // Each loader subscribes to a remote call and updates the views in its callback, so the
        // order of these calls does not set the order in which the results arrive.
        loadJoinArea();
        loadRetailJoinType();
        loadSexOptions();
        loadRegions();
        loadMemberTypes();
        loadJoinTypes();
        // A spinner reports its initial selection through onItemSelected after an adapter is set.
        // That is how the region, city, bank and other cascades start without a user tap.
        bindPermRegionListener();
        bindPermCityListener();
        bindPermTownListener();
        bindCurRegionListener();
        bindCurCityListener();
        bindCurTownListener();
        bindBankListener();
        bindBankBranchListener();
        bindRegionListener();
        bindMemberTypeListener();
        bindJoinTypeListener();
        // All three clicks go to onClick, which tells them apart by view ID.
        binding.txtBirthday.setOnClickListener(this); // 设置单击监听器
        binding.sBtnBackStep.setOnClickListener(this); // 设置单击监听器
        binding.sBtnNextStep.setOnClickListener(this); // 设置单击监听器
        //比照常住地址填寫
        // Bind the OnCheckedChangeListener using a lambda expression
        bindSameAddressListener();


    }
    /**
     * Sends each checked-state change to toggleSameAddress.
     */
    private void bindSameAddressListener() {
        binding.cbSameAddress.setOnCheckedChangeListener((buttonView, isChecked) -> toggleSameAddress(buttonView, isChecked));
    }
    /**
     * Reads the state from the binding rather than from isChecked, which gives the same value.
     * Checked hides the current address section and shows the checked drawable, while unchecked
     * shows the section again.
     */
    private void toggleSameAddress(CompoundButton buttonView, boolean isChecked) {
        if (binding.cbSameAddress.isChecked()) {
            customButton.setCheckBox(self(), binding.cbSameAddress, CustomButton.drawableCbY, 30, 0, 0, 0);
            binding.layoutCurAddress.setVisibility(View.GONE);
        } else {
            customButton.setCheckBox(self(), binding.cbSameAddress, CustomButton.drawableCbN, 30, 0, 0, 0);
            binding.layoutCurAddress.setVisibility(View.VISIBLE);
        }
    }
    /**
     * On a country choice, reloads the city list from AppDefine.defaultAddress and rebuilds the
     * city spinner with a placeholder at index 0.
     */
    private void bindPermRegionListener(){
        binding.spinnerPerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected country position is also used as the index into the city list when
                // permCity is picked.
                int permRegionSelectedPosition = binding.spinnerPerCountry.getSelectedItemPosition();

                permAddress = AppDefine.defaultAddress;
                permCityList = permAddress.getAddress1();  // Update permCityList
                permCity = permCityList.get(permRegionSelectedPosition);


                // One extra slot for the placeholder. For example, 3 cities give ["city prompt",
                // c0, c1, c2], and spinner position p then means city p-1.
                permCityNames = new String[permCityList.size()+1];
                // The town names are built from the town list left by earlier calls. Only the city
                // adapter is replaced here, while the town spinner is rebuilt by the city
                // listener.
                permTownNames = new String[permTownList.size()+1];

                // Index 0 of each array always holds the localized prompt string, so position 0
                // means nothing has been chosen.
                permCityNames[0] = getString(R.string.Member_City);
                permTownNames[0] = getString(R.string.Member_Town);

                // 更新永住縣市的資料
                for (int i = 0; i < permCityList.size(); ++i) {
                    // Fills slots 1 to size, one for each city, keeping them one ahead of their
                    // list index.
                    permCityNames[i+1] = permCityList.get(i).getCodeName();
                    for (int j = 0; j < permTownList.size(); ++j) {
                        permTownNames[j+1] = permTownList.get(j).getCodeName();
                    }
                }

                // 更新永住縣市的Spinner
                permCityAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, permCityNames);
                // The new city adapter replaces the one from setupAddressSpinners, which had no
                // placeholder, and its initial selection then runs the city listener.
                binding.spinnerPerCity.setAdapter(permCityAdapter);
            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * On a city choice, maps the spinner position to a city, loads that city's towns and rebuilds
     * the town spinner. It also clears the zip code and the chosen town.
     */
    private void bindPermCityListener() {

        binding.spinnerPerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 获取新选择的城市
                int permRegionSelectedPosition = binding.spinnerPerCountry.getSelectedItemPosition();
                // Only the city position is used below. The country position is read but not used.
                int permCitySelectedPosition = binding.spinnerPerCity.getSelectedItemPosition();

                permAddress = AppDefine.defaultAddress;
                permCityList = permAddress.getAddress1();  // Update permCityList
                // Cleared first so the branches below set a city that belongs to the current
                // selection.
                permCity = null;

                // A position p > 0 maps to list index p-1 because of the placeholder, so position
                // 3 gives permCityList.get(2). Position 0 also maps to index 0.
                if (!permCityList.isEmpty() ) {
                    // Check if the "請選擇縣市" option is selected
                    if (permCitySelectedPosition > 0) {
                        // Adjust the position by subtracting 1
                        permCity = permCityList.get(permCitySelectedPosition-1);
                    } else {
                        // If the first option is selected, keep the position the same
                        permCity = permCityList.get(permCitySelectedPosition);
                    }
                } else {
                    // With no cities there is no town to supply a zip code, so the field is
                    // emptied.
                    binding.editPerZipCode.setText("");
                }

                //這個是select後才會有的永住直
                permTownList = permCity.getAddress2();

                // A fresh empty town means a town left from the previous city is never submitted
                // with the new one.
                permTown = new CodeTypeBean();

                permTownList.isEmpty();
                // The old zip code belonged to the previous town, so it is cleared on every city
                // change, including on a repeat selection.
                binding.editPerZipCode.setText("");

                // Update the permCityNames array
                permCityNames = new String[permCityList.size()+1];

                // Initialize permTownNames for the new city
                permTownNames = new String[permTownList.size()+1];


                // Both arrays get the prompt text at index 0 before the real names are filled in.
                permCityNames[0] = getString(R.string.Member_City);
                permTownNames[0] = getString(R.string.Member_Town);

                // Update the permCityNames array
                for (int i = 0; i < permCityList.size(); ++i) {
                    permCityNames[i+1] = permCityList.get(i).getCodeName();
                    //override when permCitySelectedPosition == 0
                    if (permCitySelectedPosition != 0) {
                        for (int j = 0; j < permTownList.size(); ++j) {
                            permTownNames[j+1] = permTownList.get(j).getCodeName();
                        }
                    } else {
                        permTownNames = new String[1];
                        permTownNames[0] = getString(R.string.Member_Town);
                    }
                }


                // Update the town Spinner
                permTownAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, permTownNames);
                // The new town adapter's initial selection runs the town listener, which rewrites
                // the zip code field.
                binding.spinnerPerTown.setAdapter(permTownAdapter);


            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Maps a town position to a town and shows that town's code ID as the zip code.
     */
    private void bindPermTownListener() {

        binding.spinnerPerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As with cities, position p > 0 means permTownList.get(p-1), so position 2 gives
                // the second town.
                int permTownSelectedPosition = binding.spinnerPerTown.getSelectedItemPosition();

                // Starts from an empty town, which stays in place for the placeholder position or
                // an empty list.
                permTown = new CodeTypeBean();

                if (!permTownList.isEmpty() && permTownSelectedPosition > 0) {
                    permTown = permTownList.get(permTownSelectedPosition - 1);
                } else {
                    binding.editPerZipCode.setText("");
                }

                // The zip code field shows the chosen town's code ID, and submitForm later reads
                // this text as the permanent zip code.
                binding.editPerZipCode.setText(permTown.getCodeId());

            }



            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * The current address counterpart of bindPermRegionListener. It reloads the city list from
     * AppDefine.defaultAddress and rebuilds the current city spinner with a prompt at index 0.
     */
    private void bindCurRegionListener(){
        binding.spinnerCurCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // As in the permanent version, the country position also serves as the city index
                // for curCity.
                int curRegionSelectedPosition = binding.spinnerCurCountry.getSelectedItemPosition();

                curAddress = AppDefine.defaultAddress;
                curCityList = curAddress.getAddress1();  // Update curCityList
                curCity = curCityList.get(curRegionSelectedPosition);

                // One placeholder slot plus one per city or town, so spinner position p means list
                // index p-1.
                curCityNames = new String[curCityList.size()+1];
                // Uses curTownList from earlier calls. The current town spinner is rebuilt by
                // bindCurCityListener.
                curTownNames = new String[curTownList.size()+1];

                curCityNames[0] = getString(R.string.Member_City);
                curTownNames[0] = getString(R.string.Member_Town);

                for (int i = 0; i < curCityList.size(); ++i) {
                    curCityNames[i+1] = curCityList.get(i).getCodeName();
                    for (int j = 0; j < curTownList.size(); ++j) {
                        curTownNames[j+1] = curTownList.get(j).getCodeName();
                    }
                }
                // Replaces the placeholder-free adapter from setupAddressSpinners, and its initial
                // selection then runs the current city listener.
                curCityAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, curCityNames);
                binding.spinnerCurCity.setAdapter(curCityAdapter);

            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * The current address counterpart of bindPermCityListener. It maps the position to a city,
     * loads its towns, clears the zip code and chosen town, and rebuilds the town spinner.
     */
    private void bindCurCityListener() {

        binding.spinnerCurCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 获取新选择的城市
                int curRegionSelectedPosition = binding.spinnerCurCountry.getSelectedItemPosition();
                // Only the city position drives the logic below.
                int curCitySelectedPosition = binding.spinnerCurCity.getSelectedItemPosition();

                // Rereads the shared address tree, so the current city list is the same list the
                // permanent side uses.
                curAddress = AppDefine.defaultAddress;
                curCityList = curAddress.getAddress1();  // Update curCityList
                // Reset so that curCity reflects only this selection.
                curCity = null;

                // Position p > 0 gives curCityList.get(p-1), and position 0 gives the first city.
                if (!curCityList.isEmpty() ) {
                    // Check if the "請選擇縣市" option is selected
                    if (curCitySelectedPosition > 0) {
                        // Adjust the position by subtracting 1
                        curCity = curCityList.get(curCitySelectedPosition-1);
                    } else {
                        // If the first option is selected, keep the position the same
                        curCity = curCityList.get(curCitySelectedPosition);
                    }
                } else {
                    // With no cities the zip code field is emptied.
                    binding.editCurZipCode.setText("");
                }


                // The town listener maps its positions against this new list.
                curTownList = curCity.getAddress2();

                // Drops the previous town so it cannot be submitted with a different city.
                curTown = new CodeTypeBean();

                curTownList.isEmpty();
                // Any zip code belonged to the previous town, so it is cleared.
                binding.editCurZipCode.setText("");

                // Update the curCityNames array
                curCityNames = new String[curCityList.size()+1];

                // Initialize curTownNames for the new city
                curTownNames = new String[curTownList.size()+1];


                // The prompt strings fill index 0 of both arrays.
                curCityNames[0] = getString(R.string.Member_City);
                curTownNames[0] = getString(R.string.Member_Town);

                // Update the curCityNames array
                for (int i = 0; i < curCityList.size(); ++i) {
                    curCityNames[i+1] = curCityList.get(i).getCodeName();

                    //override when curCitySelectedPosition == 0
                    if (curCitySelectedPosition != 0) {
                        for (int j = 0; j < curTownList.size(); ++j) {
                            curTownNames[j+1] = curTownList.get(j).getCodeName();
                        }
                    } else {
                        curTownNames = new String[1];
                        curTownNames[0] = getString(R.string.Member_Town);
                    }
                }


                // Update the town Spinner
                curTownAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, curTownNames);
                // Setting this adapter runs the current town listener, which refills the zip code.
                binding.spinnerCurTown.setAdapter(curTownAdapter);

            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * The current address counterpart of bindPermTownListener: position p > 0 picks
     * curTownList.get(p-1), and the town's code ID becomes the zip code text.
     */
    private void bindCurTownListener() {

        binding.spinnerCurTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and selects no town.
                int curTownSelectedPosition = binding.spinnerCurTown.getSelectedItemPosition();

                // An empty bean is kept for the prompt position or an empty list.
                curTown = new CodeTypeBean();

                if (!curTownList.isEmpty() && curTownSelectedPosition > 0) {
                    curTown = curTownList.get(curTownSelectedPosition - 1);
                } else {
                    binding.editCurZipCode.setText("");
                }

                // The field is filled from the town's code ID, and submitForm reads it back as the
                // current zip code.
                binding.editCurZipCode.setText(curTown.getCodeId());

            }



            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * On a bank choice, stores its bank number in the bean and reloads the branches for the stored
     * region and bank.
     */
    private void bindBankListener() {

        binding.spinnerBankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // loadBanks puts the list behind the spinner entries into the tag. If anything
                    // here throws, it is logged and the bank number is left unchanged.
                    List<BankObj.BankBean> bankBeanList = (List<BankObj.BankBean>) binding.spinnerBankName.getTag();
                    // Position p > 0 means bankBeanList.get(p-1), so position 2 gives the second
                    // bank's number. The empty entry at position 0 gives "".
                    String bankNo = position > 0 ? bankBeanList.get(position-1).getBankNo() : "";

                    // The placeholder and a bank with an empty number both store "", so the bean
                    // never keeps the previous bank.
                    if (bankNo.isEmpty() || position <= 0) {
                        joinMemberInfo.setBankNo("");
                    } else {
                        joinMemberInfo.setBankNo(bankNo);
                    }
                    // Branches are reloaded on every bank selection, the placeholder included, so
                    // the branch spinner always matches the stored bank.
                    loadBankBranches(joinMemberInfo.getRegionNo(), joinMemberInfo.getBankNo());
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Stores the branch code of the chosen branch, or "" for the empty first entry.
     */
    private void bindBankBranchListener() {

        binding.spinnerBankBranch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The list placed in the tag by loadBankBranches, in the same order as the
                    // spinner entries after the first.
                    List<BankObj.BankBranchBean> bankBranchBeanList = (List<BankObj.BankBranchBean>) binding.spinnerBankBranch.getTag();
                    // Position 3, for example, reads bankBranchBeanList.get(2). Any exception is
                    // caught and logged below.
                    String bankBranch = position > 0 ? bankBranchBeanList.get(position - 1).getBankBranch() : "";

                    joinMemberInfo.setBankBranch(bankBranch);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * On a region choice, stores its code ID and loads the banks for that region.
     */
    private void bindRegionListener() {
        binding.spinnerRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The region spinner has no placeholder, so position p maps straight to the
                    // adapter's code type p.
                    EventCalendarSpinnerAdapter spinnerAdapter = (EventCalendarSpinnerAdapter) binding.spinnerRegion.getAdapter();
                    String regionNo = spinnerAdapter.getCodeType(position).getCodeId();
                    joinMemberInfo.setRegionNo(regionNo);

                    // loadBanks rebuilds the bank spinner, which in turn runs the bank listener
                    // and loads the branches.
                    loadBanks(joinMemberInfo.getRegionNo());
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Stores the code ID of the chosen member type. Positions map directly, with no placeholder.
     */
    private void bindMemberTypeListener() {

        binding.spinnerMemberType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    EventCalendarSpinnerAdapter spinnerAdapter = (EventCalendarSpinnerAdapter) binding.spinnerMemberType.getAdapter();
                    String memberType = spinnerAdapter.getCodeType(position).getCodeId();
                    joinMemberInfo.setMemberType(memberType);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Stores the chosen join type code. onHiddenChanged, setViews and submitForm compare this
     * value with "0" and "1".
     */
    private void bindJoinTypeListener() {

        binding.spinnerJoinType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //選中Item時
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    EventCalendarSpinnerAdapter spinnerAdapter = (EventCalendarSpinnerAdapter) binding.spinnerJoinType.getAdapter();
                    // The code type at the same position as the spinner, with no offset.
                    String joinType = spinnerAdapter.getCodeType(position).getCodeId();
                    joinMemberInfo.setJoinType(joinType);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "An exception occurred", e);
                }
            }

            //未選中Item時
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }
    /**
     * Reads the JoinOrgNo value from the Store configuration and stores it as the join area.
     */
    private void loadJoinArea() {
        APIHandler.getInstance().fetchBwexName("Store", "JoinOrgNo").subscribe(new RxSubscribe<String>() {

            @Override
            protected void onResult(String joinOrgNo) {
                // A null response is turned into "" so the string operations below always have a
                // value.
                if (joinOrgNo == null || joinOrgNo.isEmpty()) { // Check for null or empty string
                    joinOrgNo = ""; // Set an empty string
                }
                LogJ.i("WEBAPI", "GetBWEX : JoinOrgNo - " + joinOrgNo);
                // StringProcessing.SetDefaultValue receives the fetched value along with "DM" as
                // the fallback.
                joinMemberInfo.setJoinArea(StringProcessing.SetDefaultValue(joinOrgNo, "DM"));  // Set the default value
            }
        });
    }
    /**
     * Fetches the allowed region codes from configuration, then fetches every region and keeps
     * only the allowed ones. The second request starts only after the first has returned, so the
     * filter is ready when the regions arrive.
     */
    private void loadRegions() {
        APIHandler.getInstance().fetchBwexName("Store", "SetOnlineJoinRegion").subscribe(new RxSubscribe<String>() {
            @Override
            protected void onResult(String regionCode) {
                if (regionCode == null || regionCode.isEmpty()) { // Check for null or empty string
                    regionCode = ""; // Set an empty string
                }
                LogJ.i("WEBAPI", "GetBWEX : SetOnlineJoinRegion - " + regionCode);
                regionCodes = regionCode;
                // Wrapping the list in commas lets the first and last codes be matched the same
                // way as the middle ones. For example, "TW,X" becomes ",TW,X,".
                regionCodes = ","+regionCodes+",";
                // The code TW is rewritten to 01, so ",TW,X," becomes ",01,X," and matches a
                // region whose code ID is 01.
                regionCodes = regionCodes.replace(",TW,",",01,");

                APIHandler.getInstance().fetchCodeType("Region").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<CodeTypeBean> result) {
                        // A missing list leaves the region spinner without an adapter, so no banks
                        // are loaded.
                        if (result.getDataList() == null) { // Check for null list
                            return;
                        }
                        List<CodeTypeBean> fieldNum=new ArrayList<>();
                        for (CodeTypeBean dat: result.getDataList()) {
                            LogJ.i("WEBAPI", "GetCodeType:::Region - " + dat.getCodeName());
                            // Matching on ",id," keeps only exact codes. With ",01,X,", the code
                            // "01" matches but "1" does not.
                            if(regionCodes.indexOf(","+dat.getCodeId()+",")>=0)
                                fieldNum.add(dat);
                        }

                        // Setting the adapter selects the first allowed region, which runs the
                        // region listener and starts loading banks.
                        binding.spinnerRegion.setAdapter(new EventCalendarSpinnerAdapter(self(), fieldNum));
                    }
                });
            }
        });
    }

    /**
     * Fills the member type spinner with every code returned, in server order. A null list leaves
     * the spinner empty.
     */
    private void loadMemberTypes() {
        APIHandler.getInstance().fetchCodeType("WebMemberType").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {

            @Override
            protected void onResult(ListBaseResult<CodeTypeBean> result) {
                if (result.getDataList() == null) { // Check for null list
                    return;
                }
                // Each name is logged, and none are filtered out.
                for (CodeTypeBean dat: result.getDataList()) {
                    LogJ.i("WEBAPI", "GetCodeType:::WebMemberType - " + dat.getCodeName());
                }
                // The spinner's initial selection runs the member type listener, which stores the
                // first type.
                binding.spinnerMemberType.setAdapter(new EventCalendarSpinnerAdapter(self(), result.getDataList()));
            }
        });

    }

    /**
     * Fills the join type spinner with every returned code. Its initial selection overwrites the
     * join type in the bean.
     */
    private void loadJoinTypes() {
        APIHandler.getInstance().fetchCodeType("WebJoinType").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {

            @Override
            protected void onResult(ListBaseResult<CodeTypeBean> result) {
                if (result.getDataList() == null) { // Check for null list
                    return;
                }
                for (CodeTypeBean dat: result.getDataList()) {
                    LogJ.i("WEBAPI", "GetCodeType:::WebJoinType - " + dat.getCodeName());
                }
                // Positions map directly onto this list in bindJoinTypeListener.
                binding.spinnerJoinType.setAdapter(new EventCalendarSpinnerAdapter(self(), result.getDataList()));
            }
        });}

    /**
     * Loads the banks for a region and rebuilds the bank spinner with an empty first entry. The
     * list itself goes into the spinner's tag.
     */
    private void loadBanks(String regionCode) {


        APIHandler.getInstance().fetchBank(regionCode).subscribe(new RxSubscribe<ListBaseResult<BankObj.BankBean>>() {
            @Override
            protected void onResult(ListBaseResult<BankObj.BankBean> result) {

                // A null result returns before anything changes, so the previous bank list stays
                // in place.
                if (result == null) {
                    return;
                }
                List<BankObj.BankBean> dataList = result.getDataList();
                // Initialize bankNames
                bankNames = new String[dataList.size() + 1];
                // The branch names are reset to a single empty entry. The branch spinner itself is
                // only rebuilt by loadBankBranches.
                bankBranchNames = new String[1];
                bankNames[0] = "";
                bankBranchNames[0] = "";

                // Update bankNames
                for (int i = 0; i < dataList.size(); i++) {
                    bankNames[i + 1] = dataList.get(i).getBankName();
                }

                // The bank listener reads bank numbers from this list by position minus one, so it
                // must be stored in the same order as bankNames.
                binding.spinnerBankName.setTag(dataList); // Store the bank list in the spinner's tag

                bankAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, bankNames);
                // The new adapter's initial selection is the empty entry, which stores "" as the
                // bank number and loads the branches for it.
                binding.spinnerBankName.setAdapter(bankAdapter);
            }
        });



    }
    /**
     * Loads the branches for a region and bank, and rebuilds the branch spinner with an empty
     * entry first.
     */
    private void loadBankBranches(String regionCode, String bankCode) {

        // Fetch bank branches based on the selected bank
        APIHandler.getInstance().fetchBankBranch(regionCode, bankCode).subscribe(new RxSubscribe<ListBaseResult<BankObj.BankBranchBean>>() {
            @Override
            protected void onResult(ListBaseResult<BankObj.BankBranchBean> result) {

                List<BankObj.BankBranchBean> bankBranchBeanList;
                // An empty result is replaced with a new empty list, which leaves a spinner
                // holding only the empty entry.
                if (result.getDataList().isEmpty()) {
                    bankBranchBeanList = new ArrayList<>();
                } else {
                    bankBranchBeanList = result.getDataList();
                }

                // Sized for the empty entry plus one per branch, so branch i sits at position i+1.
                bankBranchNames = new String[bankBranchBeanList.size() + 1];
                bankBranchNames[0] = ""; // Start with an empty option

                // Update bankBranchNames
                for (int i = 0; i < bankBranchBeanList.size(); i++) {
                    // The display text comes from getGenBankName, while the listener stores
                    // getBankBranch for the same index.
                    bankBranchNames[i + 1] = bankBranchBeanList.get(i).getGenBankName();
                }
                // bindBankBranchListener maps positions back through this tag.
                binding.spinnerBankBranch.setTag(bankBranchBeanList); // Store the branch list in the spinner's tag

                bankBranchAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, bankBranchNames);
                // The initial selection of the empty entry stores "" as the branch.
                binding.spinnerBankBranch.setAdapter(bankBranchAdapter);
            }
        });
    }

    /**
     * Reads the RetailJoinType configuration value into the field. Until the value arrives,
     * onHiddenChanged keeps the join type as it is.
     */
    private void loadRetailJoinType() {
        APIHandler.getInstance().fetchBwexName("Store", "RetailJoinType").subscribe(new RxSubscribe<String>() {
            @Override
            protected void onResult(String retailJoinType) {
                // A null value becomes "", so once loaded the field is never null.
                if (retailJoinType == null || retailJoinType.isEmpty()) { // Check for null or empty string
                    retailJoinType = ""; // Set an empty string
                }
                LogJ.i("WEBAPI", "GetBWEX : RetailJoinType - " + retailJoinType);
                // The callback parameter shadows the field, so the outer instance is named
                // explicitly.
                JoinMemberInfoFrag.this.retailJoinType = retailJoinType;
            }
        });
    }

    /**
     * Builds one radio button per sex code, checks the first one and stores its code. A null or
     * empty list adds no buttons.
     */
    private void loadSexOptions() {
        APIHandler.getInstance().fetchCodeType("Sex").subscribe(new RxSubscribe<ListBaseResult<CodeTypeBean>>() {
            @Override
            protected void onResult(ListBaseResult<CodeTypeBean> result) {
                if (result.getDataList() == null) { // Check for null list
                    return;
                }
                if (!result.getDataList().isEmpty()) {
                    RadioButton[] radioButtons = new RadioButton[result.getDataList().size()];
                    for (int i = 0; i < result.getDataList().size(); i++) {
                        CodeTypeBean dat = result.getDataList().get(i);

                        LogJ.i("WEBAPI", "GetCodeType:::Sex - " + dat.getCodeName());
                        // Each button is created in code and styled with the unselected drawable
                        // before it is added.
                        radioButtons[i] = new RadioButton(self());
                        radioButtons[i].setText(dat.getCodeName());
                        customButton.setRadioButton(self(), radioButtons[i], CustomButton.drawableRdbN, 10, 0, 10, 0, 32, 14);
                        // The tag carries the code ID that becomes the sex value when this button
                        // is checked.
                        radioButtons[i].setTag(dat.getCodeId());
                        // RadioGroup gives each added child without an ID a generated one, and
                        // check and findViewById rely on that ID.
                        binding.radioGroupSex.addView(radioButtons[i]);
                    }
                    // The first button is checked by default.
                    binding.radioGroupSex.check(binding.radioGroupSex.getChildAt(0).getId());

                    //-----------判斷是哪個RadioButton被選中並替換成 drawableRdbY key圖------------
                    selectedRadio = binding.radioGroupSex.findViewById(binding.radioGroupSex.getChildAt(0).getId());
                    // The listener is not yet attached at this point, so the first button's
                    // selected drawable is applied by hand.
                    customButton.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 10, 0, 10, 0, 32, 14);

                    // Stores the default sex code so that a form submitted without a tap still has
                    // a value.
                    joinMemberInfo.setSex(selectedRadio.getTag().toString());

                    //-------設定監聽器, 當RadioButton選擇有變化時, 換選中的RadioButton------------
                    binding.radioGroupSex.setOnCheckedChangeListener(checkedChangeListener);
                }
            }
        });};

    /**
     * Keeps exactly one button showing the selected drawable and stores the checked button's code
     * as the sex.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // 將所有的RadioButton都換成 drawableRdbN 圖片,
            // 底下會找出被選中的RadioButton再replace成 drawableRdbY 圖片
            int count = group.getChildCount();
            // Resets every button to the unselected drawable first, so the previously checked
            // button loses its mark whichever one it was.
            for (int i=0; i<count; i++) {
                selectedRadio = group.findViewById(group.getChildAt(i).getId());
                customButton.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbN, 10, 0, 10, 0, 32, 14);
            }

            //-----------判斷是哪個RadioButton被選中並替換成 drawableRdbY key圖------------
            selectedRadio = group.findViewById(checkedId);
            customButton.setRadioButton(self(), selectedRadio, CustomButton.drawableRdbY, 10, 0, 10, 0, 32, 14);

            joinMemberInfo.setSex(selectedRadio.getTag().toString());
        }
    };

    /**
     * Rebuilds all six address spinners from AppDefine.defaultAddress. By default the permanent
     * fields point at the first city and its first town, and the current fields share those same
     * objects and name arrays.
     */
    private void setupAddressSpinners() {

        // With no cities, the city and town lists keep whatever values they held before.
        if (!AppDefine.defaultAddress.getAddress1().isEmpty()) {
            permCityList = AppDefine.defaultAddress.getAddress1();
            permCity = permCityList.get(0);

            permTownList = permCity.getAddress2();
            // The first town of the first city becomes the default town.
            permTown = permTownList.get(0);
        }
        // The current side takes the same object references as the permanent side, so both start
        // on the same city and town lists.
        curAddress = permAddress;
        curCityList = permCityList;

        curCity = permCity;
        curTownList = permTownList;
        curTown = permTown;

        // Unlike the listeners, these arrays have no placeholder slot, so 3 cities give exactly 3
        // names with the first city at position 0.
        permRegionNames = new String[1];
        permCityNames = new String[permCityList.size()];
        permTownNames = new String[permTownList.size()];

        curRegionNames = new String[1];
        curCityNames = new String[curCityList.size()];
        curTownNames = new String[curTownList.size()];


        // Without a country, the name arrays are left with the null entries that new String arrays
        // start with.
        if (AppDefine.defaultAddress.getCountry() != null) {

            permRegionNames[0] = AppDefine.defaultAddress.getCountryName();
            // Fills slot i with the name of city i, and the town array with the towns of the
            // default city.
            for (int i = 0; i < permCityList.size(); ++i) {
                permCityNames[i] = permCityList.get(i).getCodeName();
                for (int j = 0; j < permTownList.size(); ++j) {
                    permTownNames[j] = permTownList.get(j).getCodeName();
                }
            }


        }

        //將永住區域帶入,比照常住地址使用
        curRegionNames = permRegionNames;
        // The current arrays are the same array objects as the permanent ones, not copies, until a
        // listener replaces them.
        curCityNames = permCityNames;
        curTownNames = permTownNames;

        // Region spinners
        permRegionAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, permRegionNames);
        // Each spinner gets its own adapter, even where two adapters share one names array.
        binding.spinnerPerCountry.setAdapter(permRegionAdapter);

        curRegionAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, curRegionNames);
        binding.spinnerCurCountry.setAdapter(curRegionAdapter);

        // City spinners
        permCityAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, permCityNames);
        binding.spinnerPerCity.setAdapter(permCityAdapter);

        curCityAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, curCityNames);
        binding.spinnerCurCity.setAdapter(curCityAdapter);

        // Town spinners
        permTownAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, permTownNames);
        binding.spinnerPerTown.setAdapter(permTownAdapter);

        curTownAdapter = new ArrayAdapter<>(self(), android.R.layout.simple_spinner_item, curTownNames);
        // Setting these adapters runs the item listeners, which rebuild the arrays with a
        // placeholder at index 0.
        binding.spinnerCurTown.setAdapter(curTownAdapter);

    }

    /**
     * Clears every input and error label and returns the spinners, the sex choice and the address
     * spinners to their first entries.
     */
    private void resetForm() {
        // Moving these spinners back to position 0 runs their listeners, which rewrite the region,
        // member type and join type in the bean.
        binding.spinnerRegion.setSelection(0);
        binding.spinnerMemberType.setSelection(0);
        binding.spinnerJoinType.setSelection(0);

        binding.editMemberName.setText("");
        // Setting a background resource replaces the view's padding with the drawable's, so the
        // 10dp padding is applied again after each background change.
        binding.editMemberName.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editMemberName.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        binding.editIdNo.setText("");
        binding.editIdNo.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editIdNo.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        binding.editEmail.setText("");
        binding.editEmail.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editEmail.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        binding.editPhoneNo.setText("");

        binding.editOrgPhoneNo.setText("");

        binding.editMobileNo.setText("");
        binding.editMobileNo.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editMobileNo.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        binding.editFaxNo.setText("");



        // Checking the first sex button runs checkedChangeListener, which restyles the buttons and
        // stores that sex code.
        binding.radioGroupSex.check(binding.radioGroupSex.getChildAt(0).getId());

        binding.txtBirthday.setText("");

        // Unchecking runs toggleSameAddress, which shows the current address section again.
        binding.cbSameAddress.setChecked(false);
        // Address spinners return to the first city and town, after which the zip and address
        // fields are cleared.
        setupAddressSpinners();
        binding.editPerZipCode.setText("");
        binding.editPerZipCode.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editPerZipCode.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
        binding.editPerAddress.setText("");
        binding.editPerAddress.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editPerAddress.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
        binding.editCurZipCode.setText("");
        binding.editCurZipCode.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editCurZipCode.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
        binding.editCurAddress.setText("");
        binding.editCurAddress.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
        binding.editCurAddress.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        // Position 0 in both bank spinners is the empty entry, so the listeners store "" for the
        // bank and the branch.
        binding.spinnerBankName.setSelection(0);
        binding.spinnerBankBranch.setSelection(0);
        binding.editBankAccount.setText("");

        // Hides every error label that submitForm can show.
        binding.errMemberName.setVisibility(View.GONE);
        binding.errBirthday.setVisibility(View.GONE);
        binding.errIdNo.setVisibility(View.GONE);
        binding.errEmail.setVisibility(View.GONE);
        binding.errPhoneNo.setVisibility(View.GONE);
        binding.errMobileNo.setVisibility(View.GONE);

        binding.errPerAddress.setVisibility(View.GONE);
        binding.errPerZipCode.setVisibility(View.GONE);
        binding.errCurAddress.setVisibility(View.GONE);
        binding.errCurZipCode.setVisibility(View.GONE);

    }


    /**
     * Copies the form into joinMemberInfo and marks each missing required field with the error
     * background and its label. It then shows an error dialog or opens the next page. Only whether
     * illegalMessage is empty decides the outcome, since the dialog shows a fixed message rather
     * than the collected text.
     */
    private void submitForm() {
        // ------------直接抓取日期-----------------
        // 使用 SimpleDateFormat 格式化日期为 "yyyy-MM-dd" 格式的字串
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        // The join date is today, formatted as year-month-day with hyphens, the same pattern the
        // birthday picker writes.
        String today = sdf.format(new Date());
        joinMemberInfo.setJoinDate(today);

        // Join type "0" is replaced with the configured retail join type before validation.
        if(joinMemberInfo.getJoinType().equals("0")){
            joinMemberInfo.setJoinType(retailJoinType);
        }

        String illegalMessage = "";
        // The text is passed through StringProcessing.isEmptyValue and stored first, and the
        // stored value is what gets tested.
        joinMemberInfo.setMemberName(StringProcessing.isEmptyValue(binding.editMemberName.getText().toString()));
        if ((joinMemberInfo.getMemberName().isEmpty())) {
            binding.editMemberName.setBackgroundResource(R.drawable.edittext_bg_error);
            illegalMessage += getResources().getString(R.string.Member_MemberName) + "\n";
            binding.errMemberName.setVisibility(View.VISIBLE);
        }else {
            binding.editMemberName.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.errMemberName.setVisibility(View.GONE);
        }
        // The padding is restored after the background swap in either branch.
        binding.editMemberName.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        joinMemberInfo.setIdNo(StringProcessing.isEmptyValue(binding.editIdNo.getText().toString()));
        if ((joinMemberInfo.getIdNo().isEmpty())) {
            binding.editIdNo.setBackgroundResource(R.drawable.edittext_bg_error);
            illegalMessage += getResources().getString(R.string.Member_IDNo) + "\n";
            binding.errIdNo.setVisibility(View.VISIBLE);
        }else {
            binding.editIdNo.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.errIdNo.setVisibility(View.GONE);
        }
        binding.editIdNo.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        // The birthday is stored without any emptiness check.
        joinMemberInfo.setBirthday(StringProcessing.isEmptyValue(binding.txtBirthday.getText().toString()));

        // 确保电话号码至少其中一个不为空
        if (binding.editPhoneNo.getText().toString().isEmpty() && binding.editOrgPhoneNo.getText().toString().isEmpty()) {
            illegalMessage += getResources().getString(R.string.Member_PhoneNo) + "、"
                    + getResources().getString(R.string.Member_OrgPhoneNo)
                    + getResources().getString(R.string.EditTextHint_select_one_fillin) + "\n";
        }


        if ((binding.editMobileNo.getText().toString().isEmpty()) ) {
            binding.editMobileNo.setBackgroundResource(R.drawable.edittext_bg_error);
            illegalMessage += getResources().getString(R.string.Member_MobileNo) + "\n";
            binding.errMobileNo.setVisibility(View.VISIBLE);
        } else {
            binding.editMobileNo.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.errMobileNo.setVisibility(View.GONE);
        }
        binding.editMobileNo.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        // requireActivity throws when the fragment is not attached, so the keyboard is hidden only
        // while it is.
        if (isAdded()) {
            ((InputMethodManager) requireActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
        }
        // All four numbers are stored whether or not they passed their checks.
        joinMemberInfo.setPhoneNo(StringProcessing.isEmptyValue(binding.editPhoneNo.getText().toString()));
        joinMemberInfo.setOrgPhoneNo(StringProcessing.isEmptyValue(binding.editOrgPhoneNo.getText().toString()));
        joinMemberInfo.setMobileNo(StringProcessing.isEmptyValue(binding.editMobileNo.getText().toString()));
        joinMemberInfo.setFaxNo(StringProcessing.isEmptyValue(binding.editFaxNo.getText().toString()));

        // 确保电子邮箱不为空
        if ((binding.editEmail.getText().toString().isEmpty())) {
            binding.editEmail.setBackgroundResource(R.drawable.edittext_bg_error);
            illegalMessage += getResources().getString(R.string.Member_EmailAddress) + "\n";
            binding.errEmail.setVisibility(View.VISIBLE);
        } else {
            binding.editEmail.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.errEmail.setVisibility(View.GONE);
            joinMemberInfo.setEmailAddress(StringProcessing.isEmptyValue(binding.editEmail.getText().toString()));
        }
        binding.editEmail.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        // The bank account is optional and is stored as entered.
        joinMemberInfo.setBankAccount(StringProcessing.isEmptyValue(binding.editBankAccount.getText().toString()));



        // The country code comes from the permanent address tree rather than from a spinner.
        joinMemberInfo.setPerCountry(permAddress.getCountry());

        // Position 0 counts as no city. The prompt text at index 0 is what gets appended to the
        // message.
        if(binding.spinnerPerCity.getSelectedItemPosition()==0) {
            joinMemberInfo.setPerCity("");
            illegalMessage += permCityNames[0] + "\n";
        } else {
            joinMemberInfo.setPerCity(permCity.getCodeName());
        }

        // The same rule applies to the town spinner.
        if(binding.spinnerPerTown.getSelectedItemPosition()==0) {
            joinMemberInfo.setPerTown("");
            illegalMessage += permTownNames[0] + "\n";
        } else {
            joinMemberInfo.setPerTown(permTown.getCodeName());
        }

        // The zip code is usually the town code ID filled in by bindPermTownListener, unless the
        // user changed the text.
        joinMemberInfo.setPerZipCode(StringProcessing.isEmptyValue(binding.editPerZipCode.getText().toString()));
        joinMemberInfo.setPerAddress(StringProcessing.isEmptyValue(binding.editPerAddress.getText().toString()));

        // The four combinations work out as: both empty flags both fields in one message line,
        // address only flags the address, zip only flags the zip, and neither flags nothing.
        if (joinMemberInfo.getPerAddress().isEmpty()) {
            binding.editPerAddress.setBackgroundResource(R.drawable.edittext_bg_error);
            binding.errPerAddress.setVisibility(View.VISIBLE);
            // 地址為空，依照郵遞區號是否為空來判斷
            if (joinMemberInfo.getPerZipCode().isEmpty()) {
                // 地址為空，郵遞區號也為空，兩個都加入 illegalMessage
                binding.editPerZipCode.setBackgroundResource(R.drawable.edittext_bg_error);
                illegalMessage += getResources().getString(R.string.Member_PerAddress) + "、" + getResources().getString(R.string.Member_ZipCode) + "\n";
                binding.errPerZipCode.setVisibility(View.VISIBLE);
            } else {
                // 僅地址為空，將地址加入 illegalMessage
                illegalMessage += getResources().getString(R.string.Member_PerAddress) + "\n";
                binding.editPerZipCode.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
                binding.errPerZipCode.setVisibility(View.GONE);
            }
        } else {
            // 地址不為空，依照郵遞區號是否為空來判斷
            binding.editPerAddress.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.errPerAddress.setVisibility(View.GONE);
            if (joinMemberInfo.getPerZipCode().isEmpty()) {
                // 地址不為空，郵遞區號為空，將郵遞區號加入 illegalMessage
                binding.editPerZipCode.setBackgroundResource(R.drawable.edittext_bg_error);
                illegalMessage += getResources().getString(R.string.Member_ZipCode) + "\n";
                binding.errPerZipCode.setVisibility(View.VISIBLE);
            } else {
                binding.editPerZipCode.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
                binding.errPerZipCode.setVisibility(View.GONE);
            }
        }
        // The padding is reapplied after the zip background was set in one of the branches above.
        binding.editPerZipCode.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));
        joinMemberInfo.setCurCountry(curAddress.getCountry());

        // The current city and town are always stored, but they count as missing only when the
        // same-address box is unchecked.
        if(binding.spinnerCurCity.getSelectedItemPosition()==0) {
            joinMemberInfo.setCurCity("");
            if (!binding.cbSameAddress.isChecked()) {
                illegalMessage += curCityNames[0] + "\n";
            }
        } else {
            joinMemberInfo.setCurCity(curCity.getCodeName());
        }

        // The same rule applies to the current town spinner.
        if(binding.spinnerCurTown.getSelectedItemPosition()==0) {
            joinMemberInfo.setCurTown("");
            if (!binding.cbSameAddress.isChecked()) {
                illegalMessage += curTownNames[0] + "\n";
            }
        } else {
            joinMemberInfo.setCurTown(curTown.getCodeName());
        }

        joinMemberInfo.setCurZipCode(StringProcessing.isEmptyValue(binding.editCurZipCode.getText().toString()));

        joinMemberInfo.setCurAddress(StringProcessing.isEmptyValue(binding.editCurAddress.getText().toString()));


        // The current address, like its city, town and zip, is required only when it is not
        // marked the same as the permanent one.
        if (joinMemberInfo.getCurAddress().isEmpty() && !binding.cbSameAddress.isChecked()) {

            // 地址為空，依照郵遞區號是否為空來判斷
            binding.editCurAddress.setBackgroundResource(R.drawable.edittext_bg_error);
            // With the address empty, an empty zip adds a single combined line, and otherwise the
            // zip's error styling is cleared.
            if (joinMemberInfo.getCurZipCode().isEmpty()) {
                // 地址為空，郵遞區號也為空，兩個都加入 illegalMessage
                binding.editCurZipCode.setBackgroundResource(R.drawable.edittext_bg_error);
                illegalMessage += getResources().getString(R.string.Member_CurAddress) + "、" + getResources().getString(R.string.Member_ZipCode) + "\n";
                binding.errCurZipCode.setVisibility(View.VISIBLE);
            } else {
                // 僅地址為空，將地址加入 illegalMessage
                illegalMessage += getResources().getString(R.string.Member_CurAddress) + "\n";
                binding.editCurZipCode.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
                binding.errCurZipCode.setVisibility(View.GONE);
            }
            binding.errCurAddress.setVisibility(View.VISIBLE);
        } else {
            // 地址不為空，依照郵遞區號是否為空來判斷
            binding.editCurAddress.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
            binding.errCurAddress.setVisibility(View.GONE);
            // A filled address with an empty zip is flagged only when the addresses are not marked
            // the same.
            if (joinMemberInfo.getCurZipCode().isEmpty() && !binding.cbSameAddress.isChecked()) {
                // 地址不為空，郵遞區號為空，將郵遞區號加入 illegalMessage
                binding.editCurZipCode.setBackgroundResource(R.drawable.edittext_bg_error);
                illegalMessage += getResources().getString(R.string.Member_ZipCode) + "\n";
                binding.errCurZipCode.setVisibility(View.VISIBLE);
            } else {
                binding.editCurZipCode.setBackgroundResource(R.drawable.border_bg_edittext_selector0);
                binding.errCurZipCode.setVisibility(View.GONE);
            }
        }

        binding.editCurZipCode.setPadding(modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10), modules.dip2px(self(), 10));

        // Runs after validation, so the permanent values replace whatever the hidden current
        // fields and spinners held.
        if(binding.cbSameAddress.isChecked()) {
            joinMemberInfo.setCurCountry(joinMemberInfo.getPerCountry());
            joinMemberInfo.setCurCity(joinMemberInfo.getPerCity());
            joinMemberInfo.setCurTown(joinMemberInfo.getPerTown());
            joinMemberInfo.setCurZipCode(joinMemberInfo.getPerZipCode());
            joinMemberInfo.setCurAddress(joinMemberInfo.getPerAddress());
        }

        // The status is fixed here. The member type is the one picked in its spinner, or "1" when
        // no type list has loaded.
        joinMemberInfo.setMemberStatus("N");
        // TextUtils.isEmpty treats null and "" alike, so either one gets the fallback type.
        if (TextUtils.isEmpty(joinMemberInfo.getMemberType())) joinMemberInfo.setMemberType("1");

        // The checks run in order: missing fields first, then the ID number check on the raw text,
        // and only when both pass does the next page open.
        if (!illegalMessage.isEmpty()) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessageRes(R.string.EditTextHint_Empty)
                    .create().show();
        }else if (!StringProcessing.checkCardId(binding.editIdNo.getText().toString())) {
            // Reached only when every required field is present, so the ID error never appears
            // together with the missing-field error.
            new UserPromptDialog.Builder(self(), UserPromptEnum.Error)
                    .setMessageRes(R.string.Member_checkIdnoResult1)
                    .create().show();
        } else {
            // Keeps this form's data for when the user returns from the regulation page.
            shouldReset = false;
            mDefaultA_CallBack.openPage(JoinMemberRegulationFrag.class.getName(), self());
        }
    }

    /**
     * Opens the date picker on the birthday already entered, or, if there is none, on the date
     * onClick just loaded from the calendar.
     */
    private void showDatePicker() {
        // Text of at least 10 characters is read by fixed positions: characters 0 to 3 are the
        // year, 5 to 6 the month and 8 to 9 the day.
        String datetime = StringProcessing.isEmptyValue(binding.txtBirthday.getText().toString());
        if (datetime.length() >= 10) {
            try {
                year = Integer.parseInt(datetime.substring(0, 4));
                // The month is made zero-based, so an MM field of 07 becomes 6, which is the form
                // DatePickerDialog expects.
                month = Integer.parseInt(datetime.substring(5, 7)) - 1;
                day = Integer.parseInt(datetime.substring(8, 10));
            } catch (NumberFormatException e) {
                // A failed parse stops at the first bad field, so any fields parsed before it keep
                // their new values and the rest keep the calendar's.
                logger.log(Level.WARNING, "日期包含非數字字元", datetime);
            }
        }

        // requireActivity throws when the fragment is not attached, so the dialog opens only while
        // it is.
        if(isAdded()){
            Dialog datePicker = new DatePickerDialog(requireActivity(), dateSetListener, year, month, day);
            datePicker.setTitle("");
            datePicker.show();
        }
    }

    /**
     * Writes the chosen date into the calendar and the birthday text. The calendar keeps that date
     * for the next time the picker opens.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Clearing zeroes the time fields, so only the chosen year, month and day remain.
            calendar.clear();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // Formats the date year-month-day, which is the layout showDatePicker reads back by
            // fixed positions.
            binding.txtBirthday.setText(sdf.format(calendar.getTime()));
        }
    };

    /**
     * Every click first loads year, month and day from the calendar, so the picker has a default
     * date when the birthday text is empty.
     */
    @Override
    public void onClick(View v) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        int id = v.getId();       //取得元件的ID

        // A birthday tap opens the picker, and showDatePicker may replace the defaults just read.
        if (id == R.id.txt_Birthday) {
            showDatePicker(); //執行動作[show_DatePick]

        } else if (id == R.id.sBtnBackStep) {
            // Going back keeps the entered data for when this page is shown again.
            shouldReset = false;
            mDefaultA_CallBack.openPage(JoinMemberFrag.class.getName(), self());

        } else if (id == R.id.sBtnNextStep) {
            // Going forward validates first, and submitForm opens the next page only when every
            // check passes.
            submitForm();

        }
    }
}
