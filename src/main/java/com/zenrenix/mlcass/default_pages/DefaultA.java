/*
 * Runs the app's main screen: a fragment tab host switched by tag strings, a left menu drawer
 * built as a tree from server menu data, a right cart drawer, and header and footer buttons.
 * onCreate wires the views, fills shared AppDefine fields from several API calls, builds the tabs
 * and then follows any product deep link. Navigation goes through openPage, which parses a
 * "tag;param;...title=..." string, checks login, cart and settings rules, sets static fields on
 * the target fragment and switches the tab. Back presses walk the static backStack of tags in
 * handleBack, while push broadcasts and lifecycle calls refresh unread badges.
 */
package com.zenrenix.mlcass.default_pages;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.NumberPicker;
import android.widget.TabHost;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenrenix.Modules.Core.CallBackUtil;
import com.zenrenix.Modules.Core.ShoppingCartFunction;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.common.AppDefine;
import com.zenrenix.common.ChangeTab;
import com.zenrenix.common.FragEnums;
import com.zenrenix.common.UseCase;
import com.zenrenix.common.UserPromptEnum;
import com.zenrenix.http.APIHandler;
import com.zenrenix.http.ApiConfig;
import com.zenrenix.http.RxSubscribe;
import com.zenrenix.mlcass.MyApplication;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.checkout.CheckOutCompleteFrag;
import com.zenrenix.mlcass.checkout.CheckOutConfirmFrag;
import com.zenrenix.mlcass.checkout.CheckOutFrag;
import com.zenrenix.mlcass.checkout.CheckOutInfoFrag;
import com.zenrenix.mlcass.checkout.ShoppingCartFrag;
import com.zenrenix.mlcass.databinding.DefaultABinding;
import com.zenrenix.mlcass.databinding.DialogNumberpickerBinding;
import com.zenrenix.mlcass.fast_news.FastNewsDetailFrag;
import com.zenrenix.mlcass.fast_news.FastNewsFrag;
import com.zenrenix.mlcass.location.LocationMapFrag;
import com.zenrenix.mlcass.member.DownloadFileFrag;
import com.zenrenix.mlcass.member.ForgetPasswordFrag;
import com.zenrenix.mlcass.member.JoinMemberCompleteFrag;
import com.zenrenix.mlcass.member.JoinMemberFrag;
import com.zenrenix.mlcass.member.JoinMemberInfoFrag;
import com.zenrenix.mlcass.member.JoinMemberRegulationFrag;
import com.zenrenix.mlcass.member.MemberBonus;
import com.zenrenix.mlcass.member.MemberTabFrag;
import com.zenrenix.mlcass.member.MemberWebPageFrag;
import com.zenrenix.mlcass.member.ModifyMemberInfoFrag;
import com.zenrenix.mlcass.member.ModifyPasswordFrag;
import com.zenrenix.mlcass.member.PrintJoinApplicationFrag;
import com.zenrenix.mlcass.productBrowse.ProductCategoryFrag;
import com.zenrenix.mlcass.productBrowse.ProductDetailFrag;
import com.zenrenix.mlcass.productBrowse.ProductSearchFrag;
import com.zenrenix.mlcass.question.QuestionAskFrag;
import com.zenrenix.mlcass.question.QuestionListFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.RxSingleObserver;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.mlcass.shoppingCart.QueryOrderFrag;
import com.zenrenix.mlcass.shoppingCart.SalesOrderFrag;
import com.zenrenix.mlcass.system.FavorFrag;
import com.zenrenix.mlcass.system.SearchQRCodeFrag;
import com.zenrenix.mlcass.system.WebViewFrag;
import com.zenrenix.mlcass.util.EventMutableLiveData;
import com.zenrenix.model.ADBean;
import com.zenrenix.model.CartObj;
import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.model.MenuObj;
import com.zenrenix.model.ProductObj;
import com.zenrenix.model.QuestionObj;
import com.zenrenix.model.RegionCurrencyBean;
import com.zenrenix.view.UserPromptDialog;

import compat.EdgeToEdgeHelper;
import task.BackgroundTask;

import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Stack;
import java.util.logging.Level;

import me.leolin.shortcutbadger.ShortcutBadger;

import tool.common.ModelRecyclerView.ModelRecycleViewDivider;
import tool.common.jtool.FragmentKeepTabHostAuth;
import tool.common.jtool.LogJ;
import tool.common.jtool.OnSwipeTouchListener;
import tool.common.jtool.PermissionInterface;
import tool.common.jtool.SimpleSideDrawerCustomer;
import tool.common.jtool.StringProcessing;
import tool.common.jtool.TreeViewAdapter;
import tool.common.jtool.TreeViewElement;

/**
 * onCreate stores this instance in BaseFrag.mDefaultA_CallBack, so fragments reach openPage,
 * onCartChanged, onLoggedIn and the other callbacks on whichever DefaultA was created last.
 */
public class DefaultA extends BaseActivity implements View.OnClickListener, CallBackUtil.DefaultA_CallBack {

    //MainActivity

    private DefaultABinding binding = null;

    /**
     * Static so fragments and other classes can switch tabs without a reference to the activity;
     * setupTabs replaces it on every onCreate.
     */
    public static FragmentKeepTabHostAuth tabHost;
    public SimpleSideDrawerCustomer sideDrawer;
    /**
     * Holds tab tag strings for back navigation; handleBack pops them (re-pushing in some cases),
     * and the logout branch of openPage replaces the stack with an empty one.
     */
    public static Stack<String> backStack = new Stack<>();
    /**
     * setupDrawer fills this in the order home, cart, favorites, message; onCountChanged uses a
     * position from UseCase.MainTab to pick the view at the same index.
     */
    private ArrayList tabViews = new ArrayList(); // 建立tabView集合array，再由method alone改變tabView的isDisable狀態
    /**
     * Assigned in onCreate after setupTabs; handleBack and onDataLoaded find fragments through it
     * by their class-name tags.
     */
    public static FragmentManager fragmentManager;
    private ShoppingCartFunction cartFunction = new ShoppingCartFunction();
    /**
     * Null until the first non-empty cart load; setupCartAdapter builds a new one each time the
     * server reports items, and the quantity and delete calls receive it.
     */
    public DefaultAShoppingCartFragAdapter cartAdapter;

    /**
     * Set to this in onCreate; onCartChanged uses it to post badge updates to the UI thread.
     */
    public static Activity activity;
    public MemberTabFrag memberTabFrag;
    /**
     * Lazily found by onDataLoaded; onCreate sets it back to null so a fragment from an earlier
     * activity instance is not reused.
     */
    public static FavorFrag favorFrag;
    public FastNewsFrag fastNewsFrag;
    private Context appContext;
    private LocationMapFrag locationMapFrag;
    private DownloadFileFrag downloadFileFrag;
    private ProductDetailFrag productDetailFrag;
    /**
     * Epoch milliseconds from onPause; it stays 0 until the first pause, which makes onResume skip
     * the idle timeout check on the first resume.
     */
    private long pauseTime;
    private long resumeTime;

    // For tree views
    private ArrayList treeElements;
    /**
     * treeElements receives only top-level nodes while menuElements receives every node;
     * buildMenuTree rebuilds both and onLoggedIn passes them to a new TreeViewAdapter.
     */
    private ArrayList menuElements;

