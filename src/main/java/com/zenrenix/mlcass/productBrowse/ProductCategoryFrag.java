/*
 * Shows product categories as a row of tabs plus a spinner, with each tab holding a
 * ProductListFrag for one category code. onCreateView inflates the binding and calls setViews,
 * which adds a placeholder tab. setViews then builds the tabs from the shared
 * AppDefine.categoryTabList, or first fills that list through loadCategories. showCategories adds
 * the tabs and binds the spinner to the same list. The spinner listener and onTabChanged keep the
 * two in step through each bean's categoryIndex, and both use the static pendingCategoryCode to
 * jump to a requested category.
 */
package com.zenrenix.mlcass.productBrowse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zenrenix.common.AppDefine;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.ProductCategoryFragBinding;
import com.zenrenix.mlcass.default_pages.BaseFrag;
import com.zenrenix.model.MenuObj;
import com.zenrenix.model.ProductObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;

import tool.common.jtool.FragmentKeepTabHost;
import tool.common.jtool.LogJ;

/**
 * Hosts one tab per category in AppDefine.categoryTabList, after a placeholder tab at index 0. A
 * category at list position i sits on tab i + 1, and the spinner position is always the tab index
 * minus 1. For example, spinner position 0 is tab 1.
 */
public class ProductCategoryFrag extends BaseFrag implements TabHost.OnTabChangeListener {
    public static int defaultTabIndex = 1;
    private ProductCategoryFragBinding binding = null;
    private String logTag = ProductCategoryFrag.class.getSimpleName();
    /**
     * Set in setViews when a menu entry's own category ID is "P04". Passed to every tab as the
     * ProductShow argument, which ProductListFrag uses to choose between the product grid and its
     * empty layout.
     */
    private boolean hasProductMenu = false;

    /**
     * Static copy of the binding's tab host, assigned in setViews. ProductListFrag reads its
     * current tab when opening a product detail page, so it refers to the view of the most
     * recently created instance.
     */
    public static FragmentKeepTabHost tabHost;

    /**pending visible categoryID when tab changed*/
    public static String pendingCategoryCode = "";
    /**
     * The spinner listener sets this false when it starts a lookup and true when
     * pendingCategoryCode matches. onTabChanged sets it false when no category matches.
     * ProductListFrag.refreshLayout shows the no-category prompt only while it is false, then sets
     * it true.
     */
    public static boolean pendingCategorySelected = false;
    //Nothing category visible when Main menu loaded to auto pop up warning message to remind user re-config menu
    //true to show the prompt dialog
    public static boolean noCategoryPending = false;

    public ProductCategoryFrag() {
    }

    /**
     * Builds categoryTabList in menu order rather than server order. Each menu entry whose parent
     * ID is "P04" names one category code, and every server category with that code is appended.
     */
    private void loadCategories() {
        APIHandler.getInstance().fetchCategories(ApiConfig.appPosition)
                .subscribe(new RxSubscribe<List<ProductObj.ProductCategoryBean>>() {
                    @Override
                    protected void onResult(List categories) {
                        // getResources and the binding below need the fragment to still be added
                        // when the response arrives.
                        if (categories == null || !isAdded()) return;

                        // The bean itself is the comparator. The order of categoryTabList comes from the
                        // menu loop below, so this sort only orders matches that share a code.
                        Collections.sort(categories, new ProductObj.ProductCategoryBean());

                        List<String> category = new ArrayList<>();
                        for (int i = 0; i < AppDefine.menuCategories.size(); i++) {
                            if(AppDefine.menuCategories.get(i).getParentCategoryID().equals("P04")){
                                // The code is the second ";"-separated field of the URL. For
                                // example, "x;C01;y" yields "C01", and a URL with no ";"
                                // contributes nothing.
                                if(AppDefine.menuCategories.get(i).getURL().split(";").length >1){
                                    category.add(AppDefine.menuCategories.get(i).getURL().split(";")[1]);
                                }
                            }
                        }

                        // Appends to the shared AppDefine.categoryTabList rather than replacing it. That
                        // is why setViews only calls this while the list is empty. A code listed
                        // twice in the menu adds its category twice.
                        for (int i = 0; i < category.size(); i++) {
                            for (int j = 0; j < categories.size(); j++) {
                                if(((ProductObj.ProductCategoryBean)categories.get(j)).getCateCode().equals(category.get(i))) {
                                    AppDefine.categoryTabList.add((ProductObj.ProductCategoryBean) categories.get(j));
                                }
                            }
                        }

                        if (AppDefine.categoryTabList != null ) {
                            if (!AppDefine.categoryTabList.isEmpty()) {
                                // Inserted only when some category matched. Put at index 0, it
                                // becomes tab 1 and spinner row 0, and its code "%" is what that
                                // tab's ProductListFrag sends as its category ID.
                                ProductObj.ProductCategoryBean allCategory = new ProductObj.ProductCategoryBean();
                                allCategory.setCategory(getResources().getString(R.string.Product_Header_All));
                                allCategory.setCateCode("%");
                                AppDefine.categoryTabList.add(0, allCategory);
                            }

                            showCategories();
                        }
                    }
                });
    }

