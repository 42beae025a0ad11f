/*
 * Home tab page with a banner carousel and a two-column grid of menu categories, reacting when
 * auto-login finishes. onCreateView inflates the binding, registers the "AutoLoginFinish"
 * receiver, loads the banner from the static AppDefine.bannerList cache or the ad API, requests
 * the menu, and then wires the grid adapter. Menu taps go through mDefaultA_CallBack.openPage
 * after login and default-password checks. Hiding the fragment stops auto-scroll and unregisters
 * the receiver; showing it again fetches missing data and re-registers.
 */
package com.zenrenix.mlcass.default_pages;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.MyApplication;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.databinding.DefaultAFragBinding;
import com.zenrenix.mlcass.member.ModifyPasswordFrag;
import com.zenrenix.mlcass.productBrowse.ProductCategoryFrag;
import com.zenrenix.model.ADBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MenuObj;
import com.zenrenix.view.UserPromptDialog;

import java.util.ArrayList;
import java.util.List;

import tool.common.jtool.LogJ;

public class DefaultAFrag extends BaseFrag {
    private DefaultAFragBinding binding = null;

    /**
     * functionAdapter is built around this same list, so results are filled in place rather than
     * replacing the list.
     */
    private final List<MenuObj.MenuCategoryBean> menuList = new ArrayList<>();
    private FunctionAdapter functionAdapter;
    private DefaultAFragVP2ADAdapter bannerAdapter;
    /**
     * The callback in setViews ignores the first onPageSelected, so only later selections move the
     * indicator.
     */
    private boolean skipNextPageChange = true;  // 用于跳过第一次事件

    private void setViews() {
        // Glide expects clearDiskCache off the main thread and clearMemory on it, hence the split.
        new Thread(this::clearImageMemory).start();
        Glide.get(self()).clearMemory();

        binding.adPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (!skipNextPageChange) {
                    bannerAdapter.updateIndicator(position);
                } else {
                    skipNextPageChange = false;
                }
            }
        });

    }

    private void setupBanner() {
        // The static bannerList is shared, so ads fetched once are reused whenever this fragment
        // is created again.
        bannerAdapter = new DefaultAFragVP2ADAdapter(self(), AppDefine.bannerList
                , binding.adPager, binding.adIndicatorLayout);

        // 3. 设置ViewPager2适配器
        binding.adPager.setAdapter(bannerAdapter);

        // 5. 触发一次数据更新
        bannerAdapter.notifyDataSetChanged();
    }

    private void setupFunctionGrid() {
        functionAdapter = new FunctionAdapter(menuList);
        // Two columns per row.
        binding.functionList.setLayoutManager(new GridLayoutManager(self(), 2));
        binding.functionList.setAdapter(functionAdapter);
        functionAdapter.setOnItemChildClickListener((adapter, view, position) ->
                onMenuItemClick(adapter, view, position));
    }

    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int position) {
        MenuObj.MenuCategoryBean _data = (MenuObj.MenuCategoryBean) adapter.getItem(position);
        ProductCategoryFrag.noCategoryPending = false;
        // MemberunLogin "N" means the item needs a login: without one, only URLs containing
        // "MemberTabFrag" open and anything else shows a login prompt. Any other value skips the
        // login check.
        if (_data.getMemberunLogin().equals("N")) {
            if (!BaseActivity.userManager.hasLoginInfo()) {
                if (_data.getURL().contains("MemberTabFrag"))
                    mDefaultA_CallBack.openPage(_data.getURL(), self());
                else
                    new UserPromptDialog.Builder(self(), UserPromptEnum.Warning).setTitleRes(R.string.app_not_login)
                            .setMessageRes(R.string.Member_Not_Login)
                            .setSingleListener(dialog -> onLoginConfirm(dialog)).setCancelable(false)
                            .create().show();
            } else {
                // checkDefaultPasswordType "C" with defaultPasswordFlag "Y" sends the user to
                // change the password instead of opening the page.
                if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                    showDefaultPasswordAlert();
                } else {
                    // No separator is added, so the URL must bring its own; "page?" and short name
                    // "Shoes" give "page?title=Shoes".
                    String url = _data.getURL() + "title=" + _data.getCategoryShortName();
                    mDefaultA_CallBack.openPage(url, self());
                }
            }
        } else {
            if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                showDefaultPasswordAlert();
            } else {
                mDefaultA_CallBack.openPage(_data.getURL(), self());
            }
        }
    }

    /**
     * Runs on each "AutoLoginFinish" broadcast; the default-password prompt and a status notice
     * can both appear.
     */
    private void checkLoginRestriction() {
        if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
            showDefaultPasswordAlert();
        }


        // Status "B" shows a notice closed by its button, "C" logs the user out once confirmed,
        // and any other value shows nothing.
        if (DefaultAFrag.loginStatus.equals("B")) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Remind).setMessageRes(R.string.App_Login_Pos9CntMemo)
                    .setSingleListener(Dialog::cancel).setCancelable(false)
                    .create().show();
        } else if (DefaultAFrag.loginStatus.equals("C")) {
            new UserPromptDialog.Builder(self(), UserPromptEnum.Remind).setMessageRes(R.string.Login_NotAllowLogin)
                    .setSingleListener(dialog -> onLogoutConfirm(dialog)).setCancelable(false)
                    .create().show();
        }
    }

    private void showDefaultPasswordAlert() {
        new UserPromptDialog.Builder(self(), UserPromptEnum.Remind).setMessageRes(R.string.ModifyPassword_DefaultPasswordAlert)
                .setSingleListener(dialog -> onModifyPasswordConfirm(dialog)).setCancelable(false)
                .create().show();
    }

    private void clearImageMemory() {
        Glide.get(self()).clearDiskCache();
    }

    // 登出处理方法
    private void onLogoutConfirm(UserPromptDialog dialog) {
        // Opens the logout route before closing the dialog, the reverse of onLoginConfirm.
        mDefaultA_CallBack.openPage("zenrenix://logout", self());
        dialog.cancel();
    }

    private void onLoginConfirm(UserPromptDialog dialog) {
        dialog.cancel();
        mDefaultA_CallBack.openPage(LoginPage.class.getName(), self());
    }

    private void onModifyPasswordConfirm(UserPromptDialog userPromptDialog) {
        userPromptDialog.cancel();
        mDefaultA_CallBack.openPage(ModifyPasswordFrag.class.getName(), self());
    }

    /**
     * Static and only read in this class; its starting value "A" shows no notice.
     */
    public static String loginStatus = "A";

    //region login processing
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkLoginRestriction();
        }
    };

    private void registerLoginReceiver() {
        IntentFilter tokenFilter = new IntentFilter("AutoLoginFinish");
        // Registered through the application instance's LocalBroadcastManager, so only broadcasts
        // sent inside this process reach it.
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).registerReceiver(loginReceiver, tokenFilter);
    }

    private void unregisterLoginReceiver() {
        LocalBroadcastManager.getInstance(MyApplication.getInstance()).unregisterReceiver(loginReceiver);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView; onHiddenChanged does the same on hide and
        // show, so the two must stay balanced.
        unregisterLoginReceiver();
    }
//endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DefaultAFragBinding.inflate(inflater, container, false);

        registerLoginReceiver();

        setViews();
        // 加载数据
        loadData();
        // loadMenu's result handler uses functionAdapter, which is created here after loadData
        // returns, so it relies on the result arriving later.
        setupFunctionGrid();

        return binding.getRoot();
    }

    private void loadData() {
        // 加载广告和菜单
        if (AppDefine.bannerList.isEmpty())
            loadAds();
        else
            setupBanner();

        loadMenu();

        AppDefine.getStoreOrgNo();
        AppDefine.getShipOrgNo();
        AppDefine.getShippingPriceType();
    }

    private void loadAds() {
        APIHandler.getInstance().fetchAd("Center")
                .subscribe(new RxSubscribe<ListBaseResult<ADBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {
                        // A null result or an empty list leaves an empty cache, so showing the
                        // fragment again fetches ads again.
                        if (result != null && !result.getDataList().isEmpty())
                            AppDefine.bannerList = result.getDataList();
                        else
                            AppDefine.bannerList = new ArrayList<>();
                        for (ADBean ad : AppDefine.bannerList)
                            LogJ.i("WEBAPI", "GetAD:::Center - " + ad.getADName());

                        // Runs even for an empty list, so the banner adapter always exists after a
                        // reply.
                        setupBanner();
                    }
                });
    }

    private void loadMenu() {
        // Once menus are loaded they are kept; the request is only made while the list is empty.
        if (!menuList.isEmpty()) return;
        APIHandler.getInstance().fetchMenuCategories("I", "", "Phone")
                .subscribe(new RxSubscribe<ListBaseResult<MenuObj.MenuCategoryBean>>() {
                    @Override
                    protected void onResult(ListBaseResult result) {
                        menuList.clear();
                        if (result.getDataList() != null && !result.getDataList().isEmpty()) {
                            menuList.addAll(result.getDataList());
                            // The spacing value is the longest category short name, with a floor
                            // of 1; names "Shop" and "Orders" give 6.
                            int i = 1;
                            for (MenuObj.MenuCategoryBean menu : menuList)
                                if (i < menu.getCategoryShortName().length())
                                    i = menu.getCategoryShortName().length();
                            int size = i;
                            binding.functionList.addItemDecoration(new GridSpacingItemDecoration(3, size, 40));
                            functionAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tab switching hides and shows this fragment instead of recreating it, so this is where
        // auto-scroll and the receiver are paused and resumed.
        if (hidden) {
            unregisterLoginReceiver();
            if (bannerAdapter != null)
                bannerAdapter.stopAutoScroll();
        } else {
            if (AppDefine.bannerList.isEmpty())
                loadAds();

            loadMenu();

            registerLoginReceiver();
            if (bannerAdapter != null)
                bannerAdapter.startAutoScroll();
        }
    }

}