    /**
     * The menu key is swallowed by returning true. The back key goes to handleBack, which returns
     * true on every path, so the system never finishes the activity on back; leaving the app goes
     * through the exit dialog when the back stack is empty.
     */
    @Override
    // 設置背景鍵轉成返回鍵
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {

            return (handleBack());
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The order of steps matters: setupDrawer must run before the inset listeners and
     * loadInitialConfig, which read sideDrawer's bindings; the static callback must be set before
     * the deep-link code at the end calls openPage through it; and setupTabs must run before
     * anything switches tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DefaultABinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        appContext = getActivityContext();
        activity = this;
        // The static field may still point at a FavorFrag belonging to an earlier instance of this
        // activity, so it is cleared here and looked up again on demand.
        favorFrag = null;
        //headerPage
        binding.headerBinding.sBtnMenu.setOnClickListener(this);
        binding.headerBinding.sBtnRightMenu.setOnClickListener(this);
        //bottomPage
        binding.bottomBinding.bottomTabHome.setOnClickListener(this);
        binding.bottomBinding.bottomTabCart.setOnClickListener(this);
        binding.bottomBinding.bottomTabMessage.setOnClickListener(this);
        binding.bottomBinding.bottomTabFav.setOnClickListener(this);
        binding.headerBinding.ivHome.setOnClickListener(this);
        binding.headerBinding.headerLogin.setOnClickListener(this);


        // 確認手機版本是否需要請求通知權限
        int currentapiVersion = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) onward, so
        // older devices skip the request; onRequestPermissionsResult hands the 6666 request code
        // to super.
        if (currentapiVersion >= Build.VERSION_CODES.TIRAMISU) {
            PermissionInterface.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS, 6666);
        }

        Configuration config = getResources().getConfiguration();
        MyApplication.applyFontScale(getBaseContext(), config);

        // Derives the base package name. Example: "com.a.shop.test" becomes "com.a.shop" after the
        // first replace, has no "package" to remove and no comma, so packagePattern becomes
        // "com.a.shop\." (an escaped dot for regex use) and legacyPackage becomes
        // "com.a.shop.test".
        AppDefine.appPackage = getPackageName().replaceAll(".test", "");
        AppDefine.appPackage = AppDefine.appPackage.replaceAll("package", "");
        String[] packages = AppDefine.appPackage.split(",");
        AppDefine.appPackage = packages[0];
        AppDefine.packagePattern = AppDefine.appPackage + "\\.";//填自己的包名"\\.";
        AppDefine.legacyPackage = AppDefine.appPackage + ".test";//填自己的包名"\\.";

        //無須傳遞參數
        setupDrawer();

        // From Android 15 (VANILLA_ICE_CREAM) each bar-adjacent view sizes itself from window
        // insets: header by status bar height, footer and both drawer footers by navigation bar
        // height; light status bars means dark status bar icons. Earlier versions use
        // EdgeToEdgeHelper on the drawer layout and both menus instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);

            ViewCompat.setOnApplyWindowInsetsListener(binding.headerBinding.headerLayout, (v, insets) -> applyTopInset(v, insets));
            ViewCompat.setOnApplyWindowInsetsListener(binding.bottomBinding.getRoot(), (v, insets) -> applyFooterInset(v, insets));
            ViewCompat.setOnApplyWindowInsetsListener(sideDrawer.leftMenuBinding.leftMenuFooter, (v, insets) -> applyLeftMenuInset(v, insets));
            ViewCompat.setOnApplyWindowInsetsListener(sideDrawer.rightMenuBinding.cartContainer, (v, insets) -> applyRightMenuInset(v, insets));

        } else {
            EdgeToEdgeHelper.apply(binding.drawerLayout);
            EdgeToEdgeHelper.apply(findViewById(R.id.left_menu));
            EdgeToEdgeHelper.apply(findViewById(R.id.right_menu));
        }

        // The cast succeeds because this class implements DefaultA_CallBack; fragments use this
        // static reference to call back into the activity.
        BaseFrag.mDefaultA_CallBack = (CallBackUtil.DefaultA_CallBack) getActivityContext();

        loadInitialConfig();

        //註冊TabHost
        setupTabs();
        fragmentManager = getSupportFragmentManager();

        // The legacy CookieSyncManager is created before CookieManager is used, then all WebView
        // cookies are removed, so every creation of this screen starts web pages without stored
        // cookies.
        CookieSyncManager.createInstance(getActivityContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        clearPdfCache();

        //setup keyboard listener to control footer visibility
        setupInsets();

        // Refreshes the unread count, launcher badge and member tab once at startup, before any
        // PUSH_MSG broadcast arrives.
        onPushMessage(false);

        // The header login text follows liveData here, but onResume, showTabTitle and the logout
        // branch of openPage also set it directly.
        liveData.observe(this, value -> updateLoginButton((Boolean) value));

        Intent intent = getIntent();
        // A "ProductNo" extra opens product detail. For product A100 openUrl is
        // "…ProductDetailFrag;0;A100;", which openPage splits into [class, "0", "A100"], so tag[2]
        // becomes ProductDetailFrag.productNo.
        if (intent.getExtras() != null && intent.getExtras().containsKey("ProductNo")) {
            String productNo = intent.getExtras().getString("ProductNo");
            // navigate to Product Fragment
            String openUrl = ProductDetailFrag.class.getName() + ";0;" + productNo + ";";
            BaseFrag.mDefaultA_CallBack.openPage(openUrl, this);
        } else if (intent.getData() != null) {
            String url = intent.getData().getPath();
            if (url != null && url.contains("ProductDetailPage")) {
                String productNo = intent.getData().getQueryParameter("ProductNo");
                // A product number holding ";" or "title=" is rejected because openPage splits on
                // both and would read the wrong fields.
                if (productNo != null && !productNo.isEmpty() && !productNo.contains(";") && !productNo.contains("title=")) {
                    // navigate to Product Fragment
                    String openUrl = ProductDetailFrag.class.getName() + ";0;" + productNo + ";";
                    BaseFrag.mDefaultA_CallBack.openPage(openUrl, this);
                }
            }
        }
    }

    /**
     * A successful result for request 100 reopens AppDefine.userToken, which openPage saves as the
     * target tag when it sends a logged-out user to the login page, and then rebuilds the menu for
     * the logged-in state.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == RESULT_OK) {
            // success
            openPage(AppDefine.userToken, getActivityContext());
            onLoggedIn(getActivityContext());
        }
    }

    /**
     * Refreshes the login text, registers pushReceiver (paired with unregisterReceiver in
     * onPause), enforces the idle timeout and re-disables the current tab button.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (userManager.hasLoginInfo()) {
            //LoggedIn
            binding.headerBinding.headerLogin.setText(getString(R.string.Member_Logout));
        } else {
            //NotLoggedIn
            binding.headerBinding.headerLogin.setText(getString(R.string.Member_Login));
        }
        try {
            // 宣告接收通知的廣播接收器
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 the receiver is registered with an explicit export flag;
                // RECEIVER_EXPORTED lets PUSH_MSG broadcasts from outside the app reach it.
                registerReceiver(pushReceiver, new IntentFilter("PUSH_MSG"), Context.RECEIVER_EXPORTED);
            } else {
                registerReceiver(pushReceiver, new IntentFilter("PUSH_MSG"));
            }

        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        resumeTime = new Date().getTime();
        // Idle timeout: paused at 1,000,000 ms and resumed at 1,301,000 ms gives 301 s, which is
        // over 300, so LoginStartPage replaces this screen. Integer division drops the fraction,
        // so 300,999 ms counts as 300 and the screen stays.
        if (pauseTime != 0) {
            long diffPause2Resume = (resumeTime - pauseTime) / 1000;
            LogJ.i("onResume" + diffPause2Resume);
            if (diffPause2Resume > 300) {
                Intent intent = new Intent();
                intent.setClass(getActivityContext(), LoginStartPage.class);
                startActivity(intent);
                finish();
                // Returning here skips the tab update below because the activity is finishing.
                return;
            }
        }

        // Maps the current tab tag to its FragEnums entry and its position in the main tab list; a
        // tag outside that list gives -1, which onCountChanged ignores after re-enabling all
        // buttons.
        String currentTab = tabHost.getCurrentTabTag();
        FragEnums tabEnum = FragEnums.Companion.fromTag(currentTab);
        if (tabEnum != null) {
            int index = UseCase.MainTab.getFragments().indexOf(tabEnum);
            onCountChanged(index);
        }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered; the exception is logged and the
     * rest of the try block (drawer close, pauseTime, badge) is skipped, while onPageReady below
     * still runs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            unregisterReceiver(pushReceiver);
            sideDrawer.closeLeftSide();

            pauseTime = new Date().getTime();
            LogJ.i("onPause:" + pauseTime);
            updateShortcutBadge();
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }

        onPageReady(appContext);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Request 3112 is the phone call permission and 3113 the camera permission for QR search; any
     * other code goes to super. On denial the settings dialog appears only when
     * shouldShowRequestPermissionRationale is false, which is the case after the user chose not to
     * be asked again; settings open with request code 7534.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 3112) {
            if (requestCode != 3113) {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            } else if (PermissionInterface.verifyPermissions(grantResults)) {
                openPage(SearchQRCodeFrag.class.getName(), getActivityContext());
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    new UserPromptDialog.Builder(this, UserPromptEnum.Warning)
                            .setButtonMode("1")
                            .setTitleRes(R.string.CheckPermissions_CameraTitle)
                            .setMessageRes(R.string.CheckPermissions_Camera)
                            .setOkListener(new UserPromptDialog.UserPromptDialogOkListener() {
                                @Override
                                public void onClick(UserPromptDialog dialog) {
                                    dialog.cancel();
                                    // 開啟應用程式設定頁面
                                    startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                            .setData(Uri.fromParts("package", getPackageName(), null)), 7534);
                                }
                            })
                            .setCancelable(false)
                            .create()
                            .show();
                }
                LogJ.i(this, "WRITE_CONTACTS Denied");
            }
        } else if (PermissionInterface.verifyPermissions(grantResults)) {
            // ACTION_CALL dials AppDefine.phoneNumberToCall directly and needs the granted
            // CALL_PHONE permission, which is why it runs only after verifyPermissions succeeds.
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + AppDefine.phoneNumberToCall));
            appContext.startActivity(intent);
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                new UserPromptDialog.Builder(this, UserPromptEnum.Warning)
                        .setTitleRes(R.string.CheckPermissions_CallPhoneTitle)
                        .setMessageRes(R.string.CheckPermissions_CallPhone)
                        .setCancelable(false)
                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                            @Override
                            public void onClick(UserPromptDialog dialog) {
                                dialog.cancel();
                                // 開啟應用程式設定頁面
                                startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                        .setData(Uri.fromParts("package", getPackageName(), null)), 7534);
                            }
                        })
                        .create()
                        .show();
            }
            LogJ.i(this, "WRITE_CONTACTS Denied");
        }
    }

    /**
     * Every handled click hides the keyboard first. The right menu, cart, message and favorites
     * buttons share one gate: when checkDefaultPasswordType is "C" and defaultPasswordFlag is "Y"
     * they show the change-password prompt instead of their action.
     */
    @Override
    public void onClick(View v) {
        hideKeyboard(v);
        int id = v.getId();
        if (id == R.id.headerLogin) {
            if (!userManager.hasLoginInfo()) {
                openPage(LoginPage.class.getName(), getActivityContext());
            } else {
                //登出
                BaseFrag.mDefaultA_CallBack.openPage("zenrenix://logout", appContext);
            }
        } else if (id == R.id.sBtnSearchProduct) {
            String openUrl = ProductSearchFrag.class.getName();
            openPage(openUrl, getActivityContext());
        } else if (id == R.id.sBtnMenu) {
            // The header menu button acts as back and follows the same drawer-then-stack order as
            // the hardware key.
            handleBack();
        } else if (id == R.id.sBtnCloseMenu) {
            LogJ.i("sBtnCloseMenu");
            sideDrawer.toggleLeftDrawer();
        } else if (id == R.id.sBtnCloseCart) {
            LogJ.i("sBtnCloseCart");
            // Closing and going back from the cart both detach and reattach open checkout pages
            // before toggling the right drawer.
            dismissCheckoutFragments();
            sideDrawer.toggleRightDrawer();
        } else if (id == R.id.sBtnBack) {
            dismissCheckoutFragments();
            sideDrawer.toggleRightDrawer();
        } else if (id == R.id.sBtnCheck) {
            dismissCheckoutFragments();
            if (!userManager.hasLoginInfo()) {
                UserPromptDialog.Builder builder = new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Error)
                        .setTitleRes(R.string.Alert_Warning)
                        .setMessageRes(R.string.Member_Not_Login)
                        .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                            @Override
                            public void onClick(UserPromptDialog dialog) {
                                dialog.cancel();
                                BaseFrag.mDefaultA_CallBack.openPage(LoginPage.class.getName(), getActivityContext());
                            }
                        });
                builder.setCancelable(true).create().show();
            } else {
                // cartProducts points to the same list object as cartList; no copy is made.
                AppDefine.cartProducts = AppDefine.cartList;
                openPage(CheckOutFrag.class.getName(), getActivityContext());
            }
        } else if (id == R.id.sBtnRightMenu) {
            if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                showUpdateFailedDialog();
                return;
            }
            // The menu is rebuilt with the current login filter before the left drawer opens.
            onLoggedIn(getActivityContext());
            sideDrawer.toggleLeftDrawer();
        } else if (id == R.id.bottomTabHome) {
            openPage(DefaultAFrag.class.getName(), getActivityContext());
        } else if (id == R.id.bottomTabCart) {
            if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                showUpdateFailedDialog();
                return;
            }
            openPage(ShoppingCartFrag.class.getName(), getActivityContext());
        } else if (id == R.id.bottomTabMessage) {
            // Message and favorites need a login; without one showLoginPrompt offers the login
            // page.
            if (userManager.hasLoginInfo()) {
                if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                    showUpdateFailedDialog();
                    return;
                }
                showMessageList();
            } else {
                // showLoginPrompt
                showLoginPrompt();
            }
        } else if (id == R.id.bottomTabFav) {
            if (userManager.hasLoginInfo()) {
                if (AppDefine.checkDefaultPasswordType.equals("C") && AppDefine.defaultPasswordFlag.equals("Y")) {
                    showUpdateFailedDialog();
                    return;
                }
                openPage(FavorFrag.class.getName(), getActivityContext());
            } else {
                // showLoginPrompt
                showLoginPrompt();
            }
        } else if (id == R.id.ivHome) {
            openPage(DefaultAFrag.class.getName(), getActivityContext());
        }
    }

    /**
     * The screen width goes to the swipe listener; a right swipe toggles the left drawer and a
     * left swipe does nothing. This method creates sideDrawer, so it must run before any code that
     * reads its bindings.
     */
    private void setupDrawer() {
        int screenWidth;

        DisplayMetrics displaymetrics = new DisplayMetrics();//獲取屏幕寬度
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;

        binding.headerBinding.sBtnSearchProduct.setOnClickListener(this);

        binding.drawerLayout.setOnTouchListener(new OnSwipeTouchListener(DefaultA.this, screenWidth) {
            @Override
            public void onSwipeRight() {
                sideDrawer.toggleLeftDrawer();
            }

            @Override
            public void onSwipeLeft() {
            }
        });

        // Both behind-content views are set before the menu and cart bindings below are
        // configured.
        sideDrawer = new SimpleSideDrawerCustomer(this);
        sideDrawer.setRightBehindContentView();
        sideDrawer.setLeftBehindContentView();
        sideDrawer.setShadowView(binding.leftShadow, binding.rightShadow);


        //LeftMenu
        sideDrawer.leftMenuBinding.menuList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        sideDrawer.leftMenuBinding.sBtnCloseMenu.setOnClickListener(this);

        //RightMenu
        sideDrawer.rightMenuBinding.cartRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        //分隔線
        sideDrawer.rightMenuBinding.cartRecyclerView.addItemDecoration(new ModelRecycleViewDivider(
                getActivityContext(), LinearLayoutManager.VERTICAL, R.drawable.list_divider));

        sideDrawer.rightMenuBinding.sBtnBack.setOnClickListener(this);
        sideDrawer.rightMenuBinding.sBtnCloseCart.setOnClickListener(this);
        sideDrawer.rightMenuBinding.sBtnCheck.setOnClickListener(this);

        // Sets tabView
        tabViews.add(binding.bottomBinding.bottomTabHome);
        tabViews.add(binding.bottomBinding.bottomTabCart);
        tabViews.add(binding.bottomBinding.bottomTabFav);
        tabViews.add(binding.bottomBinding.bottomTabMessage);
    }

    /**
     * Closes an open left drawer, else an open right drawer, else pops the back stack; with an
     * empty stack it shows the exit dialog. The pop result goes through several special cases
     * before openPage switches to it, and the method returns true on every path.
     */
    private Boolean handleBack() {
        if (sideDrawer.isLeftSideOpened()) {
            sideDrawer.closeLeftSide();
        } else if (sideDrawer.isRightSideOpened()) {
            sideDrawer.closeRightSide();
        } else {
            if (!backStack.empty()) {
                LogJ.i(backStack.toString());
                // isBack is raised while the back navigation below switches tabs.
                tabHost.isBack = true;
                String topStack = backStack.pop(); // 取出執行backstack的pop方法會移除目前在backStack的Fragment tag
                // if PrintJoinApplicationFrag is still loading, it can't be unloaded until it finishes loaded
                if (PrintJoinApplicationFrag.class.getName().equals(tabHost.getCurrentTabTag())) {
                    PrintJoinApplicationFrag f = (PrintJoinApplicationFrag) fragmentManager.findFragmentByTag(PrintJoinApplicationFrag.class.getName());
                    if (f != null && !f.isLoadFinished()) {
                        backStack.push(topStack);
                        tabHost.isBack = false;
                        return true;
                    }
                }
                // Going back from SalesOrderFrag to QueryOrderFrag clears
                // QueryOrderFrag.skipReset.
                if (tabHost.getCurrentTabTag().equals(SalesOrderFrag.class.getName())
                        && topStack.equals(QueryOrderFrag.class.getName())) {
                    QueryOrderFrag.skipReset = false;
                }
                //一但正在結帳中功能,按下離開鈕返回前一頁
                if (UseCase.CheckOut.isFragmentChangeInCase(tabHost.getCurrentTabTag(), topStack)
                        && (topStack.equals(CheckOutFrag.class.getName()) || topStack.equals(CheckOutInfoFrag.class.getName())
                        || topStack.equals(CheckOutConfirmFrag.class.getName()) || topStack.equals(CheckOutCompleteFrag.class.getName()))) {
                    // Runs only when the move stays inside the checkout flow and the target is one
                    // of the four checkout pages.
                    CheckOutInfoFrag.shouldRefresh = false;
                }
                //若當前為結帳完成頁面,按下Back後,將tag放回stack
                if (tabHost.getCurrentTabTag().equals(CheckOutCompleteFrag.class.getName())) {
                    // Back never leaves the checkout completion page: the tag is pushed back and
                    // member data is marked for reload; viewState 2 sends the user home, any other
                    // value shows the transacting note.
                    backStack.push(topStack);
                    //重新載入會員資料
                    CheckOutInfoFrag.shouldRefresh = true;
                    if (CheckOutCompleteFrag.viewState == 2) {
                        openPage(DefaultAFrag.class.getName(), getActivityContext());
                    } else {
                        new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Error)
                                .setMessageRes(R.string.Checkout_TransactingNote2)
                                .setCancelable(false)
                                .create()
                                .show();
                    }
                    return true;
                }
                // 一但正在入會中功能,按下離開鈕返回前一頁
                if (UseCase.JoinMember.isFragmentChangeInCase(tabHost.getCurrentTabTag(), topStack)
                        && (topStack.equals(JoinMemberFrag.class.getName()) || topStack.equals(JoinMemberInfoFrag.class.getName())
                        || topStack.equals(JoinMemberRegulationFrag.class.getName()) || topStack.equals(JoinMemberCompleteFrag.class.getName()))) {
                    // Mirrors the checkout rule for the join-member flow: moving back between its
                    // four pages clears JoinMemberInfoFrag.shouldReset.
                    JoinMemberInfoFrag.shouldReset = false;
                }
                // 返回ModifyMemberInfoFrag時重新讀取通訊地址資料
                if (topStack.equals(ModifyMemberInfoFrag.class.getName())) {
                    // When the target is ModifyMemberInfoFrag and its fragment exists, its address
                    // data is reloaded before the tab switch.
                    ModifyMemberInfoFrag f = (ModifyMemberInfoFrag) fragmentManager.findFragmentByTag(ModifyMemberInfoFrag.class.getName());
                    if (f != null) {
                        f.loadAddressData();
                    }
                }
                // skip entries that equal the current tab
                for (int i = 0; tabHost.getCurrentTabTag().equals(topStack) && i <= 50; i++) {
                    // Makes up to 51 more pops. Example: stack [Home, Cart, Cart] on tab Cart pops
                    // Cart, then Cart again, then Home, and Home opens. On an empty stack pop
                    // throws EmptyStackException, which is logged, topStack keeps its value and
                    // the loop runs out its count.
                    try {
                        topStack = (String) backStack.pop();
                    } catch (Exception e) {
                        logger.log(Level.SEVERE, "An exception occurred", e);
                    }
                }
                // If every popped entry matched the current tab, no page opens.
                if (!tabHost.getCurrentTabTag().equals(topStack)) {
                    openPage(topStack, getActivityContext());
                }
                tabHost.isBack = false;

                return true;
            } else {
                // exitDialogBuilder is inherited from BaseActivity.
                tabHost.getCurrentTab();
                exitDialogBuilder.show();
            }
        }
        return true;
    }

    /**
     * Any view attached to the window supplies a usable window token for hiding the soft keyboard.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses the decor view so callers without a view can hide the keyboard.
     */
    public void hideKeyboard() {
        hideKeyboard(getWindow().getDecorView());
    }

    // Sets hasChildren and type variables of every category
    private void refreshMenuCategories() {
        // Works in place on AppDefine.leftMenuList with an O(n²) scan: an entry gets hasChildren
        // when any entry's parent id equals its id, and "P02" (any case) always gets it. Example:
        // {A, parent P} and {B, parent A} leave A with children and B without. Empty types become
        // "Menu", and onLoggedIn then rebuilds the tree.
        String tempCategoryID;

        for (int i = 0; i < AppDefine.leftMenuList.size(); i++) {
            MenuObj.MenuCategoryBean tempCategory = AppDefine.leftMenuList.get(i);
            if (AppDefine.leftMenuList.get(i).getType().isEmpty()) {
                AppDefine.leftMenuList.get(i).setType("Menu");
            }

            AppDefine.leftMenuList.get(i).setHasChildren(false);
            tempCategoryID = tempCategory.getCategoryID();
            if (tempCategoryID.toUpperCase().equals("P02")) {
                AppDefine.leftMenuList.get(i).setHasChildren(true);
            }
            for (int n = 0; n < AppDefine.leftMenuList.size(); n++) {
                if (AppDefine.leftMenuList.get(n).getParentCategoryID().equals(tempCategoryID)) {
                    AppDefine.leftMenuList.get(i).setHasChildren(true);
                }
            }
        }

        onLoggedIn(appContext); // Updates menu variable
    }

    // Checks whether the keyboard is shown/hidden.
    private boolean isKeyboardShown() {
        // Example: decor height 2400, visible frame bottom 1500 and navigation bar 0 give 900 > 0,
        // so the keyboard counts as shown; with no keyboard the bottom equals the height minus the
        // bar, giving 0.
        int rootViewHeight = getWindow().getDecorView().getHeight(); // 全屏幕高度
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);// 這是矩形框的高度(矩形框的原點就是螢幕的左上角)
        int navigationBarHeight = getNavigationBarHeight();
        boolean isKeyboardShowing = rootViewHeight - rect.bottom - navigationBarHeight > 0; // 若嘗試高度比這個數字高就會被判斷為鍵盤有開啟。
        return isKeyboardShowing;
    }

    // 獲取虛擬按鈕的高度
    private int getNavigationBarHeight() {
        // getMetrics leaves out system decoration while getRealMetrics covers the whole display.
        // Example: 2400 real against 2280 usable returns 120; when the two are equal it returns 0.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int sreenHeight = dm.heightPixels; // 窗口高度
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int sreenHeight2 = dm.heightPixels; // 螢幕高度
        if (sreenHeight2 > sreenHeight) {
            return (sreenHeight2 - sreenHeight);
        }
        return 0;
    }

    /**
     * Example: 64 dp at density 3 is 192 px; with a 72 px status bar the header becomes 264 px
     * tall with 72 px top padding, so its content sits below the status bar. The insets are
     * returned unconsumed so other views still receive them.
     */
    private WindowInsetsCompat applyTopInset(View v, WindowInsetsCompat insets) {
        Insets systembars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // 設置HeaderView的高度
        ViewGroup.LayoutParams params = binding.headerBinding.headerLayout.getLayoutParams();
        float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
        int px = (int) value + systembars.top;// 将dp转换为像素值
        params.height = px; // 将px值设置给height
        binding.headerBinding.headerLayout.setLayoutParams(params);//2.將設置好的height再佈署到頁面上
        v.setPadding(v.getPaddingLeft(), systembars.top, v.getPaddingRight(), v.getPaddingBottom());
        return insets;
    }

    /**
     * Lifts the footer above the navigation bar by its bottom inset; a bar of 0 px removes the
     * margin.
     */
    private static WindowInsetsCompat applyFooterInset(View v, WindowInsetsCompat insets) {
        Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // 设置FooterView的底部边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.bottomMargin = navBar.bottom;
        v.setLayoutParams(params);
        return insets;
    }

    /**
     * Same navigation bar margin as the footer, applied to the left menu footer.
     */
    private static WindowInsetsCompat applyLeftMenuInset(View v, WindowInsetsCompat insets) {
        Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // 设置LeftMenuFooterView的底部边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.bottomMargin = navBar.bottom;
        v.setLayoutParams(params);
        return insets;
    }

    /**
     * Same navigation bar margin, applied to the right drawer's cart container.
     */
    private static WindowInsetsCompat applyRightMenuInset(View v, WindowInsetsCompat insets) {
        Insets navBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
        // 设置RightMenuFooterView的底部边距
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        params.bottomMargin = navBar.bottom;
        v.setLayoutParams(params);

        return insets;
    }

    /**
     * The Boolean is unboxed, so liveData must carry a non-null value.
     */
    private void updateLoginButton(Boolean isUserLoggedIn) {
        if (isUserLoggedIn) {
            binding.headerBinding.headerLogin.setText(getString(R.string.Member_Logout));
        } else {
            binding.headerBinding.headerLogin.setText(getString(R.string.Member_Login));
        }
    }

    /**
     * Sets the view at that index disabled; onCountChanged posts this 100 ms after its own
     * disable.
     */
    private void enableTab(int countChangedIndex) {
        ((View) tabViews.get(countChangedIndex)).setEnabled(false);
    }

    /**
     * Used before Android 15 through the global layout listener from setupKeyboardListener.
     */
    private void updateFooterVisibility() {
        if (isKeyboardShown()) {
            binding.bottomBinding.bottomTabLayout.setVisibility(View.GONE);
        } else {
            binding.bottomBinding.bottomTabLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * From Android 15 the whole bottom bar hides only when the IME is visible and reports a bottom
     * inset above 0.
     */
    private WindowInsetsCompat applyRootInsets(View v, WindowInsetsCompat insets) {
        boolean isKeyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime());
        Insets keyboardInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
        // 动态调整FooterView的可见性
        binding.bottomBinding.getRoot().setVisibility(isKeyboardVisible && keyboardInsets.bottom > 0 ? View.GONE : View.VISIBLE);
        return insets;
    }

    /**
     * clearFocus commits any number typed into the picker's text field, so getValue returns it.
     * The item is looked up by cartItemNo and the dialog closes even if the update throws.
     */
    private void updateCartQuantity(NumberPicker numberPicker, CartObj.CartProductBean curCartProductBean, Dialog selectDialog, View okView) {
        numberPicker.clearFocus();
        try {
            String cartItemNo = curCartProductBean.getCartItemNo();
            cartFunction.updateCartItemQuantity(cartItemNo, numberPicker.getValue(), AppDefine.cartList, cartAdapter);
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        LogJ.i(String.valueOf(numberPicker.getValue()));
        selectDialog.cancel();

    }

    /**
     * Varargs: with no argument the badge shows whenever the cart is non-empty; with an argument
     * it also needs enabled[0]. Example: onCartChanged(false) with 3 items sets the text to "3"
     * but hides the badge. Nothing happens while cartList is null.
     */
    private void updateCartBadge(Boolean... enabled) {
        if (binding.bottomBinding.cartBadge != null && AppDefine.cartList != null) {
            binding.bottomBinding.cartBadge.setText(String.valueOf(AppDefine.cartList.size()));

            // 判斷是否顯示紅色數字標籤
            if (enabled != null && enabled.length > 0) {
                binding.bottomBinding.cartBadge.setVisibility(!AppDefine.cartList.isEmpty() && enabled[0] ? View.VISIBLE : View.GONE);
            } else {
                binding.bottomBinding.cartBadge.setVisibility(!AppDefine.cartList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Loads the address held in AppDefine.sessionId into the header home icon with
     * BaseFrag.options.
     */
    private void loadLogo() {
        String imageURL = "";
        if (ApiConfig.getLanguageCode().startsWith("en")) {
            imageURL = AppDefine.sessionId;
        } else {
            imageURL = AppDefine.sessionId;
        }
        Glide.with(getActivityContext())
                .load(imageURL)
                .apply(BaseFrag.options)
                .into(binding.headerBinding.ivHome);
    }

    /**
     * Click positions index AppDefine.cartList directly, so the adapter must hold that same
     * list. loadCartItems passes the same reference to both.
     */
    private void setupCartAdapter(List cartList) {
        // Only the delete, quantity and favorite views of each row report child clicks.
        cartAdapter = new DefaultAShoppingCartFragAdapter(appContext, cartList);
        sideDrawer.rightMenuBinding.cartRecyclerView.setAdapter(cartAdapter);
        cartAdapter.addChildClickViewIds(R.id.sBtnDel, R.id.fl_Qty, R.id.sBtnFav);
        cartAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from AppDefine.cartList, not from the adapter argument.
                CartObj.CartProductBean curCartProductBean = AppDefine.cartList.get(position);

                int id = view.getId();
                if (id == R.id.sBtnDel) {
                    // The loading view shows and cart clicks stop before the delete call, and both
                    // views go to deleteCartItem.
                    sideDrawer.rightMenuBinding.loadingView.setVisibility(View.VISIBLE);
                    sideDrawer.rightMenuBinding.cartContainer.setChildClickable(false);
                    try {
                        String cartItemNo = curCartProductBean.getCartItemNo();
                        cartFunction.deleteCartItem(cartItemNo, getActivityContext(), cartAdapter, sideDrawer.rightMenuBinding.loadingView, sideDrawer.rightMenuBinding.cartContainer);
                    } catch (Exception e) {
                        logger.log(Level.SEVERE, "An exception occurred", e);
                    }
                } else if (id == R.id.fl_Qty) {
                    try {
                        // The picker dialog updates the quantity itself when its OK button is
                        // pressed.
                        showQuantityPicker(curCartProductBean);
                    } catch (Exception e) {
                        logger.log(Level.SEVERE, "An exception occurred", e);
                    }
                } else if (id == R.id.sBtnFav) {
                    // A ProductDetailBean is built from the cart line for the favor dialog. The
                    // Room lookup decides the dialog: an existing favorite offers removal,
                    // otherwise adding; either listener refreshes the favorites page and redraws
                    // this row.
                    String productNo = curCartProductBean.getProductNo();
                    ArrayList<ProductObj.ProductDetailBean> productList = new ArrayList<>();
                    ProductObj.ProductDetailBean temp = new ProductObj.ProductDetailBean();
                    temp.setProductNo(curCartProductBean.getProductNo());
                    temp.setProductName(curCartProductBean.getProductName());
                    temp.setPicURL(curCartProductBean.getPicURL());
                    productList.add(temp);
                    RoomHelper.Companion.getInstance().getFavoriteByProductNo(productNo).subscribe(new RxSingleObserver<List<FavEntity>>() {
                        @Override
                        protected void onResult(List<FavEntity> favList) {
                            if (!favList.isEmpty()) {
                                new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.CancelFavor)
                                        .setFavKey(productNo)
                                        .setMessage("")
                                        .setFavDeleteListener(() -> {
                                            BaseFrag.mDefaultA_CallBack.onDataLoaded();// 更新最愛頁面
                                            adapter.notifyItemChanged(position);
                                        })
                                        .create()
                                        .show();
                            } else {
                                new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Favor)
                                        .setProduct(temp)
                                        .setMessage("")
                                        .setFavCollectListener(() -> {
                                            BaseFrag.mDefaultA_CallBack.onDataLoaded();
                                            adapter.notifyItemChanged(position);
                                        })
                                        .create()
                                        .show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Adds one tab per FragEnums value, using the tag as both spec tag and indicator and the
     * enum's default bundle as arguments; openPage and handleBack switch tabs by these tags and
     * compare them with fragment class names.
     */
    private void setupTabs() {

        tabHost = (FragmentKeepTabHostAuth) findViewById(android.R.id.tabhost);
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);// framelayout
        tabHost.setTopShadow(binding.topShadow);

        for (FragEnums fragEnums : FragEnums.values()) {
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(fragEnums.getTag()).setIndicator(fragEnums.getTag());
            tabHost.addTab(tabSpec, fragEnums.getFragClass(), (Bundle) fragEnums.getDefaultBundle().invoke());
        }
    }

    /**
     * From Android 15 keyboard visibility comes from IME insets on the decor view; older versions
     * measure the visible frame on each layout pass.
     */
    private void setupInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> applyRootInsets(v, insets));
        } else {
            // 舊式的鍵盤監聽器
            setupKeyboardListener();
        }
    }

    /**
     * Called after menus are ready on both load paths; it has no body.
     */
    private void onLoadComplete() {

    }

    /**
     * The cart drawer stays in its loading, non-clickable state until loadCartItems returns. A
     * cached leftMenuList is reused instead of refetching the menus. The logo address is fetched
     * only while sessionId is empty.
     */
    private void loadInitialConfig() {

        //shoppingCart
        sideDrawer.rightMenuBinding.loadingView.setVisibility(View.VISIBLE);
        sideDrawer.rightMenuBinding.cartContainer.setChildClickable(false);

        loadCartItems();

        // With a cached list the regions are reprocessed; addCompanyCategories skips organizations
        // already in leftMenuList, so repeated creation does not duplicate them.
        if (AppDefine.leftMenuList == null || AppDefine.leftMenuList.isEmpty()) {
            // 從後端API取得MENU資料
            loadMenuData();
        } else {
            // default menus already loaded and cached
            addRegionCategories(AppDefine.regionList);
            onLoadComplete();
            refreshMenuCategories();
        }
        // The FCM token is fetched only while none is stored.
        if (AppDefine.fcmToken == null || AppDefine.fcmToken.isEmpty()) {
            AppDefine.fetchFcmToken();
        }
        BaseActivity.userManager.updatePushData();
        loadDefaultParentMemberId();
        loadDefaultRecommendMemberId();
        // Once loadLogoUrl has stored an address, later creations load the logo without the API
        // call.
        if (AppDefine.sessionId.isEmpty()) {
            loadLogoUrl();
        } else {
            loadLogo();
        }
        loadRegionCurrency();
        loadSalesType();
    }

    /**
     * A null result leaves defaultReportType as it is; otherwise SetDefaultValue receives the
     * current value as the fallback.
     */
    private void loadSalesType() {
        APIHandler.getInstance()
                .fetchBwexName("Store", "SetECSalesType")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onResult(String result) {
                        if (result != null) {
                            AppDefine.defaultReportType = StringProcessing.SetDefaultValue(result, AppDefine.defaultReportType);
                        }
                    }
                });
    }

    /**
     * Only files directly in the cache directory whose path ends in ".pdf" are collected and then
     * deleted; subdirectories are not searched. listFiles is called again on each pass, and a null
     * listing throws and is logged.
     */
    private void clearPdfCache() {
        // get directory of pdf caches
        List<File> pdfCaches = new ArrayList<>();
        File ff = null;
        try {
            for (int i = 0; i < getCacheDir().listFiles().length; i++) {
                ff = getCacheDir().listFiles()[i];
                if (ff.getAbsolutePath().endsWith(".pdf")) {
                    pdfCaches.add(ff);
                }
            }
            // 刪除快取中的 PDF 檔案
            for (File f : pdfCaches) {
                f.delete();
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * A count of zero or less replaces cartList with a new empty list and resets any existing
     * adapter. A positive count takes the returned products as cartList and builds a new
     * adapter on that same list. The badge and empty view follow in both cases.
     */
    private void loadCartItems() {
        // 功能:取出購物車內的商品
        APIHandler.getInstance()
                .fetchCartItems(AppDefine.getMemberId(), "", AppDefine.shipOrgNo, "", "")
                .subscribe(new RxSubscribe<CartObj.GetCartItemBean>() {
                    @Override
                    protected void onResult(CartObj.GetCartItemBean result) {
                        // Whatever the count, the drawer leaves its loading state and accepts
                        // clicks again.
                        LogJ.i("WEBAPI", "GetCartItem : " + result.getResultDesc());

                        //shoppingCart
                        sideDrawer.rightMenuBinding.loadingView.setVisibility(View.GONE); // 右邊選單完成載入
                        sideDrawer.rightMenuBinding.cartContainer.setChildClickable(true);

                        // Cart is empty, so reset cartList and adapter
                        if (result.getItemCount() <= 0) {
                            ArrayList cartList = new ArrayList();
                            AppDefine.cartList = cartList;
                            if (cartAdapter != null) {
                                cartAdapter.setNewData(cartList);
                            }
                        } else if (result.getItemCount() > 0) {
                            // Each non-empty load replaces the previous adapter with a new one
                            // built on the returned products.
                            List cartItems = result.getProducts();
                            AppDefine.cartList = cartItems;
                            // Setup shopping cart fragment adapter
                            setupCartAdapter(cartItems);
                        }
                        // Badge text and the empty view follow the new cartList.
                        onCartChanged();
                        onAttached();
                    }
                });
    }

    /**
     * An empty or null result leaves AppDefine.rootCategoryId unchanged.
     */
    private void loadDefaultParentMemberId() {
        APIHandler.getInstance()
                .fetchBwexName("Store", "DefaultParentMemberID")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onResult(String result) {
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        LogJ.i("WEBAPI", "GetBWEX : DefaultParentMemberID - " + result);
                        AppDefine.rootCategoryId = StringProcessing.SetDefaultValue(result, AppDefine.rootCategoryId);
                    }
                });
    }

    /**
     * An empty or null result becomes "" and is still passed, with AppDefine.rootCategoryId as the
     * fallback value.
     */
    private void loadDefaultRecommendMemberId() {
        APIHandler.getInstance()
                .fetchBwexName("Store", "DefaultRecommendMemberID")
                .subscribe(new RxSubscribe<String>() {
                    @Override
                    protected void onResult(String result) {
                        if (result == null || result.isEmpty()) {
                            result = "";
                        }
                        LogJ.i("WEBAPI", "GetBWEX : DefaultRecommendMemberID - " + result);
                        AppDefine.rootMenuId = StringProcessing.SetDefaultValue(result, AppDefine.rootCategoryId);
                    }
                });
    }

    /**
     * A null result is ignored; an empty list leaves sessionId empty, so the next creation asks
     * again. Only the first ad's image address is used.
     */
    private void loadLogoUrl() {
        APIHandler.getInstance()
                .fetchAd("Logo")
                .subscribe(new RxSubscribe<ListBaseResult<ADBean>>() {
                    @Override
                    protected void onResult(ListBaseResult<ADBean> result) {
                        if (result == null) {
                            return;
                        }
                        for (ADBean data : result.getDataList()) {
                            LogJ.i("WEBAPI", "GetAD:::Logo - " + data.getADName());
                        }
                        List logo = result.getDataList();
                        if (!logo.isEmpty()) {
                            AppDefine.sessionId = ((ADBean) logo.get(0)).getImageURL();
                            LogJ.i("=======LOGO==========" + AppDefine.sessionId);
                            loadLogo();
                        }
                    }
                });
    }

    /**
     * Stores the PV and amount scales, the currency sign and the time zone id from the region
     * currency response.
     */
    private void loadRegionCurrency() {
        APIHandler.getInstance()
                .fetchRegionCurrency(ApiConfig.appPosition)
                .subscribe(new RxSubscribe<RegionCurrencyBean>() {
                    @Override
                    protected void onResult(RegionCurrencyBean result) {
                        LogJ.i("WEBAPI", "GetRegionCurrency : " + result.getCurrencySign());
                        AppDefine.pvScale = result.getPVScale();
                        AppDefine.amountScale = result.getAmtScale();
                        AppDefine.currencySign = result.getCurrencySign();
                        AppDefine.timeZoneId = result.getTimeZoneId();
                    }
                });
    }

    /**
     * Can be called from any thread; the badge update is posted to the UI thread through the
     * static activity and is skipped while that is null.
     */
    @Override
    public void onCartChanged(Boolean... enabled) {
        if (activity != null && binding.bottomBinding.cartBadge != null) {
            // 確保在主線程中執行
            activity.runOnUiThread(() -> {
                updateCartBadge(enabled);
            });
        }
    }

    /**
     * Observable.zip waits for all five requests and packs their results into a list in argument
     * order. If any request fails only logFailure runs, so the AppDefine menu lists keep their
     * earlier values and no tree is built.
     */
    private void loadMenuData() {
        Observable.zip(
                APIHandler.getInstance().fetchMenuCategories("", "", "Phone"),
                APIHandler.getInstance().fetchMenuCategories("P", "", "Phone"),
                APIHandler.getInstance().fetchCodeType("Region"),
                APIHandler.getInstance().fetchOrganizations("", "Y", "Y"),
                APIHandler.getInstance().fetchCategories(ApiConfig.appPosition),
                (responseData, responseData1, responseData2, responseData3, responseData4) -> (List) Arrays.asList(responseData, responseData1, responseData2, responseData3, responseData4)
        ).subscribe(new RxSubscribe<List>() {
            @Override
            protected void onResult(List result) {
                // Casts follow the zip order: root menu, left menu, region codes, organizations,
                // product categories.
                ListBaseResult<MenuObj.MenuCategoryBean> rootMenu = (ListBaseResult<MenuObj.MenuCategoryBean>) result.get(0);
                ListBaseResult<MenuObj.MenuCategoryBean> recentMenu = (ListBaseResult<MenuObj.MenuCategoryBean>) result.get(1);
                ListBaseResult<CodeTypeBean> region = (ListBaseResult<CodeTypeBean>) result.get(2);
                List<MenuObj.MenuCategoryBean> company = (List<MenuObj.MenuCategoryBean>) result.get(3);
                List<ProductObj.ProductCategoryBean> productCategories = (List<ProductObj.ProductCategoryBean>) result.get(4);

                LogJ.i("WEBAPI", "zip onSuccess GetMenuCategoryAll : " + rootMenu.getDataList().size());
                LogJ.i("WEBAPI", "zip onSuccess GetMenuCategoryLeft : " + recentMenu.getDataList().size());
                LogJ.i("WEBAPI", "zip onSuccess GetCodeType : Region - " + region.getDataList().size());
                LogJ.i("WEBAPI", "zip onSuccess GetOrganizations : " + company.size());
                LogJ.i("WEBAPI", "zip onSuccess Category : " + productCategories.size());

                AppDefine.menuCategories = rootMenu.getDataList();
                AppDefine.leftMenuList = recentMenu.getDataList();
                AppDefine.regionList = region.getDataList();
                // organizationList must be set before addRegionCategories, which reads it.
                AppDefine.organizationList = company;
                AppDefine.productCategoryList = productCategories;

                // Same sequence as the cached path in loadInitialConfig.
                addRegionCategories(AppDefine.regionList);
                onLoadComplete();
                refreshMenuCategories();
            }

            @Override
            protected void logFailure(int code, String desc) {
                LogJ.i("WEBAPI", "\u274conFail:" + code + desc);
            }
        });
    }

    /**
     * Each region's code id selects the organizations whose RegionNo matches it.
     */
    private void addRegionCategories(List regions) {
        for (CodeTypeBean region : (List<CodeTypeBean>) regions) {
            addCompanyCategories(region.getCodeId());
        }
    }

    /**
     * Each organization in the region yields two menu entries. A new "Comp" entry has id = OrgNo
     * and parent "P02". The organization object itself is rewritten into a "CompInfo" child whose
     * parent is that OrgNo, with the address as its name and an empty URL. Both are visible logged
     * out ("Y") and to all join types ("ALL"). Example: org O1 with name N and address A adds {O1,
     * parent P02, "N", Comp} and {parent O1, "A", CompInfo}. The objects in AppDefine.organizationList
     * are changed in place.
     */
    private void addCompanyCategories(String recommendCode) {
        // The contains check skips an organization already in leftMenuList, which happens when
        // cached data is reprocessed.
        for (MenuObj.MenuCategoryBean company : AppDefine.organizationList) {
            if (company.getRegionNo().equals(recommendCode) && !AppDefine.leftMenuList.contains(company)) {
                MenuObj.MenuCategoryBean parent = new MenuObj.MenuCategoryBean();
                parent.setCategoryShortName(company.getCompanyName());
                parent.setCategoryID(company.getOrgNo());
                parent.setParentCategoryID("P02");
                parent.setType("Comp");
                parent.setHasChildren(true);
                parent.setMemberunLogin("Y");
                parent.setMemberLogin("ALL");
                AppDefine.leftMenuList.add(parent);
                company.setCategoryShortName(company.getCompanyAddr());
                company.setParentCategoryID(company.getOrgNo());
                company.setType("CompInfo");
                company.setHasChildren(false);
                company.setMemberunLogin("Y");
                company.setMemberLogin("ALL");
                company.setURL("");
                AppDefine.leftMenuList.add(company);
            }
        }
    }

    // Builds menu tree
    private void buildMenuTree() {
        // ArrayList that stores top-level categories
        treeElements = new ArrayList();
        // Contains every element
        menuElements = new ArrayList();
        // The first matching branch wins, and the order decides the level: P02, then Region or
        // Comp at level 1, CompInfo at level 2, parent "P" as top level, parent starting with P,
        // then any other non-empty parent. An entry with an empty parent that matches none is
        // dropped.
        for (int i = 0; i < AppDefine.filteredLeftMenuList.size(); i++) {
            MenuObj.MenuCategoryBean element = AppDefine.filteredLeftMenuList.get(i);
            // Top-level elements are added to both treeElements and menuElements
            if (element.getCategoryID().toUpperCase().equals("P02")) {
                // The P02 node loses its URL, so it only expands. It has children only when
                // organizationList is non-empty, and parent "-1" marks a top-level node.
                element.setURL("");
                TreeViewElement treeElement = new TreeViewElement(
                        element.getCategoryShortName(),
                        0,
                        element.getCategoryID(),
                        "-1",
                        !String.valueOf(AppDefine.organizationList.size()).equals("0"),
                        false,
                        element);
                treeElements.add(treeElement);
                menuElements.add(treeElement);
            } else if (element.getType().equals("Region") || element.getType().equals("Comp")) {
                // Comp entries from addCompanyCategories have parent P02, so they sit one level
                // below it.
                TreeViewElement treeElement = new TreeViewElement(
                        element.getCategoryShortName(),
                        1,
                        element.getCategoryID(),
                        element.getParentCategoryID(),
                        element.getHasChildren(),
                        false,
                        element);
                menuElements.add(treeElement);
            } else if (element.getType().equals("CompInfo")) {
                // CompInfo entries have the organization number as parent and sit at level 2 under
                // their Comp node.
                TreeViewElement treeElement = new TreeViewElement(
                        element.getCategoryShortName(),
                        2,
                        element.getCategoryID(),
                        element.getParentCategoryID(),
                        element.getHasChildren(),
                        false,
                        element);
                menuElements.add(treeElement);
            } else if (element.getParentCategoryID().toUpperCase().equals("P")) {
                // A parent of exactly "P" (any case) makes a top-level node with parent "-1".
                TreeViewElement treeElement = new TreeViewElement(
                        element.getCategoryShortName(),
                        0,
                        element.getCategoryID(),
                        "-1",
                        element.getHasChildren(),
                        false,
                        element);
                treeElements.add(treeElement);
                menuElements.add(treeElement);
            } else if (element.getParentCategoryID().toUpperCase().startsWith("P")) {
                // Parents such as "P01" keep their id, so these nodes appear only in menuElements
                // and hang under that parent.
                TreeViewElement treeElement = new TreeViewElement(
                        element.getCategoryShortName(),
                        0,
                        element.getCategoryID(),
                        element.getParentCategoryID(),
                        element.getHasChildren(),
                        false,
                        element);
                menuElements.add(treeElement);
            } else if (!element.getParentCategoryID().isEmpty()) {
                // Any other non-empty parent also stays in menuElements only.
                TreeViewElement treeElement = new TreeViewElement(
                        element.getCategoryShortName(),
                        0,
                        element.getCategoryID(),
                        element.getParentCategoryID(),
                        element.getHasChildren(),
                        false,
                        element);
                menuElements.add(treeElement);
            }
        }
    }

    /**
     * The cart list and the checkout button appear only with at least one cart line. A null
     * cartList throws and is logged.
     */
    @Override
    public void onAttached() {
        // This body has no login or password checks; only cart emptiness decides the drawer state.
        try {
            if (!AppDefine.cartList.isEmpty()) {
                //購物車商品顯示
                sideDrawer.rightMenuBinding.emptyView.setVisibility(View.GONE);
                sideDrawer.rightMenuBinding.cartRecyclerView.setVisibility(View.VISIBLE);

                //結帳
                sideDrawer.rightMenuBinding.sBtnCheck.setEnabled(true);
            } else {
                //購物車商品隱藏
                sideDrawer.rightMenuBinding.emptyView.setVisibility(View.VISIBLE);
                sideDrawer.rightMenuBinding.cartRecyclerView.setVisibility(View.GONE);

                //結帳
                sideDrawer.rightMenuBinding.sBtnCheck.setEnabled(false);
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * Filters leftMenuList by login state and join type, then rebuilds the tree and left menu
     * adapter.
     */
    @Override
    public void onLoggedIn(Context appContext) {
        // Re-constructs menuContainer adapter

        try {
            if (AppDefine.leftMenuList != null) {
                List filterMenu = new ArrayList();
                for (int i = 0; i < AppDefine.leftMenuList.size(); i++) {
                    MenuObj.MenuCategoryBean menu = AppDefine.leftMenuList.get(i);
                    // Example: memberLogin "A;B" gives ";A;B;", which contains ";B;", so a member
                    // of join type B sees the entry; an empty value gives ";;", which every
                    // logged-in member sees.
                    String authority = ";" + menu.getMemberLogin() + ";";
                    if (!userManager.hasLoginInfo() && menu.getMemberunLogin().equals("Y")) {
                        //未登入時
                        filterMenu.add(menu);
                    } else if (userManager.hasLoginInfo()) {
                        if (authority.contains(";;")
                                || authority.contains(";ALL;")
                                || authority.contains(";" + WEUserManager.memberInfo.getJoinType() + ";")) {
                            //已登入時
                            filterMenu.add(menu);
                        }
                    }
                }
                // If no entry passes the filter, the full unfiltered list is shown instead of an
                // empty menu.
                if (!filterMenu.isEmpty()) {
                    AppDefine.filteredLeftMenuList = filterMenu;
                } else {
                    AppDefine.filteredLeftMenuList = AppDefine.leftMenuList;
                }
                // treeElements and menuElements are rebuilt from AppDefine.filteredLeftMenuList, and a new
                // adapter replaces the old one each call. A null memberInfo while logged in throws
                // and is logged, leaving the previous menu in place.
                buildMenuTree();
                // Setups left side menu components
                TreeViewAdapter treeViewAdapter = new TreeViewAdapter(appContext, treeElements, menuElements);

                sideDrawer.leftMenuBinding.menuList.setAdapter(treeViewAdapter);

            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * Refreshes the favorites page after a favorite is added or removed; nothing happens while
     * that fragment is not in the fragment manager.
     */
    @Override
    public void onDataLoaded() {
        if (favorFrag == null) {
            favorFrag = (FavorFrag) fragmentManager.findFragmentByTag(FavorFrag.class.getName());
        }
        if (favorFrag != null) {
            favorFrag.loadFavorites();
        }
    }

    /**
     * All tab buttons are enabled first, then the one at the index is disabled now and again after
     * 100 ms. An index outside the list, such as -1, leaves every button enabled.
     */
    @Override
    public void onCountChanged(int countChangedIndex) {
        try {
            for (int a = 0; a < tabViews.size(); a++) {
                ((View) tabViews.get(a)).setEnabled(true);
            }
            if (countChangedIndex >= 0 && countChangedIndex < tabViews.size()) {
                // 取得對應索引的 TabView
                ((View) tabViews.get(countChangedIndex)).setEnabled(false);
                // 100 毫秒後再次設定為禁用
                Runnable runnable = () -> {
                    enableTab(countChangedIndex);
                };
                // The delayed disable runs on the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(runnable, 100);
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }


    }

    /**
     * The listener is never removed and runs on every layout pass of the content view.
     */
    public void setupKeyboardListener() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateFooterVisibility();
            }
        });
    }

    /**
     * The picker runs from 1 to 99. The current quantity is set inside a try, so if that fails the
     * picker keeps its own start value and the error is logged.
     */
    public void showQuantityPicker(CartObj.CartProductBean curCartProductBean) {
        //increase the number of items "Number_Picker"
        DialogNumberpickerBinding NPBinding = DialogNumberpickerBinding.inflate(LayoutInflater.from(getActivityContext()));
        // layout_Number_picker
        final Dialog selectDialog = new Dialog(getActivityContext(), R.style.MyDialog3);
        selectDialog.setContentView(NPBinding.getRoot());
        final NumberPicker numberPicker = NPBinding.numberPicker;
        numberPicker.setWrapSelectorWheel(true);  //將WrapSelectorWheel設true,可以做到循环滑動效果
        numberPicker.setMaxValue(99);
        numberPicker.setMinValue(1);

        try {
            // 設定NumberPicker初始化時的值是目前商品的數量
            numberPicker.setValue(curCartProductBean.getQuantity());
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
        //確定購買數量
        NPBinding.okButton.setOnClickListener(v -> updateCartQuantity(numberPicker, curCartProductBean, selectDialog, v));
        selectDialog.show();
    }

    // Listener of push alert event
    public void onPushMessage(Boolean isPushMessage) {
        // The parameter is not read. The unread count, the launcher badge and, when
        // MemberTabFrag.appContext is set, the member tab badge are refreshed.
        onPageReady(appContext);
        updateShortcutBadge();
        // If member tab is being displayed, update push status
        if (MemberTabFrag.appContext != null) {
            refreshMemberTab();
        }
    }

    // Empty
    public void onTabChanged() {

    }

    /**
     * Not cancelable, so its only way out leads to ModifyPasswordFrag.
     */
    private void showUpdateFailedDialog() {
        new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Remind)
                .setMessageRes(R.string.ModifyPassword_DefaultPasswordAlert)
                .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                    @Override
                    public void onClick(UserPromptDialog dialog) {
                        dialog.cancel();
                        BaseFrag.mDefaultA_CallBack.openPage(ModifyPasswordFrag.class.getName(), getActivityContext());
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Not cancelable; its button opens the login page through the shared callback.
     */
    private void showLoginPrompt() {
        new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Warning)
                .setTitleRes(R.string.app_not_login)
                .setMessageRes(R.string.Member_Need_Login)
                .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                    @Override
                    public void onClick(UserPromptDialog dialog) {
                        dialog.cancel();
                        BaseFrag.mDefaultA_CallBack.openPage(LoginPage.class.getName(), getActivityContext());
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Central navigation. Example: "…ProductDetailFrag;0;P123;title=Hat" keeps "Hat" as the title
     * and "…ProductDetailFrag;0;P123;" as the path. Special schemes, login, web and cart rules may
     * end the call early; otherwise fragment statics are set from the parameters and the tab
     * switches.
     */
    @Override
    public void openPage(String openUrl, Context context) {

        // 取出title
        String urlTitle = "";
        String[] urlArray = openUrl.split("title=");
        if (urlArray.length > 1) {
            urlTitle = urlArray[1];
        } else {
            urlTitle = "";
        }
        // Everything after "title=" is the title, so a path that itself contains "title=" is cut
        // there; "mmeass" in the path is replaced by "dmass".
        openUrl = urlArray[0].replace("mmeass", "dmass");

        //扣掉特殊操作
        if (openUrl.startsWith("zenrenix://")) {
            if (openUrl.equals("zenrenix://login")) {
                return;
            } else if (openUrl.equals("zenrenix://logout")) {
                // Logout clears the session, shows the home tab, empties the back stack, rebuilds
                // the menu for logged-out users, hides the cart badge, then updates push data in
                // the background and closes the left drawer afterwards.
                BaseActivity.userManager.logout(appContext);
                //回預設首頁
                tabHost.setCurrentTabByTag(DefaultAFrag.class.getName());
                backStack = new Stack();
                refreshMenuCategories();
                binding.headerBinding.headerLogin.setText(R.string.Member_Login);
                onCartChanged(false);
                new BackgroundTask(((Activity) context)) {
                    @Override
                    public void doInBackground() {
                        BaseActivity.userManager.updatePushData();
                    }

                    @Override
                    public void onPostExecute() {
                        sideDrawer.closeLeftSide();
                    }
                }.execute();
                return;
            }
        }

        //若已登入時開啟登入頁面,則執行返回前一頁動作
        if (BaseActivity.userManager.hasLoginInfo() && openUrl.equals(LoginPage.class.getName())) {
            // A logged-in user sent to the login page goes back instead.
            handleBack();
            return;
        }

        // When openWebUrl reports that it handled the address, no tab is switched.
        if (ChangeTab.openWebUrl(openUrl, false, context)) {
            return;
        }

        LogJ.i("changeTabByURL", "原本URL->" + openUrl);
        LogJ.i("changeTabByURL", "PackageName->" + AppDefine.appPackage);

        // The address is mapped to a tag and its package prefix rewritten with packagePattern
        // before parsing.
        String tagId = ChangeTab.mapUrlToCategory(openUrl);
        LogJ.i("changeTabByURL", "ReplaceURL->" + tagId);

        tagId = ChangeTab.rewritePackage(tagId, AppDefine.packagePattern);
        LogJ.i("changeTabByURL", "調整URL->" + tagId);
        String[] tag = null;//重新定義陣列

        // MemberBonus opens as its own activity rather than a tab.
        if (tagId.equals(MemberBonus.class.getName())) {
            Intent intent = new Intent();
            intent.setClass(context, MemberBonus.class);
            context.startActivity(intent);
            return;
        }

        // 確認尾巴有";"
        if (!tagId.endsWith(";")) {
            // String.split drops trailing empty strings, so "X;" gives ["X"] and "X;5;" gives
            // ["X", "5"]; tag[0] is always the fragment name.
            tagId = tagId + ";";
        }

        tag = tagId.split(";");
        String tagName = tag[0];
        LogJ.i("changeTabByURL", "tagName->" + tagName);

        // 未登入時,需登入的頁面先轉到登入頁面
        if (!userManager.hasLoginInfo()) {
            // FastNewsFrag shows the login prompt but continues unless it is also in
            // LoginNecessary.
            if (tagName.equals(FastNewsFrag.class.getName())) {
                showLoginPrompt();
            }
            for (FragEnums fragEnums : UseCase.LoginNecessary.getFragments()) {
                if (fragEnums.getFragClass().getName().equals(tagName)) {
                    // The full tagId, parameters included, is kept so onActivityResult can reopen
                    // it after login.
                    AppDefine.userToken = tagId;
                    tabHost.setCurrentTabByTag(LoginPage.class.getName());
                    showTabTitle(LoginPage.class.getName(), "");
                    sideDrawer.closeLeftSide();
                    return;
                }
            }
        } else if (userManager.hasLoginInfo() && tagName.equals(ForgetPasswordFrag.class.getName())) {
            // 若為登入狀態且點選忘記密碼,直接跳回會員首頁
            tabHost.setCurrentTabByTag(MemberTabFrag.class.getName());
            // A logged-in user never reaches ForgetPasswordFrag; the member tab shows instead.
            return;
        }

        // WebViewFrag帶入網址
        if (tagName.equals(WebViewFrag.class.getName())) {
            // The URL from tag[1] is stored in the companion and also loaded into an existing
            // fragment.
            WebViewFrag f = (WebViewFrag) fragmentManager.findFragmentByTag(WebViewFrag.class.getName());
            WebViewFrag.Companion.setUrl(tag[1]);
            if (f != null) {
                f.loadUrl(tag[1]);
            }
        }

        // 購物車若為空時,按下結帳畫面的所有功能會回提醒
        for (FragEnums fragEnums : UseCase.CheckOutAll.getFragments()) {
            // Any page from the CheckOutAll group with an empty cart shows a reminder, whose
            // button leads to product categories, and the right drawer closes.
            if (tagName.equals(fragEnums.getFragClass().getName())) {
                if (AppDefine.cartList.isEmpty()) {
                    UserPromptDialog.Builder builder = new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Warning)
                            .setMessageRes(R.string.ShoppingCart_Empty)
                            .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                @Override
                                public void onClick(UserPromptDialog dialog) {
                                    dialog.cancel();
                                    openPage(ProductCategoryFrag.class.getName(), appContext);
                                }
                            });
                    builder.setCancelable(true).create().show();
                    sideDrawer.closeRightSide();
                    return;
                }
            }
        }

        // 沒有設定其他功能無法開啟
        if (tagName.contains(MemberWebPageFrag.class.getName())) {
            // When accountName is "Y", the page parameter must match the part after the first "_"
            // of some FrontFunctionID. Example: "FM_ABC" matches tag[1] "ABC"; with no match the
            // not-open notice shows and navigation stops.
            if (AppDefine.accountName.equals("Y")) {
                boolean hasSetting = false;
                for (int i = 0; i < AppDefine.frontMenuList.size(); i++) {
                    if (tag[1].equals(
                            AppDefine.frontMenuList.get(i).getFrontFunctionID().split("_")[1]
                    )) {
                        hasSetting = true;
                        break;
                    }
                }
                if (!hasSetting) {
                    UserPromptDialog.Builder builder = new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Remind)
                            .setMessageRes(R.string.Member_FunctionNotOpen)
                            .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                @Override
                                public void onClick(UserPromptDialog dialog) {
                                    dialog.cancel();
                                }
                            });
                    builder.create().show();
                    return;
                }
            }
        }

        // 記錄有無要刷新的檔案
        if (tagName.equals(DownloadFileFrag.class.getName())) {
            // DownloadFileFrag.selectedCodeId is cleared when no code parameter is given.
            if (tag.length > 1) {
                DownloadFileFrag.selectedCodeId = tag[1]; // 記錄目前點選的CODEID
            } else {
                DownloadFileFrag.selectedCodeId = ""; // 記錄目前點選的CODEID
            }
        }

        // 處理商品明細中的大圖功能按鈕
        if (tabHost.getCurrentTabTag().equals(ProductDetailFrag.class.getName())) {
            // While product detail shows its large image preview, any navigation only toggles the
            // preview and goes no further.
            ProductDetailFrag f = (ProductDetailFrag) getSupportFragmentManager().findFragmentByTag(ProductDetailFrag.class.getName());
            if (f != null && f.binding != null) {
                if (f.binding.recyclerView.getVisibility() == View.VISIBLE) {
                    f.toggleImagePreview(0);
                    return;
                }
            }
        }


        // tag has parameters after the fragment name
        if (tag.length > 1) {
            // The parameters after the name become static fields on the target fragment before the
            // tab switch.
            if (tagName.equals(MemberWebPageFrag.class.getName())) {
                MemberWebPageFrag.pageType = tag[1];
            }

            //產品主頁,可帶一組String--->pendingCategoryCode作為目標值
            if (tagName.equals(ProductCategoryFrag.class.getName())) {
                // The tab index comes from categoryTabList; the last matching CateCode wins and
                // the index defaults to 1. Example: a code found at category index 3 selects tab
                // 3; an unknown code shows a notice and still selects tab 1.
                ProductCategoryFrag.pendingCategoryCode = tag[1];
                if (ProductCategoryFrag.tabHost != null) {
                    int pageIndex = 1;
                    boolean isFoundCategory = false;
                    for (int k = 0; k < AppDefine.categoryTabList.size(); k++) {
                        ProductObj.ProductCategoryBean item = AppDefine.categoryTabList.get(k);
                        if (item.getCateCode().equals(tag[1])) {
                            pageIndex = item.getCategoryIndex();
                            isFoundCategory = true;
                        }
                    }
                    if (!isFoundCategory) {
                        UserPromptDialog.Builder builder = new UserPromptDialog.Builder(getActivityContext(), UserPromptEnum.Remind)
                                .setMessageRes(R.string.No_ProductCategory)
                                .setSingleListener(new UserPromptDialog.UserPromptDialogSingleListener() {
                                    @Override
                                    public void onClick(UserPromptDialog dialog) {
                                        dialog.cancel();
                                    }
                                });
                        builder.setCancelable(false).create().show();
                    }
                    ProductCategoryFrag.tabHost.setCurrentTab(pageIndex);
                } else {
                    // Without the category tab host yet, the pending flag and default index 1 are
                    // stored instead.
                    ProductCategoryFrag.noCategoryPending = true;
                    ProductCategoryFrag.defaultTabIndex = 1;
                }
            }

            //尋找地圖正確位置
            if (tagName.equals(LocationMapFrag.class.getName())) {
                // The map page takes the address from tag[1].
                LocationMapFrag.address = tag[1];
            }

            if (tagName.equals(FastNewsFrag.class.getName())) {
                // FastNewsFrag.pendingWNo holds the news number; refreshNewsFragment selects it
                // when the news tab is already shown.
                FastNewsFrag.pendingWNo = tag[1];
            }
            if (tagName.equals(FastNewsDetailFrag.class.getName())) {
                // The detail page takes its news number from tag[1].
                FastNewsDetailFrag.wNo = tag[1];

            }
            if (tagName.equals(ProductDetailFrag.class.getName())) {
                // Product number comes from tag[2] and an optional numeric category index from
                // tag[3]; for "…;0;P123;5" the index is 5.
                ProductDetailFrag.productNo = tag[2];
                if (tag.length >= 4 && !tag[3].isEmpty()) {
                    ProductDetailFrag.categoryIndex = Integer.parseInt(tag[3]);
                }
            }
        }

        // if current fragment == target fragment, refresh it.
        String sTag = tabHost.getCurrentTabTag();
        // TabHost does nothing when asked to show the tab that is already current, so these pages
        // are reloaded by hand when reopened.
        if (sTag.equals(LocationMapFrag.class.getName()) && tagName.equals(LocationMapFrag.class.getName())) {
            refreshLocationMap();
        }

        if (sTag.equals(ProductDetailFrag.class.getName()) && tagName.equals(ProductDetailFrag.class.getName())) {
            refreshProductDetail();
        }

        if (sTag.equals(DownloadFileFrag.class.getName()) && tagName.equals(DownloadFileFrag.class.getName())) {
            refreshDownloadFragment();
        }

        // Switching by tag needs tagName to match a tag added in setupTabs.
        tabHost.setCurrentTabByTag(tagName);//使用tab名稱來開啟新份畫面
        sideDrawer.closeLeftSide();

        // The title and onTabChanged run only when the tab really changed.
        if (!tabHost.getCurrentTabTag().equals(sTag)) {
            onTabChanged();
            showTabTitle(tagId, urlTitle);
        }

        // Reopening the news tab selects the pending news number instead of switching.
        if (sTag.equals(tagName) && tagName.equals(FastNewsFrag.class.getName())) {
            refreshNewsFragment();
        }
    }


    /**
     * An empty title falls back to ChangeTab's category name for the tag. Visibility is then
     * decided by substring: for "…WebViewFrag;url", tempTag "…WebViewFrag;" contains the simple
     * name "WebViewFrag", so a listed page hides the title.
     */
    public void showTabTitle(String tagId, String title) { // Note : 原tag值:ex: product;00

        if (TextUtils.isEmpty(title)) {
            binding.titleText.setText(ChangeTab.getCategoryName(tagId, appContext));
        } else {
            binding.titleText.setText(title);
        }

        // if tagId not ends with ';', add it
        tagId = ChangeTab.rewritePackage(tagId, AppDefine.packagePattern);
        if (!tagId.endsWith(";")) {
            tagId = tagId + ";";
        }
        String[] tag = tagId.split(";");
        // 若為需隱藏標題的頁面就隱藏
        boolean hide = false;
        String tempTag = tag[0] + ";";
        for (FragEnums fragEnums : UseCase.HideTitle.getFragments()) {
            if (tempTag.contains(fragEnums.getFragClass().getSimpleName())) {
                hide = true;
                break;
            }
        }
        binding.titleText.setVisibility(hide ? View.GONE : View.VISIBLE);

        if (userManager.hasLoginInfo()) {
            binding.headerBinding.headerLogin.setText(getString(R.string.Member_Logout));
        } else {
            binding.headerBinding.headerLogin.setText(getString(R.string.Member_Login));
        }
    }

    /**
     * The fragment lookup is cached in fastNewsFrag after the first success.
     */
    public void refreshNewsFragment() {
        if (fastNewsFrag == null) {
            fastNewsFrag = (FastNewsFrag) getSupportFragmentManager().findFragmentByTag(FastNewsFrag.class.getName());
        }
        if (fastNewsFrag != null) {
            fastNewsFrag.selectByWNo();
        }
    }

    /**
     * The unread count only triggers the refresh; the member tab reloads its badge when
     * MemberTabFrag.appContext is set or that tab is shown, on success and on error alike.
     */
    @Override
    public void onPageReady(Context appContext) {
        try {
            RoomHelper.Companion.getInstance()
                    .getUnreadMessageCount()
                    .subscribe(new RxSingleObserver<Integer>() {
                        @Override
                        protected void onResult(Integer countToShow) {
                            String currentTab = tabHost.getCurrentTabTag();
                            if (MemberTabFrag.appContext != null || currentTab.equals(MemberTabFrag.class.getName())) {
                                refreshMemberTab();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            String currentTab = tabHost.getCurrentTabTag();
                            if (MemberTabFrag.appContext != null || currentTab.equals(MemberTabFrag.class.getName())) {
                                refreshMemberTab();
                            }
                        }
                    });
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }

    /**
     * Detaching and reattaching a fragment rebuilds its view; each page is rebuilt only when its
     * static adapter exists and the fragment is found.
     */
    public void dismissCheckoutFragments() {
        if (CheckOutFrag.fragAdapter != null) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(CheckOutFrag.class.getName());
            if (f != null) {
                FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
                fragTrans.detach(f);
                fragTrans.attach(f);
                fragTrans.commit();
            }
        }
        if (CheckOutConfirmFrag.productAdapter != null) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(CheckOutConfirmFrag.class.getName());
            if (f != null) {
                FragmentTransaction fragTrans = getSupportFragmentManager().beginTransaction();
                fragTrans.detach(f);
                fragTrans.attach(f);
                fragTrans.commit();
            }
        }
    }

    /**
     * Reloads code types and files of the download page when it is reopened.
     */
    public void refreshDownloadFragment() {
        if (downloadFileFrag == null) {
            downloadFileFrag = (DownloadFileFrag) getSupportFragmentManager().findFragmentByTag(DownloadFileFrag.class.getName());
        }
        if (downloadFileFrag != null) {
            downloadFileFrag.loadCodeTypes();
            downloadFileFrag.loadFiles();
        }
    }

    /**
     * Reloads product detail data when the same page is opened again.
     */
    public void refreshProductDetail() {
        if (productDetailFrag == null) {
            productDetailFrag = (ProductDetailFrag) getSupportFragmentManager().findFragmentByTag(ProductDetailFrag.class.getName());
        }
        if (productDetailFrag != null) {
            productDetailFrag.reloadData();
        }
    }

    /**
     * Reloads the map for the address stored before the tab switch.
     */
    public void refreshLocationMap() {
        if (locationMapFrag == null) {
            locationMapFrag = (LocationMapFrag) getSupportFragmentManager().findFragmentByTag(LocationMapFrag.class.getName());
        }
        if (locationMapFrag != null) {
            locationMapFrag.loadMap();
        }
    }

    // 更新未讀通知數量
    public void refreshMemberTab() {
        // The lookup is cached in memberTabFrag; nothing happens while the member tab fragment
        // does not exist.
        if (memberTabFrag == null) {
            memberTabFrag = (MemberTabFrag) getSupportFragmentManager().findFragmentByTag(MemberTabFrag.class.getName());
        }
        if (memberTabFrag != null) {
            ((MemberTabFrag) memberTabFrag).refreshPushBadge();
        }
    }

    // Receives push message broadcasts
    public BroadcastReceiver pushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only PUSH_MSG actions are handled; the receiver is registered in onResume and
            // removed in onPause, so broadcasts arrive only while the screen is in front.
            if ("PUSH_MSG".equals(action)) { // 接收到推播通知
                // sessionFlag is set to true before the refresh chain runs.
                AppDefine.sessionFlag = true;
                onPushMessage(AppDefine.sessionFlag);
            }
        }
    };

    /**
     * Shows or hides the loading overlay.
     */
    public void setFooterVisible(boolean visible) {
        binding.loadingOverlay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public MutableLiveData getLiveData() {
        return liveData;
    }

    /**
     * Field initializers run at construction, so liveData exists before onCreate observes it even
     * though it is declared last.
     */
    private final MutableLiveData liveData = new EventMutableLiveData<>();

    /**
     * The current tab is captured first; if the user changed tabs before the reply arrives, the
     * reply is dropped. A failed call or an empty visible list opens QuestionAskFrag, otherwise
     * the static list is refilled and QuestionListFrag opens.
     */
    public void showMessageList() {
        String tabTag = tabHost.getCurrentTabTag();

        APIHandler.getInstance().fetchQaList().subscribe(new RxSubscribe<ListBaseResult<QuestionObj.QAListBean>>() {
            @Override
            protected void onResult(ListBaseResult result) {
                if (TextUtils.isEmpty(tabHost.getCurrentTabTag()) || !tabHost.getCurrentTabTag().equals(tabTag)) {
                    return;
                }
                if (!result.isSuccess()) {
                    BaseFrag.mDefaultA_CallBack.openPage(QuestionAskFrag.class.getName(), getActivityContext());
                    return;
                }

                List<QuestionObj.QAListBean> questionList = result.getDataList();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // removeIf needs Android 7 (N), so on older versions entries with IsShow "N"
                    // stay in the list.
                    questionList.removeIf(bean -> bean.getIsShow().equals("N"));
                }
                if (questionList.isEmpty()) {
                    BaseFrag.mDefaultA_CallBack.openPage(QuestionAskFrag.class.getName(), getActivityContext());
                    return;
                }

                // Clears static list
                QuestionListFrag.questionList.clear();
                // The static list is cleared and refilled in place, so holders of that list object
                // see the new entries.
                QuestionListFrag.questionList.addAll(questionList);
                BaseFrag.mDefaultA_CallBack.openPage(QuestionListFrag.class.getName(), getActivityContext());
            }
        });

    }

    // Updates shortcut badge according to the number of unread messages
    public void updateShortcutBadge() {
        // Sets the launcher icon count to the unread message count from Room.
        try {
            RoomHelper.Companion.getInstance()
                    .getUnreadMessageCount()
                    .subscribe(new RxSingleObserver<Integer>() {
                        @Override
                        protected void onResult(Integer countToShow) {
                            ShortcutBadger.applyCount(getActivityContext(), countToShow);
                        }
                    });
        } catch (Exception e) {
            logger.log(Level.SEVERE, "An exception occurred", e);
        }
    }
}