    /**
     * The tag doubles as the tab's visible title. The indicator is inflated against the tabs
     * widget only for layout parameters, and the layout must contain a TextView with id text.
     */
    private TabHost.TabSpec buildTab2(String tag, int layout) {
        LogJ.d(logTag, "buildTab(): tag=" + tag);
        final TabHost.TabSpec tabspec = binding.tabHost.newTabSpec(tag);
        View tabIndicator = LayoutInflater.from(requireActivity()).inflate(layout,
                (ViewGroup) binding.getRoot().findViewById(android.R.id.tabs), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.text);
        title.setText(tag);
        tabspec.setIndicator(tabIndicator);
        return tabspec;
    }

    /**
     * Tabs are added before the spinner is bound, so every bean already carries its categoryIndex
     * when the spinner listener reads it.
     */
    private void showCategories() {
        addTabs();

        ProductCategorySpinnerAdapter adapter = new ProductCategorySpinnerAdapter(self(), AppDefine.categoryTabList);
        binding.categorySpinner.setAdapter(adapter);

        if(AppDefine.categoryTabList.isEmpty()){
            return;
        }
        binding.categoryText.setText(AppDefine.categoryTabList.get(0).getCategory());
    }

    /**
     * Each tab gets its category code, tab index, launcher name and hasProductMenu as arguments.
     * The first category uses the left-edge indicator and the rest use the middle one. A failure
     * on one tab is logged, and the loop goes on so later categories still get tabs.
     */
    private void addTabs() {
        if (AppDefine.categoryTabList != null) {
            //Initialize tabs
            for (int i = 0; i < AppDefine.categoryTabList.size(); i++) {
                try {
                    ProductObj.ProductCategoryBean category = AppDefine.categoryTabList.get(i);
                    Bundle args = new Bundle();
                    args.putString("CategoryID", category.getCateCode());
                    args.putInt("CategoryIndex", i + 1);//tab 0 is the placeholder tab, so +1 here
                    args.putString("launchBy", ProductCategoryFrag.class.getName());
                    args.putBoolean("ProductShow", hasProductMenu);
                    // Stored on the shared bean so both listeners can map a code or spinner row to
                    // its tab. For example, list position 2 becomes tab 3.
                    category.setCategoryIndex(i + 1);

                    int tabLayout = 0;
                    if (i == 0) {
                        tabLayout = R.layout.tab_left;
                    } else {
                        tabLayout = R.layout.tab_mid;
                    }
                    binding.tabHost.addTab(buildTab2(category.getCategory(), tabLayout), ProductListFrag.class, args);
                } catch (Exception ex) {
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }
            }
            try {
                if (AppDefine.categoryTabList.isEmpty()) {
                    binding.noProductList.setVisibility(View.VISIBLE);
                } else {
                    binding.noProductList.setVisibility(View.GONE);
                }
            }catch (Exception ex){
                logger.log(Level.SEVERE, "An exception occurred", ex);
            }
        }
        //Divider remove
        binding.tabHost.getTabWidget().setDividerDrawable(null);

        // The host was hidden in setViews and is shown only once the tabs exist, which may be
        // after an asynchronous load.
        binding.tabHost.setVisibility(View.VISIBLE);
    }

    /**
     * setup must come before any addTab. The placeholder added here takes tab 0, which is why
     * categories start at tab 1.
     */
    private void setViews() {
        tabHost = binding.tabHost;

        if (isAdded()) {
            binding.tabHost.setup(requireActivity(), getChildFragmentManager(), R.id.realtabcontent);
        }
        try {
            binding.tabHost.addTab(buildTab2(getString(R.string.app_appname), R.layout.tab_empty), BaseFrag.class, null);
        } catch (IllegalStateException ex) {
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }

        binding.tabHost.setVisibility(View.GONE);

        binding.tabHost.setTabScrollView(binding.categoryScrollView);

        // Only an entry whose own ID is "P04" turns products on, while loadCategories reads the
        // entries whose parent is "P04".
        for(int i = 0; i < AppDefine.menuCategories.size(); i ++){
            if(AppDefine.menuCategories.get(i).getCategoryID().equals("P04")){
                hasProductMenu = true;
            }
        }

        // The list lives in AppDefine, so a later instance reuses categories already loaded
        // instead of appending them a second time.
        if (AppDefine.categoryTabList.isEmpty()) {
            loadCategories();
        } else {
            showCategories();
        }

        binding.tabHost.setOnTabChangedListener(this);

        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                try{
                    binding.categoryText.setText(AppDefine.categoryTabList.get(position).getCategory());
                    // A pending code overrides the row the user picked. For example, if the code
                    // is at list position 2, its categoryIndex is 3, so tab 3 is shown and the
                    // spinner moves to row 2.
                    if(!pendingCategoryCode.isEmpty()){
                        //PendingCategoryCode exists
                        pendingCategorySelected = false;
                        int selectedTab = 0;
                        for (int i = 0; i < AppDefine.categoryTabList.size(); i++) {
                            ProductObj.ProductCategoryBean category = AppDefine.categoryTabList.get(i);
                            if (category.getCateCode().equals(pendingCategoryCode)) {
                                selectedTab = category.getCategoryIndex();
                                pendingCategoryCode = "";
                                pendingCategorySelected = true;
                                break;
                            }
                        }

                        // When no category has the code, the first entry is used instead. It
                        // matches itself at position 0, so selectedTab becomes 1, and
                        // pendingCategorySelected stays false.
                        if(!pendingCategoryCode.isEmpty()){
                            //pendingCategoryCode not found
                            //Reset pendingCategoryCode and selecet the first category
                            pendingCategoryCode = AppDefine.categoryTabList.get(0).getCateCode();

                            for (int i = 0; i < AppDefine.categoryTabList.size(); i++) {
                                ProductObj.ProductCategoryBean category = AppDefine.categoryTabList.get(i);
                                if (category.getCateCode().equals(pendingCategoryCode)) {
                                    selectedTab = category.getCategoryIndex();
                                    pendingCategoryCode = "";
                                    break;
                                }
                            }
                        }

                        // The setSelection below causes another call of this listener.
                        // pendingCategoryCode is empty by then, so that call takes the plain path.
                        binding.tabHost.setCurrentTab(selectedTab);

                        if(binding.categorySpinner.getSelectedItemPosition() != selectedTab-1) {
                            binding.categorySpinner.setSelection(selectedTab - 1);
                        }
                        return;
                    }

                    ProductObj.ProductCategoryBean category = AppDefine.categoryTabList.get(position);
                    binding.categorySpinner.setTag(category);
                    binding.tabHost.setCurrentTab(category.getCategoryIndex());
                }
                catch (Exception ex){
                    logger.log(Level.SEVERE, "An exception occurred", ex);
                }
            }

            @Override
            public void onNothingSelected(AdapterView view) {

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // setViews reads the binding, so the binding must exist first.
        binding = ProductCategoryFragBinding.inflate(inflater, container, false);

        setViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTabChanged(String tabId) {
        try {
            // With a pending code, the matching category's tab index is used instead of the
            // current tab. The setSelection that follows makes the spinner listener switch to that
            // tab. A code that matches nothing clears the pending state and leaves selectedTab at
            // 0.
            int selectedTab;
            if (!pendingCategoryCode.isEmpty()) {
                selectedTab = 0;
                for (int i = 0; i < AppDefine.categoryTabList.size(); i++) {
                    ProductObj.ProductCategoryBean category = AppDefine.categoryTabList.get(i);
                    if (category.getCateCode().equals(pendingCategoryCode)) {
                        selectedTab = category.getCategoryIndex();
                        pendingCategoryCode = "";
                        break;
                    }
                }

                if(!pendingCategoryCode.isEmpty()){
                    //No valid category can be found in this merchant.
                    pendingCategoryCode = "";
                    pendingCategorySelected = false;
                }
            } else {
                selectedTab = binding.tabHost.getCurrentTab();
            }

            // Tab n maps to spinner row n - 1. The placeholder tab 0 has no row, so it maps to row
            // 0.
            if (binding.categorySpinner.getSelectedItemPosition() != selectedTab - 1) {
                if (selectedTab != 0) {
                    binding.categorySpinner.setSelection(selectedTab - 1);
                } else {
                    binding.categorySpinner.setSelection(selectedTab);
                }
            }
        }
        catch (Exception ex){
            logger.log(Level.SEVERE, "An exception occurred", ex);
        }
    }
}
